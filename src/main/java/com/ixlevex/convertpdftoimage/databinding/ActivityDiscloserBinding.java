/*
 * Gives the disclosure screen typed, final references to four CardView cards from
 * activity_discloser: accept, agreement, privacy and terms. Each static inflate and bind overload
 * passes R.layout.activity_discloser to ViewDataBinding. That builds a concrete subclass such as
 * ActivityDiscloserBindingImpl, which hands the four views to the protected constructor. Overloads
 * without a component fill in DataBindingUtil.getDefaultComponent().
 */
package com.ixlevex.convertpdftoimage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixlevex.convertpdftoimage.R;

public abstract class ActivityDiscloserBinding extends ViewDataBinding {
  @NonNull
  public final CardView accept;

  @NonNull
  public final CardView agreement;

  @NonNull
  public final CardView privacy;

  @NonNull
  public final CardView terms;

  /**
   * The cards arrive in name order, accept through terms, which is the reverse of their slot order
   * in the subclass.
   */
  protected ActivityDiscloserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView accept, CardView agreement, CardView privacy, CardView terms) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accept = accept;
    this.agreement = agreement;
    this.privacy = privacy;
    this.terms = terms;
  }

  @NonNull
  public static ActivityDiscloserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the tree is added to root; with false, a non-null root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDiscloserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDiscloserBinding>inflateInternal(inflater, R.layout.activity_discloser, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDiscloserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDiscloserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false returns the root detached, with unresolved XML layout
    // parameters.
    return ViewDataBinding.<ActivityDiscloserBinding>inflateInternal(inflater, R.layout.activity_discloser, null, false, component);
  }

  public static ActivityDiscloserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDiscloserBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that view is the root of activity_discloser, because that layout id selects
    // the binding class.
    return (ActivityDiscloserBinding)bind(component, view, R.layout.activity_discloser);
  }
}

/*
 * Declares the typed view holder for the custom_split_popup layout and exposes its two radio
 * buttons, rb1 and rb2, as final fields. The inflate overloads inflate that layout, and the bind
 * overloads attach to a view that already shows it. Overloads without a component argument pass
 * DataBindingUtil's default component to the overload that takes one.
 */
package com.ixlevex.convertpdftoimage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixlevex.convertpdftoimage.R;

/**
 * Data-binding holder for R.layout.custom_split_popup.
 */
public abstract class CustomSplitPopupBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton rb1;

  @NonNull
  public final RadioButton rb2;

  /**
   * Stores the views that the subclass has already located in the layout. The local field count
   * tells the base class how many observable fields to track.
   */
  protected CustomSplitPopupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton rb1, RadioButton rb2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rb1 = rb1;
    this.rb2 = rb2;
  }

  @NonNull
  public static CustomSplitPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomSplitPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CustomSplitPopupBinding>inflateInternal(inflater, R.layout.custom_split_popup, root, attachToRoot, component);
  }

  @NonNull
  public static CustomSplitPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomSplitPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root's layout parameters from the layout are not applied
    // and the view is not attached anywhere.
    return ViewDataBinding.<CustomSplitPopupBinding>inflateInternal(inflater, R.layout.custom_split_popup, null, false, component);
  }

  public static CustomSplitPopupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomSplitPopupBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for the view against custom_split_popup and casts the result to this
    // type.
    return (CustomSplitPopupBinding)bind(component, view, R.layout.custom_split_popup);
  }
}

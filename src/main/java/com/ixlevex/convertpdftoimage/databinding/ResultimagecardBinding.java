/*
 * Gives typed access to the resultimagecard layout and its ImageView. The inflate overloads create
 * the tree from R.layout.resultimagecard, and the bind overloads wrap a tree that already exists.
 * Each path passes through ViewDataBinding with a binding component, and the subclass constructor
 * supplies the image view.
 */
package com.ixlevex.convertpdftoimage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixlevex.convertpdftoimage.R;

public abstract class ResultimagecardBinding extends ViewDataBinding {
  /**
   * The ImageView with id image; it comes from its id, not from the top of the tree, and is never
   * null once built.
   */
  @NonNull
  public final ImageView image;

  protected ResultimagecardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
  }

  @NonNull
  public static ResultimagecardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component in place of an explicit one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ResultimagecardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.resultimagecard under root and attaches it only when attachToRoot is true;
    // a RecyclerView adapter would pass false and let the list attach the row.
    return ViewDataBinding.<ResultimagecardBinding>inflateInternal(inflater, R.layout.resultimagecard, root, attachToRoot, component);
  }

  @NonNull
  public static ResultimagecardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ResultimagecardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and does not attach, so the card's root layout params from a parent
    // are not applied.
    return ViewDataBinding.<ResultimagecardBinding>inflateInternal(inflater, R.layout.resultimagecard, null, false, component);
  }

  public static ResultimagecardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ResultimagecardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the inherited ViewDataBinding result; view must be the top of a
    // resultimagecard tree.
    return (ResultimagecardBinding)bind(component, view, R.layout.resultimagecard);
  }
}

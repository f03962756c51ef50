/*
 * Typed holder for the dialog_exit layout, whose only named content is an included dialog_bottom
 * layout exposed as a nested DialogBottomBinding. Static inflate and bind methods pass to
 * ViewDataBinding with R.layout.dialog_exit. They add the default DataBindingComponent where the
 * caller gives none.
 */
package com.ixlevex.convertpdftoimage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixlevex.convertpdftoimage.R;

public abstract class DialogExitBinding extends ViewDataBinding {
  /**
   * Binding of the included bottom layout; its views are reached through this object rather than
   * directly.
   */
  @NonNull
  public final DialogBottomBinding bottom;

  protected DialogExitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DialogBottomBinding bottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottom = bottom;
  }

  @NonNull
  public static DialogExitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogExitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, adding the returned view to a parent is left to the caller.
    return ViewDataBinding.<DialogExitBinding>inflateInternal(inflater, R.layout.dialog_exit, root, attachToRoot, component);
  }

  @NonNull
  public static DialogExitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogExitBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Detached inflation: with no parent there are no container layout params.
    return ViewDataBinding.<DialogExitBinding>inflateInternal(inflater, R.layout.dialog_exit, null, false, component);
  }

  public static DialogExitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogExitBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root view of a dialog_exit tree.
    return (DialogExitBinding)bind(component, view, R.layout.dialog_exit);
  }
}

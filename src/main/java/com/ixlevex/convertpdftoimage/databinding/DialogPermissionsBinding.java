/*
 * Holds typed references to the dialog_permissions layout: the binding of its included bottom
 * layout, an image view and two text views. Every static overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.dialog_permissions. The
 * non-deprecated overloads pass DataBindingUtil.getDefaultComponent(). The protected constructor
 * receives views that a subclass has already located and cast.
 */
package com.ixlevex.convertpdftoimage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixlevex.convertpdftoimage.R;

public abstract class DialogPermissionsBinding extends ViewDataBinding {
  /**
   * This is the included layout's binding object rather than a view; that layout's views are read
   * through it.
   */
  @NonNull
  public final DialogBottomBinding bottom;

  @NonNull
  public final AppCompatImageView imgPermission;

  @NonNull
  public final TextView txtPermissionMsg;

  @NonNull
  public final TextView txtTitle;

  /**
   * The implementation passes 1 for _localFieldCount, because it observes bottom as local field 0.
   */
  protected DialogPermissionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DialogBottomBinding bottom, AppCompatImageView imgPermission, TextView txtPermissionMsg,
      TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottom = bottom;
    this.imgPermission = imgPermission;
    this.txtPermissionMsg = txtPermissionMsg;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static DialogPermissionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPermissionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogPermissionsBinding>inflateInternal(inflater, R.layout.dialog_permissions, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPermissionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach, so the layout params on the XML root are not resolved against a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPermissionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogPermissionsBinding>inflateInternal(inflater, R.layout.dialog_permissions, null, false, component);
  }

  public static DialogPermissionsBinding bind(@NonNull View view) {
    // Expects a view inflated from dialog_permissions; the cast assumes that layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPermissionsBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogPermissionsBinding)bind(component, view, R.layout.dialog_permissions);
  }
}

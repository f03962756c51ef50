/*
 * Gives typed access to the password_dialog layout: an EditText, a RelativeLayout, a header
 * TextView, an ImageView and a nested DialogBottomBinding that holds its own views. As in the
 * other bindings, inflate overloads resolve R.layout.password_dialog through inflateInternal and
 * bind overloads look up a binding for that layout id, returning a concrete subclass; overloads
 * without a component pass DataBindingUtil's default component.
 */
package com.ixlevex.convertpdftoimage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixlevex.convertpdftoimage.R;

public abstract class PasswordDialogBinding extends ViewDataBinding {
  /**
   * A whole nested binding rather than a single view, so its own fields are reached through it.
   */
  @NonNull
  public final DialogBottomBinding bottom;

  @NonNull
  public final EditText editEventName;

  /**
   * This RelativeLayout shares its name stem with EditText but is a layout container, not the text
   * field; the editable view is editEventName.
   */
  @NonNull
  public final RelativeLayout editText;

  @NonNull
  public final TextView header;

  @NonNull
  public final ImageView imgShowHide;

  /**
   * Arguments come in the order bottom, editEventName, editText, header, imgShowHide; their types
   * all differ, so a misordered call fails to compile.
   */
  protected PasswordDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DialogBottomBinding bottom,
      EditText editEventName,
      RelativeLayout editText,
      TextView header,
      ImageView imgShowHide) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottom = bottom;
    this.editEventName = editEventName;
    this.editText = editText;
    this.header = header;
    this.imgShowHide = imgShowHide;
  }

  @NonNull
  public static PasswordDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component may be null and is passed along unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PasswordDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The parent only provides layout parameters unless attachToRoot is true.
    return ViewDataBinding.<PasswordDialogBinding>inflateInternal(inflater, R.layout.password_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static PasswordDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PasswordDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root is not attached and its layout parameters stay unresolved.
    return ViewDataBinding.<PasswordDialogBinding>inflateInternal(inflater, R.layout.password_dialog, null, false, component);
  }

  public static PasswordDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PasswordDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a password_dialog layout for the cast to succeed.
    return (PasswordDialogBinding)bind(component, view, R.layout.password_dialog);
  }
}

/*
 * Holds typed references to the views of the dialog_lock_unlock layout and provides the static
 * entry points that either inflate that layout or attach to a view already inflated from it. Every
 * inflate or bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.dialog_lock_unlock, and the library then builds the binding instance for that layout.
 * That instance's constructor fills the final fields below once. The bottom field is the binding
 * object of an included layout rather than a plain view, so its own views are reached through it.
 */
package com.ixlevex.convertpdftoimage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.ixlevex.convertpdftoimage.R;

public abstract class DialogLockUnlockBinding extends ViewDataBinding {
  /**
   * Binding of the included bottom layout. It is a separate ViewDataBinding, and the
   * implementation forwards its pending bindings, invalidation and lifecycle owner to it.
   */
  @NonNull
  public final DialogBottomBinding bottom;

  @NonNull
  public final MaterialCardView confpasslayout;

  @NonNull
  public final EditText conpass;

  @NonNull
  public final LinearLayout customDialogLayoutDesignUserInput;

  @NonNull
  public final TextView header;

  @NonNull
  public final CardView icon;

  @NonNull
  public final ImageView imgShowHide;

  @NonNull
  public final ImageView imgShowHide1;

  @NonNull
  public final LinearLayout llPath;

  @NonNull
  public final EditText password;

  @NonNull
  public final MaterialCardView pdfViewLayout;

  @NonNull
  public final TextView txtPath;

  /**
   * Only subclasses call this. The view arguments arrive already located and cast from the mapped
   * view array. _localFieldCount tells the base class how many observable local fields to track,
   * and the implementation passes 1, for bottom.
   */
  protected DialogLockUnlockBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DialogBottomBinding bottom, MaterialCardView confpasslayout, EditText conpass,
      LinearLayout customDialogLayoutDesignUserInput, TextView header, CardView icon,
      ImageView imgShowHide, ImageView imgShowHide1, LinearLayout llPath, EditText password,
      MaterialCardView pdfViewLayout, TextView txtPath) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottom = bottom;
    this.confpasslayout = confpasslayout;
    this.conpass = conpass;
    this.customDialogLayoutDesignUserInput = customDialogLayoutDesignUserInput;
    this.header = header;
    this.icon = icon;
    this.imgShowHide = imgShowHide;
    this.imgShowHide1 = imgShowHide1;
    this.llPath = llPath;
    this.password = password;
    this.pdfViewLayout = pdfViewLayout;
    this.txtPath = txtPath;
  }

  @NonNull
  public static DialogLockUnlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplying the default component lets this overload share the deprecated inflate path. With
    // attachToRoot true the inflated tree is added to root, and a non-null root also supplies
    // layout params for the inflated root view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLockUnlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogLockUnlockBinding>inflateInternal(inflater, R.layout.dialog_lock_unlock, root, attachToRoot, component);
  }

  @NonNull
  public static DialogLockUnlockBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attach, so the layout params on the XML root are not
    // resolved against any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLockUnlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogLockUnlockBinding>inflateInternal(inflater, R.layout.dialog_lock_unlock, null, false, component);
  }

  public static DialogLockUnlockBinding bind(@NonNull View view) {
    // Meant for a view already inflated from dialog_lock_unlock; the cast below assumes the
    // binding found belongs to that layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLockUnlockBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogLockUnlockBinding)bind(component, view, R.layout.dialog_lock_unlock);
  }
}

/*
 * Holds typed references to the split-and-save dialog's views: two EditTexts, a SwitchCompat, a
 * password field with its TextInputLayout, and the nested binding of an included bottom layout.
 * The static inflate and bind methods pass the dialog_split_save layout id to the ViewDataBinding
 * base, which inflates or wraps the tree and builds the concrete binding. That binding's
 * constructor then stores each reference once.
 */
package com.ixlevex.convertpdftoimage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ixlevex.convertpdftoimage.R;

public abstract class DialogSplitSaveBinding extends ViewDataBinding {
  /**
   * The binding of the included dialog_bottom layout, not a plain view. Its own fields reach the
   * views inside the include.
   */
  @NonNull
  public final DialogBottomBinding bottom;

  @NonNull
  public final SwitchCompat check;

  @NonNull
  public final EditText name;

  @NonNull
  public final EditText name2;

  @NonNull
  public final TextInputEditText password;

  /**
   * The outer layout that wraps password; keep it separate from the edit text when changing hint
   * or error display.
   */
  @NonNull
  public final TextInputLayout passwordlayout;

  /**
   * The concrete binding passes 1 as _localFieldCount, reserving observed-field slot 0 for the
   * included bottom binding.
   */
  protected DialogSplitSaveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DialogBottomBinding bottom,
      SwitchCompat check,
      EditText name,
      EditText name2,
      TextInputEditText password,
      TextInputLayout passwordlayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottom = bottom;
    this.check = check;
    this.name = name;
    this.name2 = name2;
    this.password = password;
    this.passwordlayout = passwordlayout;
  }

  @NonNull
  public static DialogSplitSaveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default binding component, which is null unless one has been set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSplitSaveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated tree is added to root. When it is false, root only
    // supplies layout parameters.
    return ViewDataBinding.<DialogSplitSaveBinding>inflateInternal(inflater, R.layout.dialog_split_save, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSplitSaveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSplitSaveBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent and without attaching. The caller must place getRoot() into the
    // dialog itself.
    return ViewDataBinding.<DialogSplitSaveBinding>inflateInternal(inflater, R.layout.dialog_split_save, null, false, component);
  }

  public static DialogSplitSaveBinding bind(@NonNull View view) {
    // Delegates with the default component so both bind paths share one cast.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSplitSaveBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated dialog_split_save layout, so that the base builds
    // this layout's binding and the cast holds.
    return (DialogSplitSaveBinding)bind(component, view, R.layout.dialog_split_save);
  }
}

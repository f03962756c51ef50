/*
 * Typed holder for the dialog_save layout. It holds a header, a name field, a switch, a password
 * field with a TextInputLayout, a container called layout, and the included dialog_bottom as a
 * nested binding. Static inflate and bind forward to ViewDataBinding with R.layout.dialog_save,
 * supplying the default DataBindingComponent when the caller gives none. The concrete subclass
 * fills the final fields from the inflated tree.
 */
package com.ixlevex.convertpdftoimage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ixlevex.convertpdftoimage.R;

public abstract class DialogSaveBinding extends ViewDataBinding {
  @NonNull
  public final DialogBottomBinding bottom;

  @NonNull
  public final SwitchCompat check;

  @NonNull
  public final TextView header;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final EditText name;

  /**
   * Password entry as a TextInputEditText; passwordlayout below is a separate field of type
   * TextInputLayout.
   */
  @NonNull
  public final TextInputEditText password;

  @NonNull
  public final TextInputLayout passwordlayout;

  /**
   * Only the subclass calls this, passing views it has already matched to the layout.
   */
  protected DialogSaveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DialogBottomBinding bottom,
      SwitchCompat check,
      TextView header,
      LinearLayout layout,
      EditText name,
      TextInputEditText password,
      TextInputLayout passwordlayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottom = bottom;
    this.check = check;
    this.header = header;
    this.layout = layout;
    this.name = name;
    this.password = password;
    this.passwordlayout = passwordlayout;
  }

  @NonNull
  public static DialogSaveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSaveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the caller adds the returned root view to a parent.
    return ViewDataBinding.<DialogSaveBinding>inflateInternal(inflater, R.layout.dialog_save, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSaveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSaveBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Detached inflation with no parent, so there are no container layout params.
    return ViewDataBinding.<DialogSaveBinding>inflateInternal(inflater, R.layout.dialog_save, null, false, component);
  }

  public static DialogSaveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSaveBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a dialog_save tree.
    return (DialogSaveBinding)bind(component, view, R.layout.dialog_save);
  }
}

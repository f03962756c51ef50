/*
 * Gives typed access to the file_alert_dialog layout: an included bottom bar binding, a
 * SwitchCompat named check, a file-name EditText, a password input with its TextInputLayout, two
 * titles and two LinearLayouts. The inflate overloads build the layout through ViewDataBinding,
 * either under an optional parent or detached. The bind overloads wrap a view that already holds
 * the layout, and overloads without a component pass the default binding component. The protected
 * constructor is the only place the nine final fields are set, from views the concrete subclass
 * found.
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

public abstract class FileAlertDialogBinding extends ViewDataBinding {
  /**
   * This is the binding of the included dialog_bottom layout, not a plain view; the bar's own
   * views are reached through it.
   */
  @NonNull
  public final DialogBottomBinding bottom;

  @NonNull
  public final SwitchCompat check;

  @NonNull
  public final EditText etFileName;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final TextInputEditText password;

  @NonNull
  public final TextInputLayout passwordlayout;

  @NonNull
  public final TextView txtHeading;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final LinearLayout viewRename;

  /**
   * The subclass passes views in this exact order. txtHeading and txtTitle are both TextViews, and
   * layout and viewRename are both LinearLayouts, so swapping either pair would compile but assign
   * the wrong views.
   */
  protected FileAlertDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DialogBottomBinding bottom, SwitchCompat check, EditText etFileName, LinearLayout layout,
      TextInputEditText password, TextInputLayout passwordlayout, TextView txtHeading,
      TextView txtTitle, LinearLayout viewRename) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottom = bottom;
    this.check = check;
    this.etFileName = etFileName;
    this.layout = layout;
    this.password = password;
    this.passwordlayout = passwordlayout;
    this.txtHeading = txtHeading;
    this.txtTitle = txtTitle;
    this.viewRename = viewRename;
  }

  @NonNull
  public static FileAlertDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. attachToRoot only matters when root is non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FileAlertDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Variant that takes an explicit binding component.
    return ViewDataBinding.<FileAlertDialogBinding>inflateInternal(inflater, R.layout.file_alert_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static FileAlertDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FileAlertDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached; the caller attaches the root.
    return ViewDataBinding.<FileAlertDialogBinding>inflateInternal(inflater, R.layout.file_alert_dialog, null, false, component);
  }

  public static FileAlertDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FileAlertDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds against file_alert_dialog and casts the result to this type.
    return (FileAlertDialogBinding)bind(component, view, R.layout.file_alert_dialog);
  }
}

/*
 * Gives typed access to the error_dialog layout: a header text, an llOk card and a txtSave text.
 * The inflate overloads build that layout through ViewDataBinding, either under an optional parent
 * or detached. The bind overloads wrap a view that already holds the layout. Overloads without a
 * component pass the default binding component, and the concrete subclass supplies the views
 * through the protected constructor.
 */
package com.ixlevex.convertpdftoimage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixlevex.convertpdftoimage.R;

public abstract class ErrorDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView header;

  @NonNull
  public final CardView llOk;

  @NonNull
  public final TextView txtSave;

  /**
   * The fields are final and are set only here, from views the subclass has located. header and
   * txtSave share a type, so their order matters.
   */
  protected ErrorDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView header, CardView llOk, TextView txtSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.llOk = llOk;
    this.txtSave = txtSave;
  }

  @NonNull
  public static ErrorDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. attachToRoot matters only when root is given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ErrorDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Variant that takes the binding component explicitly.
    return ViewDataBinding.<ErrorDialogBinding>inflateInternal(inflater, R.layout.error_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static ErrorDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ErrorDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached; the caller attaches the returned root.
    return ViewDataBinding.<ErrorDialogBinding>inflateInternal(inflater, R.layout.error_dialog, null, false, component);
  }

  public static ErrorDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ErrorDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds the view against error_dialog and casts the result to this type.
    return (ErrorDialogBinding)bind(component, view, R.layout.error_dialog);
  }
}

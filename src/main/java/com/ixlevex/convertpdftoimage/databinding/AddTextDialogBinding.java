/*
 * Abstract data-binding class for the add_text_dialog layout. It holds final references to the
 * cancel and done labels, the text field, and the color picker list with its container. The
 * inflate overloads without a component hand DataBindingUtil's default component to the overloads
 * that take one. Those call ViewDataBinding.inflateInternal with the layout id, which creates the
 * concrete binding. bind wraps a view that is already inflated and casts the result to this type.
 */
package com.ixlevex.convertpdftoimage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixlevex.convertpdftoimage.R;

public abstract class AddTextDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView addTextCancelTv;

  @NonNull
  public final RecyclerView addTextColorPickerRecyclerView;

  @NonNull
  public final RelativeLayout addTextColorPickerRelativeLayout;

  @NonNull
  public final TextView addTextDoneTv;

  @NonNull
  public final EditText addTextEditText;

  /**
   * The subclass calls this with views it has already located, passing them in parameter order.
   * The references are stored as given, with no checks. _localFieldCount goes straight to
   * ViewDataBinding.
   */
  protected AddTextDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addTextCancelTv, RecyclerView addTextColorPickerRecyclerView,
      RelativeLayout addTextColorPickerRelativeLayout, TextView addTextDoneTv,
      EditText addTextEditText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addTextCancelTv = addTextCancelTv;
    this.addTextColorPickerRecyclerView = addTextColorPickerRecyclerView;
    this.addTextColorPickerRelativeLayout = addTextColorPickerRelativeLayout;
    this.addTextDoneTv = addTextDoneTv;
    this.addTextEditText = addTextEditText;
  }

  @NonNull
  public static AddTextDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, but uses the default component set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AddTextDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates add_text_dialog against root and attaches it only when attachToRoot
    // is true. It then returns the binding that data binding creates for that layout.
    return ViewDataBinding.<AddTextDialogBinding>inflateInternal(inflater, R.layout.add_text_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static AddTextDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AddTextDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give a detached view that gets no layout params from a parent.
    return ViewDataBinding.<AddTextDialogBinding>inflateInternal(inflater, R.layout.add_text_dialog, null, false, component);
  }

  public static AddTextDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AddTextDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding found or created for add_text_dialog being a subclass of this
    // type.
    return (AddTextDialogBinding) bind(component, view, R.layout.add_text_dialog);
  }
}

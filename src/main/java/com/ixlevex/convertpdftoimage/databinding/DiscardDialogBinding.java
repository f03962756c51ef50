/*
 * Gives typed access to the views of the discard_dialog layout: an included bottom bar binding and
 * two text views. The inflate overloads build that layout through ViewDataBinding, either under an
 * optional parent or detached. The bind overloads wrap a view that already holds the layout.
 * Overloads without a component pass the default binding component, and the concrete subclass
 * fills the final fields through the protected constructor.
 */
package com.ixlevex.convertpdftoimage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixlevex.convertpdftoimage.R;

public abstract class DiscardDialogBinding extends ViewDataBinding {
  @NonNull
  public final DialogBottomBinding bottom;

  @NonNull
  public final TextView deleteDiscribtion;

  @NonNull
  public final TextView tvTitle;

  /**
   * Receives views the subclass has already located. _localFieldCount is handed to ViewDataBinding
   * as the number of observed local fields the subclass will track.
   */
  protected DiscardDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DialogBottomBinding bottom, TextView deleteDiscribtion, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottom = bottom;
    this.deleteDiscribtion = deleteDiscribtion;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DiscardDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. LayoutInflater honours attachToRoot only when root is
    // non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DiscardDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Variant that lets the caller choose the binding component given to the new binding.
    return ViewDataBinding.<DiscardDialogBinding>inflateInternal(inflater, R.layout.discard_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static DiscardDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DiscardDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller adds the returned root itself.
    return ViewDataBinding.<DiscardDialogBinding>inflateInternal(inflater, R.layout.discard_dialog, null, false, component);
  }

  public static DiscardDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DiscardDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds the existing view against discard_dialog and casts the returned binding to this type.
    return (DiscardDialogBinding)bind(component, view, R.layout.discard_dialog);
  }
}

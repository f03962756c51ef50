/*
 * Typed holder for the dialog_feedback layout: an editable feedback text field plus the included
 * dialog_bottom layout as a nested binding. Static inflate and bind forward to ViewDataBinding
 * with R.layout.dialog_feedback, filling in the default DataBindingComponent where none is passed.
 * The returned object's fields point at views of that inflated tree.
 */
package com.ixlevex.convertpdftoimage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixlevex.convertpdftoimage.R;

public abstract class DialogFeedbackBinding extends ViewDataBinding {
  @NonNull
  public final DialogBottomBinding bottom;

  /**
   * Text entry for the feedback; the entered text is read through this field.
   */
  @NonNull
  public final EditText edtFeedback;

  /**
   * Called only by the concrete subclass, which supplies views it has already located.
   */
  protected DialogFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DialogBottomBinding bottom,
      EditText edtFeedback) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottom = bottom;
    this.edtFeedback = edtFeedback;
  }

  @NonNull
  public static DialogFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the caller adds the returned
    // view.
    return ViewDataBinding.<DialogFeedbackBinding>inflateInternal(inflater, R.layout.dialog_feedback, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the tree is detached and the caller attaches it.
    return ViewDataBinding.<DialogFeedbackBinding>inflateInternal(inflater, R.layout.dialog_feedback, null, false, component);
  }

  public static DialogFeedbackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFeedbackBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a dialog_feedback tree.
    return (DialogFeedbackBinding)bind(component, view, R.layout.dialog_feedback);
  }
}

/*
 * Holds typed references to the sorting dialog's views: one RadioGroup and six RadioButtons, two
 * each for name, date and size. Callers get an instance only through the static inflate or bind
 * methods. These pass the dialog_sorting layout id to the ViewDataBinding base, which inflates or
 * wraps the view tree and builds the concrete binding. That binding's constructor then stores each
 * view once in the final fields below.
 */
package com.ixlevex.convertpdftoimage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixlevex.convertpdftoimage.R;

public abstract class DialogSortingBinding extends ViewDataBinding {
  /**
   * Non-null because each view is looked up by id in the same layout. Final, so the field points
   * at the same view for the life of the binding.
   */
  @NonNull
  public final RadioButton dateAescending;

  @NonNull
  public final RadioButton dateDescending;

  @NonNull
  public final RadioButton nameAescending;

  @NonNull
  public final RadioButton nameDescending;

  @NonNull
  public final RadioGroup rdGroup;

  @NonNull
  public final RadioButton sizeAescending;

  @NonNull
  public final RadioButton sizeDescending;

  /**
   * _localFieldCount goes straight to the base and sizes its table of observed fields. The
   * concrete binding passes 0 because this layout observes nothing.
   */
  protected DialogSortingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton dateAescending,
      RadioButton dateDescending,
      RadioButton nameAescending,
      RadioButton nameDescending,
      RadioGroup rdGroup,
      RadioButton sizeAescending,
      RadioButton sizeDescending) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dateAescending = dateAescending;
    this.dateDescending = dateDescending;
    this.nameAescending = nameAescending;
    this.nameDescending = nameDescending;
    this.rdGroup = rdGroup;
    this.sizeAescending = sizeAescending;
    this.sizeDescending = sizeDescending;
  }

  @NonNull
  public static DialogSortingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the process-wide default binding component, which is null unless one has been set
    // through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSortingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated tree is added to root. When it is false, root only
    // supplies layout parameters for the new root view.
    return ViewDataBinding.<DialogSortingBinding>inflateInternal(inflater, R.layout.dialog_sorting, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSortingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSortingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the tree gets no parent layout parameters and is
    // not attached anywhere. The caller must add getRoot() to a container or dialog itself.
    return ViewDataBinding.<DialogSortingBinding>inflateInternal(inflater, R.layout.dialog_sorting, null, false, component);
  }

  public static DialogSortingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSortingBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated dialog_sorting layout, so that the base builds this
    // layout's binding and the cast holds.
    return (DialogSortingBinding)bind(component, view, R.layout.dialog_sorting);
  }
}

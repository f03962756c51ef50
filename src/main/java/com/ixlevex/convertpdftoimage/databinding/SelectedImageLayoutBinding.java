/*
 * Declares typed view fields for the selected_image_layout layout, which has an image, a cross
 * icon and edit and arrange containers, plus static factories that produce a binding. Each inflate
 * and bind overload ends in ViewDataBinding.inflateInternal or bind with this layout id, and the
 * data binding library builds the concrete binding for that layout. Overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent(). Subclasses hand the four views to the
 * protected constructor.
 */
package com.ixlevex.convertpdftoimage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixlevex.convertpdftoimage.R;

public abstract class SelectedImageLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout imageArrange;

  @NonNull
  public final ImageView imageCross;

  @NonNull
  public final LinearLayout imageEdit;

  @NonNull
  public final ImageView selectedimage;

  /**
   * _localFieldCount goes straight to ViewDataBinding, which sizes its table of observed fields
   * from it.
   */
  protected SelectedImageLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout imageArrange, ImageView imageCross, LinearLayout imageEdit,
      ImageView selectedimage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageArrange = imageArrange;
    this.imageCross = imageCross;
    this.imageEdit = imageEdit;
    this.selectedimage = selectedimage;
  }

  @NonNull
  public static SelectedImageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the app-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SelectedImageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed through, so the library adds the inflated root to root in the same
    // step when it is true.
    return ViewDataBinding.<SelectedImageLayoutBinding>inflateInternal(inflater, R.layout.selected_image_layout, root, attachToRoot, component);
  }

  @NonNull
  public static SelectedImageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SelectedImageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root itself.
    return ViewDataBinding.<SelectedImageLayoutBinding>inflateInternal(inflater, R.layout.selected_image_layout, null, false, component);
  }

  public static SelectedImageLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SelectedImageLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The library's bind returns the binding it maps to selected_image_layout, and the cast
    // narrows it to this type.
    return (SelectedImageLayoutBinding)bind(component, view, R.layout.selected_image_layout);
  }
}

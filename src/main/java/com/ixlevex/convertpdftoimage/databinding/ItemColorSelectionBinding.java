/*
 * Holds typed references to a color choice item: the root MaterialCardView and an inner CardView
 * that shows the color. The static inflate and bind methods pass the item_color_selection layout
 * id to the ViewDataBinding base. The base inflates or wraps the views and builds the concrete
 * binding, whose constructor stores both references.
 */
package com.ixlevex.convertpdftoimage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.ixlevex.convertpdftoimage.R;

public abstract class ItemColorSelectionBinding extends ViewDataBinding {
  /**
   * The root of the item layout, so it is the same view as getRoot().
   */
  @NonNull
  public final MaterialCardView colorBgs;

  /**
   * The only view looked up by id inside the root.
   */
  @NonNull
  public final CardView colorPickerView;

  protected ItemColorSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView colorBgs,
      CardView colorPickerView) {
    // The concrete binding passes 0, since nothing in this layout is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.colorBgs = colorBgs;
    this.colorPickerView = colorPickerView;
  }

  @NonNull
  public static ItemColorSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default binding component, which is null unless one has been set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemColorSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, a non-null root only supplies layout parameters, the usual case
    // for adapter item views.
    return ViewDataBinding.<ItemColorSelectionBinding>inflateInternal(inflater, R.layout.item_color_selection, root, attachToRoot, component);
  }

  @NonNull
  public static ItemColorSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemColorSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment. The root then has no parent layout parameters
    // until it is added somewhere.
    return ViewDataBinding.<ItemColorSelectionBinding>inflateInternal(inflater, R.layout.item_color_selection, null, false, component);
  }

  public static ItemColorSelectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemColorSelectionBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated item_color_selection layout, so that the binding
    // built by the base matches this cast.
    return (ItemColorSelectionBinding)bind(component, view, R.layout.item_color_selection);
  }
}

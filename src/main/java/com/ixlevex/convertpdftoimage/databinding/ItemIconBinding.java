/*
 * Holds typed references to an icon item: a root MaterialCardView and the ImageView it contains.
 * The static inflate and bind methods pass the item_icon layout id to the ViewDataBinding base.
 * The base inflates or wraps the views and builds the concrete binding, whose constructor stores
 * both references.
 */
package com.ixlevex.convertpdftoimage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.ixlevex.convertpdftoimage.R;

public abstract class ItemIconBinding extends ViewDataBinding {
  /**
   * The root of the item layout, so it is the same view as getRoot().
   */
  @NonNull
  public final MaterialCardView iconLayout;

  /**
   * The only view looked up by id inside the card.
   */
  @NonNull
  public final ImageView image;

  protected ItemIconBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView iconLayout,
      ImageView image) {
    // The concrete binding passes 0 because nothing here is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.iconLayout = iconLayout;
    this.image = image;
  }

  @NonNull
  public static ItemIconBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default binding component, which is null unless one has been set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemIconBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters, as adapters need.
    return ViewDataBinding.<ItemIconBinding>inflateInternal(inflater, R.layout.item_icon, root, attachToRoot, component);
  }

  @NonNull
  public static ItemIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemIconBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add getRoot() somewhere.
    return ViewDataBinding.<ItemIconBinding>inflateInternal(inflater, R.layout.item_icon, null, false, component);
  }

  public static ItemIconBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemIconBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated item_icon layout for the base to build this binding
    // and for the cast to hold.
    return (ItemIconBinding)bind(component, view, R.layout.item_icon);
  }
}

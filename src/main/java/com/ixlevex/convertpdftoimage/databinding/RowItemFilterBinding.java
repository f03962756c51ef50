/*
 * Gives typed access to the row_item_filter layout, which has a MaterialCardView card and an
 * ImageView. The inflate overloads create the tree from R.layout.row_item_filter, and the bind
 * overloads wrap a tree that already exists. Both go through ViewDataBinding with a binding
 * component, and the subclass constructor fills the two public fields.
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

public abstract class RowItemFilterBinding extends ViewDataBinding {
  /**
   * The MaterialCardView at the top of the row; the Impl takes it from slot 0 and clears its tag,
   * so getRoot() and cards are the same view.
   */
  @NonNull
  public final MaterialCardView cards;

  /**
   * The ImageView with id imgSrc, found by id in slot 1.
   */
  @NonNull
  public final ImageView imgSrc;

  protected RowItemFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView cards,
      ImageView imgSrc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cards = cards;
    this.imgSrc = imgSrc;
  }

  @NonNull
  public static RowItemFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component when the caller gives none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowItemFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.row_item_filter against root; with attachToRoot false the returned row is
    // not attached yet, which suits list adapters.
    return ViewDataBinding.<RowItemFilterBinding>inflateInternal(inflater, R.layout.row_item_filter, root, attachToRoot, component);
  }

  @NonNull
  public static RowItemFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowItemFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attaching, so parent layout params are not applied to the card.
    return ViewDataBinding.<RowItemFilterBinding>inflateInternal(inflater, R.layout.row_item_filter, null, false, component);
  }

  public static RowItemFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowItemFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the inherited result; view must be the card at the top of a row_item_filter tree.
    return (RowItemFilterBinding)bind(component, view, R.layout.row_item_filter);
  }
}

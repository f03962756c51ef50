/*
 * Holds typed references to a filter item: a MaterialCardView background, an ImageView for the
 * preview and a TextView for the filter's name. The static inflate and bind methods pass the
 * item_filter layout id to the ViewDataBinding base. The base inflates or wraps the views and
 * builds the concrete binding, whose constructor stores each reference. The root LinearLayout is
 * not exposed here, only through getRoot().
 */
package com.ixlevex.convertpdftoimage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.ixlevex.convertpdftoimage.R;

public abstract class ItemFilterBinding extends ViewDataBinding {
  /**
   * A child of the root found by id, not the root itself.
   */
  @NonNull
  public final MaterialCardView cardBg;

  @NonNull
  public final ImageView imgSrc;

  @NonNull
  public final TextView nameFilter;

  protected ItemFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView cardBg,
      ImageView imgSrc,
      TextView nameFilter) {
    // The concrete binding passes 0 because this layout observes nothing.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardBg = cardBg;
    this.imgSrc = imgSrc;
    this.nameFilter = nameFilter;
  }

  @NonNull
  public static ItemFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default binding component, which is null unless one has been set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, the usual choice for adapter
    // rows.
    return ViewDataBinding.<ItemFilterBinding>inflateInternal(inflater, R.layout.item_filter, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment. The caller must add the root to a container.
    return ViewDataBinding.<ItemFilterBinding>inflateInternal(inflater, R.layout.item_filter, null, false, component);
  }

  public static ItemFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated item_filter layout so that the built binding
    // matches this cast.
    return (ItemFilterBinding)bind(component, view, R.layout.item_filter);
  }
}

/*
 * Holds typed references to a date format item: a root MaterialCardView and the TextView inside it
 * that shows the date text. The static inflate and bind methods pass the item_dateformat layout id
 * to the ViewDataBinding base. The base inflates or wraps the views and builds the concrete
 * binding, whose constructor stores both references.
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

import com.google.android.material.card.MaterialCardView;
import com.ixlevex.convertpdftoimage.R;

public abstract class ItemDateformatBinding extends ViewDataBinding {
  /**
   * The root of the item layout, so it is the same view as getRoot().
   */
  @NonNull
  public final MaterialCardView mcvDate;

  /**
   * The only view looked up by id inside the card.
   */
  @NonNull
  public final TextView txtDate;

  protected ItemDateformatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView mcvDate,
      TextView txtDate) {
    // The concrete binding passes 0 because nothing in this layout is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.mcvDate = mcvDate;
    this.txtDate = txtDate;
  }

  @NonNull
  public static ItemDateformatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default binding component, which is null unless one has been set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDateformatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, which suits adapter rows.
    return ViewDataBinding.<ItemDateformatBinding>inflateInternal(inflater, R.layout.item_dateformat, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDateformatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDateformatBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attachment, so the caller must add getRoot() to a container.
    return ViewDataBinding.<ItemDateformatBinding>inflateInternal(inflater, R.layout.item_dateformat, null, false, component);
  }

  public static ItemDateformatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDateformatBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated item_dateformat layout for the base to build this
    // binding and for the cast to hold.
    return (ItemDateformatBinding)bind(component, view, R.layout.item_dateformat);
  }
}

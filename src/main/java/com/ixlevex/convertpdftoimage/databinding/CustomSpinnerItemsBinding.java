/*
 * Holds the five named views of the custom_spinner_items layout: two nested LinearLayouts, an
 * ImageView and two TextViews. It creates instances either by inflating that layout or by binding
 * an existing root. The overloads without a component supply the default one and forward to
 * deprecated overloads, which call ViewDataBinding to build the concrete binding.
 */
package com.ixlevex.convertpdftoimage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixlevex.convertpdftoimage.R;

/**
 * Data-binding holder for R.layout.custom_spinner_items.
 */
public abstract class CustomSpinnerItemsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout firstLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout linMain;

  @NonNull
  public final TextView txtAlbumCount;

  @NonNull
  public final TextView txtName;

  /**
   * Stores each view as the subclass resolved it. Nothing here checks for null.
   */
  protected CustomSpinnerItemsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout firstLayout, ImageView imageView, LinearLayout linMain, TextView txtAlbumCount,
      TextView txtName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstLayout = firstLayout;
    this.imageView = imageView;
    this.linMain = linMain;
    this.txtAlbumCount = txtAlbumCount;
    this.txtName = txtName;
  }

  @NonNull
  public static CustomSpinnerItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the parent only supplies layout parameters, and the caller adds the
    // returned root itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomSpinnerItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CustomSpinnerItemsBinding>inflateInternal(inflater, R.layout.custom_spinner_items, root, attachToRoot, component);
  }

  @NonNull
  public static CustomSpinnerItemsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the XML root's layout parameters are not applied until the
    // view is placed in a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomSpinnerItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CustomSpinnerItemsBinding>inflateInternal(inflater, R.layout.custom_spinner_items, null, false, component);
  }

  public static CustomSpinnerItemsBinding bind(@NonNull View view) {
    // Binds an already inflated root with the default component. The view must come from
    // custom_spinner_items for the cast in the overload below to hold.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomSpinnerItemsBinding bind(@NonNull View view, @Nullable Object component) {
    return (CustomSpinnerItemsBinding)bind(component, view, R.layout.custom_spinner_items);
  }
}

/*
 * Gives typed access to the two views of the item_stamp layout, an image and the card around it.
 * Instances come from inflating R.layout.item_stamp or from binding a view already inflated from
 * it, and every overload that takes no component supplies DataBindingUtil's default component and
 * then shares the path of the overload that does.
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

public abstract class ItemStampBinding extends ViewDataBinding {
  /**
   * Image inside the card; final, set once in the constructor.
   */
  @NonNull
  public final ImageView assertImage;

  @NonNull
  public final MaterialCardView mcvAssertImage;

  /**
   * The image comes before the card; the two have different types, so swapping the arguments would
   * not compile.
   */
  protected ItemStampBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView assertImage,
      MaterialCardView mcvAssertImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.assertImage = assertImage;
    this.mcvAssertImage = mcvAssertImage;
  }

  @NonNull
  public static ItemStampBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component may be null, which inflateInternal accepts.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStampBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates into the given parent only when attachToRoot is true; otherwise the parent just
    // supplies layout parameters for the root.
    return ViewDataBinding.<ItemStampBinding>inflateInternal(inflater, R.layout.item_stamp, root, attachToRoot, component);
  }

  @NonNull
  public static ItemStampBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStampBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent means the root keeps no parent-derived layout parameters until a caller adds
    // it to a container.
    return ViewDataBinding.<ItemStampBinding>inflateInternal(inflater, R.layout.item_stamp, null, false, component);
  }

  public static ItemStampBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemStampBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_stamp layout for the cast to hold.
    return (ItemStampBinding)bind(component, view, R.layout.item_stamp);
  }
}

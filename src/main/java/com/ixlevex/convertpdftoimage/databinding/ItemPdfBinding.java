/*
 * Holds typed references to the six views of the item_pdf layout and obtains them either by
 * inflating that layout or by attaching to a view already inflated from it. Each inflate overload
 * ends in inflateInternal with R.layout.item_pdf, and both bind overloads look up a binding for
 * that same layout id, so the object returned is always a concrete subclass instance rather than
 * this abstract type.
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

public abstract class ItemPdfBinding extends ViewDataBinding {
  /**
   * Root card of the row; like every view field here it is final and set once from the constructor
   * arguments.
   */
  @NonNull
  public final MaterialCardView cardParent;

  @NonNull
  public final ImageView check;

  @NonNull
  public final TextView dateItemTimeTextView;

  @NonNull
  public final TextView fileItemTextview;

  @NonNull
  public final MaterialCardView mcvImgOption;

  @NonNull
  public final ImageView menu;

  /**
   * Concrete subclasses pass views they have already found in the inflated tree, and the six view
   * arguments must arrive in exactly this order because several share a type and a swap would
   * still compile.
   */
  protected ItemPdfBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView cardParent,
      ImageView check,
      TextView dateItemTimeTextView,
      TextView fileItemTextview,
      MaterialCardView mcvImgOption,
      ImageView menu) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardParent = cardParent;
    this.check = check;
    this.dateItemTimeTextView = dateItemTimeTextView;
    this.fileItemTextview = fileItemTextview;
    this.mcvImgOption = mcvImgOption;
    this.menu = menu;
  }

  @NonNull
  public static ItemPdfBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes DataBindingUtil's default component, which is whatever was set globally and may be
    // null, then follows the same path as the overload that takes a component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPdfBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPdfBinding>inflateInternal(inflater, R.layout.item_pdf, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPdfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPdfBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the root's layout parameters are not resolved
    // against any parent and the returned root is attached nowhere.
    return ViewDataBinding.<ItemPdfBinding>inflateInternal(inflater, R.layout.item_pdf, null, false, component);
  }

  public static ItemPdfBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPdfBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated item_pdf layout; the cast assumes the lookup
    // returns a binding of this type.
    return (ItemPdfBinding)bind(component, view, R.layout.item_pdf);
  }
}

/*
 * Abstract binding for the item_all_pdf row: it holds final references to the row's outer card,
 * two TextViews, the file card and the inner LinearLayout. View lookup is left to a concrete
 * subclass, which supplies the views through the constructor, and no bindable variable is
 * declared. Every static factory ends in the library's inflateInternal or bind keyed by the
 * item_all_pdf layout ID. The non-deprecated overloads supply DataBindingUtil's default component.
 */
package com.ixlevex.convertpdftoimage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.ixlevex.convertpdftoimage.R;

public abstract class ItemAllPdfBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cardParent;

  @NonNull
  public final TextView dateItemTimeTextView;

  @NonNull
  public final CardView fileImageView;

  @NonNull
  public final TextView fileItemTextview;

  @NonNull
  public final LinearLayout listItemLinearLayout;

  /**
   * Called by a subclass with views it has already located; super must run first, so the fields
   * are assigned after the library has taken the root.
   */
  protected ItemAllPdfBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView cardParent, TextView dateItemTimeTextView, CardView fileImageView,
      TextView fileItemTextview, LinearLayout listItemLinearLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardParent = cardParent;
    this.dateItemTimeTextView = dateItemTimeTextView;
    this.fileImageView = fileImageView;
    this.fileItemTextview = fileItemTextview;
    this.listItemLinearLayout = listItemLinearLayout;
  }

  @NonNull
  public static ItemAllPdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component, which is null unless one has
    // been set app-wide.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemAllPdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_all_pdf, attaches it to root when attachToRoot is true, and
    // returns the binding the library links to that layout.
    return ViewDataBinding.<ItemAllPdfBinding>inflateInternal(inflater, R.layout.item_all_pdf, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAllPdfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemAllPdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the row is returned unattached.
    return ViewDataBinding.<ItemAllPdfBinding>inflateInternal(inflater, R.layout.item_all_pdf, null, false, component);
  }

  public static ItemAllPdfBinding bind(@NonNull View view) {
    // Uses the default component, as the inflate overloads do, so views bound from an existing
    // layout get the same component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemAllPdfBinding bind(@NonNull View view, @Nullable Object component) {
    // The library's bind returns a ViewDataBinding for the item_all_pdf layout ID, and the cast
    // narrows it to this type.
    return (ItemAllPdfBinding)bind(component, view, R.layout.item_all_pdf);
  }
}

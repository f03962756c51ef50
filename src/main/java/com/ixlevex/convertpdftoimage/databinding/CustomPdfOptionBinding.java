/*
 * Gives typed access to the views of the custom_pdf_option layout: five LinearLayout rows, the fav
 * ImageView, the favTxt TextView and the CardView root. inflate builds the layout through
 * ViewDataBinding.inflateInternal, and bind wraps a view already inflated from it. The overloads
 * that take no component substitute DataBindingUtil.getDefaultComponent(). Whichever path is used,
 * the views reach the final fields through the protected constructor, so callers read them
 * straight from the returned object.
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
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixlevex.convertpdftoimage.R;

public abstract class CustomPdfOptionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView fav;

  @NonNull
  public final TextView favTxt;

  @NonNull
  public final LinearLayout llDelete;

  @NonNull
  public final LinearLayout llFavourite;

  @NonNull
  public final LinearLayout llOpen;

  @NonNull
  public final LinearLayout llRename;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final CardView popupRoot;

  /**
   * Parameters come in alphabetical field order, not layout order. fav and favTxt have distinct
   * types, but the five LinearLayouts could be swapped without a compile error.
   */
  @SuppressWarnings("unchecked")
  protected CustomPdfOptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView fav, TextView favTxt, LinearLayout llDelete, LinearLayout llFavourite,
      LinearLayout llOpen, LinearLayout llRename, LinearLayout llShare, CardView popupRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fav = fav;
    this.favTxt = favTxt;
    this.llDelete = llDelete;
    this.llFavourite = llFavourite;
    this.llOpen = llOpen;
    this.llRename = llRename;
    this.llShare = llShare;
    this.popupRoot = popupRoot;
  }

  @NonNull
  public static CustomPdfOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default component; attachToRoot true also adds the
    // root card to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomPdfOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CustomPdfOptionBinding>inflateInternal(inflater, R.layout.custom_pdf_option, root, attachToRoot, component);
  }

  @NonNull
  public static CustomPdfOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomPdfOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false; the caller places the returned card itself.
    return ViewDataBinding.<CustomPdfOptionBinding>inflateInternal(inflater, R.layout.custom_pdf_option, null, false, component);
  }

  public static CustomPdfOptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomPdfOptionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from custom_pdf_option.
    return (CustomPdfOptionBinding)bind(component, view, R.layout.custom_pdf_option);
  }
}

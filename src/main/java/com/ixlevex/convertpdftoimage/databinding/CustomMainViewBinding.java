/*
 * Exposes the views of the custom_main_view layout as public final fields: the menu cards and
 * rows, the title text views, the ad card with its placeholder frame and shimmer, the scroll view
 * and the parentLayout root. Instances come from inflate, which inflates custom_main_view and
 * wraps the result, or from bind, which wraps a view already inflated from it. Each overload
 * without a component argument fills in DataBindingUtil.getDefaultComponent() and forwards to its
 * deprecated partner, which hands the work to ViewDataBinding. The binding object that comes back
 * was built by passing the located views to the protected constructor.
 */
package com.ixlevex.convertpdftoimage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.ixlevex.convertpdftoimage.R;

public abstract class CustomMainViewBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView adLayout;

  @NonNull
  public final CardView cardDocToPdf;

  @NonNull
  public final CardView cardImageToPdf;

  @NonNull
  public final CardView cardMenu;

  @NonNull
  public final LinearLayout cardPdfSignature;

  @NonNull
  public final LinearLayout deletePdf;

  @NonNull
  public final CardView favouriteImages;

  @NonNull
  public final FrameLayout flAdplaceholder;

  @NonNull
  public final CardView generatedImages;

  @NonNull
  public final CardView getpdf;

  @NonNull
  public final LinearLayout llEditMenu;

  @NonNull
  public final LinearLayout llFileMenu;

  @NonNull
  public final LinearLayout llGeneratedMenu;

  @NonNull
  public final LinearLayout llLockMenu;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final CardView lockBtn;

  @NonNull
  public final LinearLayout mergePdf;

  @NonNull
  public final RelativeLayout parentLayout;

  @NonNull
  public final ImageView pro;

  @NonNull
  public final LinearLayout scanIdCard;

  @NonNull
  public final ScrollView scrollView;

  /**
   * Unlike the other fields, this holds a nested binding for the shimmer placeholder rather than a
   * bare view, so the shimmer's own views are reached through this object.
   */
  @NonNull
  public final AdNativeShimmerMediumBinding shimmerView;

  @NonNull
  public final LinearLayout splitPdf;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView title2;

  @NonNull
  public final TextView txtTitle1;

  @NonNull
  public final TextView txtTitle2;

  @NonNull
  public final TextView txtTitle3;

  @NonNull
  public final TextView txtTitle4;

  @NonNull
  public final CardView unlockBtn;

  @NonNull
  public final RelativeLayout upper;

  /**
   * Each argument is stored in the field of the same name. Callers must pass the views in exactly
   * this order, because many share a type (eleven LinearLayouts, eight CardViews, six TextViews),
   * and a swapped pair would still compile.
   */
  @SuppressWarnings("unchecked")
  protected CustomMainViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView adLayout, CardView cardDocToPdf, CardView cardImageToPdf, CardView cardMenu,
      LinearLayout cardPdfSignature, LinearLayout deletePdf, CardView favouriteImages,
      FrameLayout flAdplaceholder, CardView generatedImages, CardView getpdf,
      LinearLayout llEditMenu, LinearLayout llFileMenu, LinearLayout llGeneratedMenu,
      LinearLayout llLockMenu, LinearLayout llTitle, CardView lockBtn, LinearLayout mergePdf,
      RelativeLayout parentLayout, ImageView pro, LinearLayout scanIdCard, ScrollView scrollView,
      AdNativeShimmerMediumBinding shimmerView, LinearLayout splitPdf, TextView title,
      TextView title2, TextView txtTitle1, TextView txtTitle2, TextView txtTitle3,
      TextView txtTitle4, CardView unlockBtn, RelativeLayout upper) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adLayout = adLayout;
    this.cardDocToPdf = cardDocToPdf;
    this.cardImageToPdf = cardImageToPdf;
    this.cardMenu = cardMenu;
    this.cardPdfSignature = cardPdfSignature;
    this.deletePdf = deletePdf;
    this.favouriteImages = favouriteImages;
    this.flAdplaceholder = flAdplaceholder;
    this.generatedImages = generatedImages;
    this.getpdf = getpdf;
    this.llEditMenu = llEditMenu;
    this.llFileMenu = llFileMenu;
    this.llGeneratedMenu = llGeneratedMenu;
    this.llLockMenu = llLockMenu;
    this.llTitle = llTitle;
    this.lockBtn = lockBtn;
    this.mergePdf = mergePdf;
    this.parentLayout = parentLayout;
    this.pro = pro;
    this.scanIdCard = scanIdCard;
    this.scrollView = scrollView;
    this.shimmerView = shimmerView;
    this.splitPdf = splitPdf;
    this.title = title;
    this.title2 = title2;
    this.txtTitle1 = txtTitle1;
    this.txtTitle2 = txtTitle2;
    this.txtTitle3 = txtTitle3;
    this.txtTitle4 = txtTitle4;
    this.unlockBtn = unlockBtn;
    this.upper = upper;
  }

  @NonNull
  public static CustomMainViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters for the inflated root. With attachToRoot true the view is
    // also added to it; the binding is returned either way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomMainViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here or in the two-argument form below, and both name
    // custom_main_view, so the layout resource is fixed for this class.
    return ViewDataBinding.<CustomMainViewBinding>inflateInternal(inflater, R.layout.custom_main_view, root, attachToRoot, component);
  }

  @NonNull
  public static CustomMainViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomMainViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach parentLayout itself, and layout_
    // attributes on it are dropped.
    return ViewDataBinding.<CustomMainViewBinding>inflateInternal(inflater, R.layout.custom_main_view, null, false, component);
  }

  public static CustomMainViewBinding bind(@NonNull View view) {
    // For a view already inflated from custom_main_view; the cast in the overload below assumes
    // that layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomMainViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (CustomMainViewBinding)bind(component, view, R.layout.custom_main_view);
  }
}

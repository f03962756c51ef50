/*
 * Holds typed references to the views of the activity_display_selected_image layout and offers the
 * static calls that create them. Every inflate overload ends in ViewDataBinding.inflateInternal
 * with that layout id, and every bind overload ends in ViewDataBinding.bind, so the data-binding
 * runtime picks the concrete subclass that fills the fields. Overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent(). The fields are final and are set once in
 * the protected constructor.
 */
package com.ixlevex.convertpdftoimage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.ixlevex.convertpdftoimage.R;

public abstract class ActivityDisplaySelectedImageBinding extends ViewDataBinding {
  @NonNull
  public final CardView actionCreatePdf;

  @NonNull
  public final RelativeLayout appbar;

  @NonNull
  public final FrameLayout bannerView;

  @NonNull
  public final CardView cardBack;

  @NonNull
  public final RelativeLayout displayIamges;

  @NonNull
  public final FrameLayout frmMainBannerView;

  @NonNull
  public final ShimmerFrameLayout frmShimmer;

  @NonNull
  public final RecyclerView imagesSample1;

  @NonNull
  public final CardView menuFab;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView titleText;

  /**
   * Only subclasses call this, passing views already found in the inflated tree, and each is
   * stored as given. _localFieldCount is how many observable fields the subclass tracks;
   * ActivityDisplaySelectedImageBindingImpl passes 0.
   */
  protected ActivityDisplaySelectedImageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView actionCreatePdf, RelativeLayout appbar,
      FrameLayout bannerView, CardView cardBack, RelativeLayout displayIamges,
      FrameLayout frmMainBannerView, ShimmerFrameLayout frmShimmer, RecyclerView imagesSample1,
      CardView menuFab, ProgressBar progressBar, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionCreatePdf = actionCreatePdf;
    this.appbar = appbar;
    this.bannerView = bannerView;
    this.cardBack = cardBack;
    this.displayIamges = displayIamges;
    this.frmMainBannerView = frmMainBannerView;
    this.frmShimmer = frmShimmer;
    this.imagesSample1 = imagesSample1;
    this.menuFab = menuFab;
    this.progressBar = progressBar;
    this.titleText = titleText;
  }

  /**
   * When attachToRoot is true the new view is added to root, so root must then be non-null; when
   * false, root only supplies layout parameters and the caller adds the view later.
   */
  @NonNull
  public static ActivityDisplaySelectedImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDisplaySelectedImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDisplaySelectedImageBinding>inflateInternal(inflater, R.layout.activity_display_selected_image, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the returned root has no layout parameters
   * from a parent until the caller places it.
   */
  @NonNull
  public static ActivityDisplaySelectedImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDisplaySelectedImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDisplaySelectedImageBinding>inflateInternal(inflater, R.layout.activity_display_selected_image, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_display_selected_image instead of inflating a new
   * one.
   */
  public static ActivityDisplaySelectedImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDisplaySelectedImageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The untyped result of ViewDataBinding.bind is cast to this layout's binding type.
    return (ActivityDisplaySelectedImageBinding)bind(component, view, R.layout.activity_display_selected_image);
  }
}

/*
 * Gives the image viewer screen typed fields for a ViewPager2, the header toolbar binding, and the
 * banner area with its shimmer placeholder. The protected constructor stores the views a subclass
 * supplies. Each inflate or bind overload without a component passes
 * DataBindingUtil.getDefaultComponent() to a deprecated overload. That overload calls the
 * ViewDataBinding helper with R.layout.activity_image_viwer.
 */
package com.ixlevex.convertpdftoimage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.ixlevex.convertpdftoimage.R;

/**
 * Data-binding holder for R.layout.activity_image_viwer.
 */
public abstract class ActivityImageViwerBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout bannerView;

  @NonNull
  public final FrameLayout frmMainBannerView;

  @NonNull
  public final ShimmerFrameLayout frmShimmer;

  /**
   * A ViewPager2, so its adapter must be a RecyclerView.Adapter.
   */
  @NonNull
  public final ViewPager2 imageRV;

  @NonNull
  public final HeaderLayoutBinding toolbar;

  /**
   * The arguments are stored into final fields in the order given; the subclass decides which
   * found view goes where.
   */
  protected ActivityImageViwerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout bannerView, FrameLayout frmMainBannerView, ShimmerFrameLayout frmShimmer,
      ViewPager2 imageRV, HeaderLayoutBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerView = bannerView;
    this.frmMainBannerView = frmMainBannerView;
    this.frmShimmer = frmShimmer;
    this.imageRV = imageRV;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityImageViwerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityImageViwerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates with the given component. If attachToRoot is true, the view is added to root.
    return ViewDataBinding.<ActivityImageViwerBinding>inflateInternal(inflater, R.layout.activity_image_viwer, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityImageViwerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityImageViwerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the view comes back detached.
    return ViewDataBinding.<ActivityImageViwerBinding>inflateInternal(inflater, R.layout.activity_image_viwer, null, false, component);
  }

  public static ActivityImageViwerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityImageViwerBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base result; the view should be the root of activity_image_viwer.
    return (ActivityImageViwerBinding)bind(component, view, R.layout.activity_image_viwer);
  }
}

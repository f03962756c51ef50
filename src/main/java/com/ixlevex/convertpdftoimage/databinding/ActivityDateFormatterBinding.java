/*
 * Gives typed access to the views of the activity_date_formatter layout: a banner area with a
 * shimmer placeholder, a RecyclerView and an included header. The static inflate and bind methods
 * produce the concrete subclass through ViewDataBinding. That subclass then fills these final
 * fields through the protected constructor.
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
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.ixlevex.convertpdftoimage.R;

public abstract class ActivityDateFormatterBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout bannerView;

  @NonNull
  public final FrameLayout frmMainBannerView;

  @NonNull
  public final ShimmerFrameLayout frmShimmer;

  @NonNull
  public final RecyclerView rvDateFormatRecyclerView;

  /**
   * Nested binding for the included header; it is null when the include was not found under the
   * root, so callers must check it.
   */
  @Nullable
  public final HeaderLayoutBinding toolbar;

  /**
   * Called only by the subclass, with arguments in this exact order; _localFieldCount is the
   * number of observable fields to track.
   */
  protected ActivityDateFormatterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout bannerView, FrameLayout frmMainBannerView,
      ShimmerFrameLayout frmShimmer, RecyclerView rvDateFormatRecyclerView,
      HeaderLayoutBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerView = bannerView;
    this.frmMainBannerView = frmMainBannerView;
    this.frmShimmer = frmShimmer;
    this.rvDateFormatRecyclerView = rvDateFormatRecyclerView;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityDateFormatterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.activity_date_formatter into the given parent and returns its binding; the
   * other inflate overloads end here or in the parentless variant below.
   */
  @NonNull
  @Deprecated
  public static ActivityDateFormatterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDateFormatterBinding>inflateInternal(inflater, R.layout.activity_date_formatter, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDateFormatterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDateFormatterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parentless inflate: the root is returned unattached, with attachToRoot false.
    return ViewDataBinding.<ActivityDateFormatterBinding>inflateInternal(inflater, R.layout.activity_date_formatter, null, false, component);
  }

  public static ActivityDateFormatterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDateFormatterBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout; the layout id lets ViewDataBinding choose
    // the matching binding class before the cast.
    return (ActivityDateFormatterBinding)bind(component, view, R.layout.activity_date_formatter);
  }
}

/*
 * Gives the icon screen typed fields for its banner area, shimmer placeholder, icon list and
 * header toolbar. The protected constructor stores the views a subclass found. Each public inflate
 * and bind overload without a component forwards DataBindingUtil.getDefaultComponent() to a
 * deprecated overload. That overload calls the ViewDataBinding helper with R.layout.activity_icon.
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

/**
 * Data-binding holder for R.layout.activity_icon.
 */
public abstract class ActivityIconBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout bannerView;

  @NonNull
  public final FrameLayout frmMainBannerView;

  @NonNull
  public final ShimmerFrameLayout frmShimmer;

  @NonNull
  public final RecyclerView rvIconsList;

  /**
   * Holds the binding of the included header rather than a raw view; the header's views are
   * reached through it.
   */
  @NonNull
  public final HeaderLayoutBinding toolbar;

  protected ActivityIconBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout bannerView, FrameLayout frmMainBannerView, ShimmerFrameLayout frmShimmer,
      RecyclerView rvIconsList, HeaderLayoutBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerView = bannerView;
    this.frmMainBannerView = frmMainBannerView;
    this.frmShimmer = frmShimmer;
    this.rvIconsList = rvIconsList;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component argument is passed to the base inflater as given. If attachToRoot is true, the
    // new view is added to root.
    return ViewDataBinding.<ActivityIconBinding>inflateInternal(inflater, R.layout.activity_icon, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false: the returned view has no parent.
    return ViewDataBinding.<ActivityIconBinding>inflateInternal(inflater, R.layout.activity_icon, null, false, component);
  }

  public static ActivityIconBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityIconBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base result; the view should be the root of activity_icon.
    return (ActivityIconBinding)bind(component, view, R.layout.activity_icon);
  }
}

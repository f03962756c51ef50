/*
 * Exposes the folder screen's views as final fields: the action-bar toolbar, the list, the
 * empty-state image and layout, a progress bar, and the banner area with its shimmer placeholder.
 * A subclass passes the found views to the protected constructor. inflate creates the layout
 * together with its binding, and bind attaches to a root that is already inflated. Both paths use
 * the default binding component.
 */
package com.ixlevex.convertpdftoimage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.ixlevex.convertpdftoimage.R;

/**
 * Binding for R.layout.activity_folder (the image folder list). toolbar is an appcompat Toolbar
 * used as the action bar.
 */
public abstract class ActivityFolderBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout bannerView;

  @NonNull
  public final FrameLayout frmMainBannerView;

  @NonNull
  public final ShimmerFrameLayout frmShimmer;

  @NonNull
  public final ImageView imgNoData;

  @NonNull
  public final LinearLayout noDataLayout;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Each view argument is stored once in its matching final field; _bindingComponent, _root and
   * _localFieldCount go straight to ViewDataBinding.
   */
  protected ActivityFolderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout bannerView, FrameLayout frmMainBannerView, ShimmerFrameLayout frmShimmer,
      ImageView imgNoData, LinearLayout noDataLayout, ProgressBar progressbar, RecyclerView
      recycleView, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerView = bannerView;
    this.frmMainBannerView = frmMainBannerView;
    this.frmShimmer = frmShimmer;
    this.imgNoData = imgNoData;
    this.noDataLayout = noDataLayout;
    this.progressbar = progressbar;
    this.recycleView = recycleView;
    this.toolbar = toolbar;
  }

  /**
   * If attachToRoot is true, the inflated view is added to root. If it is false, the view stays
   * detached and root only supplies layout parameters.
   */
  @NonNull
  public static ActivityFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityFolderBinding>inflateInternal(inflater, R.layout.activity_folder, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFolderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the returned view is detached and gets no layout parameters from a
    // container.
    return ViewDataBinding.<ActivityFolderBinding>inflateInternal(inflater, R.layout.activity_folder, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root inflated from activity_folder.
   */
  public static ActivityFolderBinding bind(@NonNull View view) {
    // Casts the result of the base bind for activity_folder to this type.
    return (ActivityFolderBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_folder);
  }
}

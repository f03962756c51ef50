/*
 * Declares the typed views of the activity_fav_list layout and the ways to obtain them: inflate a
 * new tree or bind one already inflated. Both paths use ViewDataBinding with the default
 * component, and the concrete subclass fills every final field in its constructor.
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

import com.facebook.shimmer.ShimmerFrameLayout;
import com.ixlevex.convertpdftoimage.R;

/**
 * Binding for R.layout.activity_fav_list. nodata is the included no_data layout; toolbar is the
 * included header and may be null.
 */
public abstract class ActivityFavListBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout bannerView;

  @NonNull
  public final FrameLayout frmMainBannerView;

  @NonNull
  public final ShimmerFrameLayout frmShimmer;

  /**
   * An included layout gets its own binding object. It is held here, and the concrete class keeps
   * it in step with this binding.
   */
  @NonNull
  public final NoDataBinding nodata;

  /**
   * The concrete class wraps this view only if its slot was found, so the field is null when the
   * view is absent.
   */
  @Nullable
  public final HeaderLayoutBinding toolbar;

  /**
   * _localFieldCount is the number of observed fields the concrete class tracks.
   * ActivityFavListBindingImpl passes 1, for nodata.
   */
  protected ActivityFavListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout bannerView, FrameLayout frmMainBannerView, ShimmerFrameLayout frmShimmer,
      NoDataBinding nodata, HeaderLayoutBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerView = bannerView;
    this.frmMainBannerView = frmMainBannerView;
    this.frmShimmer = frmShimmer;
    this.nodata = nodata;
    this.toolbar = toolbar;
  }

  /**
   * With attachToRoot true, the new tree is added to root. With false, root only supplies layout
   * params.
   */
  @NonNull
  public static ActivityFavListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityFavListBinding>inflateInternal(inflater, R.layout.activity_fav_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFavListBinding inflate(@NonNull LayoutInflater inflater) {
    // There is no parent, so the root view gets no layout params from a container.
    return ViewDataBinding.<ActivityFavListBinding>inflateInternal(inflater, R.layout.activity_fav_list, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root inflated from activity_fav_list.
   */
  public static ActivityFavListBinding bind(@NonNull View view) {
    return (ActivityFavListBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_fav_list);
  }
}

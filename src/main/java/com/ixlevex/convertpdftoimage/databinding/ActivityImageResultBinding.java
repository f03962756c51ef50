/*
 * Gives the image-result screen typed access to its views: the storagePath and success labels, a
 * list, the share and skip labels, the bad and great labels, the header toolbar binding and the
 * banner area. A subclass finds the views and passes them to the protected constructor, whose
 * parameters come in name order rather than layout order. The inflate and bind overloads without a
 * component use DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads.
 * Those call the ViewDataBinding helpers with R.layout.activity_image_result.
 */
package com.ixlevex.convertpdftoimage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.ixlevex.convertpdftoimage.R;

/**
 * Data-binding holder for R.layout.activity_image_result.
 */
public abstract class ActivityImageResultBinding extends ViewDataBinding {
  @NonNull
  public final TextView bad;

  @NonNull
  public final FrameLayout bannerView;

  @NonNull
  public final FrameLayout frmMainBannerView;

  @NonNull
  public final ShimmerFrameLayout frmShimmer;

  @NonNull
  public final TextView gShare;

  @NonNull
  public final TextView great;

  @NonNull
  public final TextView multipleShare;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final TextView skip;

  @NonNull
  public final TextView storagePath;

  @NonNull
  public final TextView success;

  /**
   * The included header's binding; its views are reached through this object.
   */
  @NonNull
  public final HeaderLayoutBinding toolbar;

  @NonNull
  public final TextView wpShare;

  /**
   * Thirteen views arrive in name order, from bad to wpShare. A subclass must pass them in exactly
   * this order, because many share the TextView type and a swap would still compile.
   */
  protected ActivityImageResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView bad, FrameLayout bannerView, FrameLayout frmMainBannerView,
      ShimmerFrameLayout frmShimmer, TextView gShare, TextView great, TextView multipleShare,
      RecyclerView recycleView, TextView skip, TextView storagePath, TextView success,
      HeaderLayoutBinding toolbar, TextView wpShare) {
    super(_bindingComponent, _root, _localFieldCount);
    // Each field is final and set only here.
    this.bad = bad;
    this.bannerView = bannerView;
    this.frmMainBannerView = frmMainBannerView;
    this.frmShimmer = frmShimmer;
    this.gShare = gShare;
    this.great = great;
    this.multipleShare = multipleShare;
    this.recycleView = recycleView;
    this.skip = skip;
    this.storagePath = storagePath;
    this.success = success;
    this.toolbar = toolbar;
    this.wpShare = wpShare;
  }

  @NonNull
  public static ActivityImageResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Routes every three-argument inflate through one overload, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityImageResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the inflated view is added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityImageResultBinding>inflateInternal(inflater, R.layout.activity_image_result, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityImageResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityImageResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the returned root is detached.
    return ViewDataBinding.<ActivityImageResultBinding>inflateInternal(inflater, R.layout.activity_image_result, null, false, component);
  }

  public static ActivityImageResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityImageResultBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base result; the view should be the root inflated from activity_image_result.
    return (ActivityImageResultBinding)bind(component, view, R.layout.activity_image_result);
  }
}

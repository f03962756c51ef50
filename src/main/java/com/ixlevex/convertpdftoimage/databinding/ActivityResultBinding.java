/*
 * Holds direct references to the views of the activity_result layout so callers skip repeated view
 * lookups, and offers static factories that either inflate that layout or attach to a root that is
 * already inflated. Each factory passes the default binding component to ViewDataBinding, which
 * returns an instance of the concrete subclass the library associates with this layout. The
 * constructor only stores the views it is handed.
 */
package com.ixlevex.convertpdftoimage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.ixlevex.convertpdftoimage.R;

/**
 * Binding for R.layout.activity_result (the images of one folder). progressbar is the overlay
 * holding progressText.
 */
public abstract class ActivityResultBinding extends ViewDataBinding {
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
  public final TextView progressText;

  @NonNull
  public final RelativeLayout progressbar;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarText;

  /**
   * Receives each view already resolved by the subclass. _localFieldCount is the number of
   * observable fields that subclass tracks. The views are stored as given, with no null checks.
   */
  protected ActivityResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout bannerView, FrameLayout frmMainBannerView, ShimmerFrameLayout frmShimmer,
      ImageView imgNoData, LinearLayout noDataLayout, TextView progressText, RelativeLayout
      progressbar, RecyclerView recycleView, Toolbar toolbar, TextView toolbarText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerView = bannerView;
    this.frmMainBannerView = frmMainBannerView;
    this.frmShimmer = frmShimmer;
    this.imgNoData = imgNoData;
    this.noDataLayout = noDataLayout;
    this.progressText = progressText;
    this.progressbar = progressbar;
    this.recycleView = recycleView;
    this.toolbar = toolbar;
    this.toolbarText = toolbarText;
  }

  /**
   * When attachToRoot is true, the inflated tree is added to root. When it is false, root only
   * supplies layout parameters for the new root view.
   */
  @NonNull
  public static ActivityResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityResultBinding>inflateInternal(inflater, R.layout.activity_result, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent is given, so the layout's root has nothing to resolve its XML layout parameters
   * against until it is added to a container.
   */
  @NonNull
  public static ActivityResultBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivityResultBinding>inflateInternal(inflater, R.layout.activity_result, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root inflated from activity_result.
   */
  public static ActivityResultBinding bind(@NonNull View view) {
    // The cast holds because the library picks the binding class from the layout id passed here.
    return (ActivityResultBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_result);
  }
}

/*
 * Holds typed references to the views of the filter-image screen so callers read fields instead of
 * calling findViewById. A concrete subclass hands the found views to the protected constructor,
 * which copies each one into a final field exactly once. The static inflate methods create the
 * layout and its binding together, while bind wraps a view tree that already exists. The class
 * sets no values on the buttons, pager, filter list, size labels or banner containers; callers
 * drive them directly.
 */
package com.ixlevex.convertpdftoimage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.google.android.material.card.MaterialCardView;
import com.ixlevex.convertpdftoimage.R;
import com.ixlevex.convertpdftoimage.utils.HackyViewPager;

/**
 * Binding for R.layout.activity_filter_image. rlCOntainer is the root; appbar is the included
 * header and may be null.
 */
public abstract class ActivityFilterImageBinding extends ViewDataBinding {
  /**
   * This is the only view field marked nullable, so callers must check it before reaching the
   * header's own views.
   */
  @Nullable
  public final HeaderLayoutBinding appbar;

  @NonNull
  public final FrameLayout bannerView;

  @NonNull
  public final MaterialCardView btnDone;

  @NonNull
  public final FrameLayout frmMainBannerView;

  @NonNull
  public final ShimmerFrameLayout frmShimmer;

  @NonNull
  public final CardView imgCloses;

  @NonNull
  public final ImageView imgNext;

  @NonNull
  public final ImageView imgPrevious;

  @NonNull
  public final MaterialCardView linAdjust;

  @NonNull
  public final MaterialCardView linCrop;

  @NonNull
  public final MaterialCardView linLeft;

  @NonNull
  public final LinearLayout linMain;

  @NonNull
  public final MaterialCardView linRight;

  @NonNull
  public final LinearLayout llTotal;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerFilter;

  @NonNull
  public final RelativeLayout rlCOntainer;

  @NonNull
  public final TextView txtSize;

  @NonNull
  public final TextView txtSwipeSize;

  @NonNull
  public final HackyViewPager viewPager;

  /**
   * _localFieldCount is the number of observable fields the binding tracks and is passed to
   * ViewDataBinding unchanged. The subclass must already have cast each view argument to its field
   * type.
   */
  protected ActivityFilterImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HeaderLayoutBinding appbar, FrameLayout bannerView, MaterialCardView btnDone, FrameLayout
      frmMainBannerView, ShimmerFrameLayout frmShimmer, CardView imgCloses, ImageView imgNext,
      ImageView imgPrevious, MaterialCardView linAdjust, MaterialCardView linCrop, MaterialCardView
      linLeft, LinearLayout linMain, MaterialCardView linRight, LinearLayout llTotal, ProgressBar
      progressBar, RecyclerView recyclerFilter, RelativeLayout rlCOntainer, TextView txtSize,
      TextView txtSwipeSize, HackyViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    // The assignments follow the argument order. Because the fields are final, this is the only
    // place they are set.
    this.appbar = appbar;
    this.bannerView = bannerView;
    this.btnDone = btnDone;
    this.frmMainBannerView = frmMainBannerView;
    this.frmShimmer = frmShimmer;
    this.imgCloses = imgCloses;
    this.imgNext = imgNext;
    this.imgPrevious = imgPrevious;
    this.linAdjust = linAdjust;
    this.linCrop = linCrop;
    this.linLeft = linLeft;
    this.linMain = linMain;
    this.linRight = linRight;
    this.llTotal = llTotal;
    this.progressBar = progressBar;
    this.recyclerFilter = recyclerFilter;
    this.rlCOntainer = rlCOntainer;
    this.txtSize = txtSize;
    this.txtSwipeSize = txtSwipeSize;
    this.viewPager = viewPager;
  }

  /**
   * Inflates activity_filter_image with the default binding component. When attachToRoot is true
   * the new view is added to root; otherwise root only supplies layout parameters.
   */
  @NonNull
  public static ActivityFilterImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityFilterImageBinding>inflateInternal(inflater, R.layout.activity_filter_image, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFilterImageBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false mean the returned root has no parent and no layout parameters from a
    // container.
    return ViewDataBinding.<ActivityFilterImageBinding>inflateInternal(inflater, R.layout.activity_filter_image, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root inflated from activity_filter_image.
   */
  public static ActivityFilterImageBinding bind(@NonNull View view) {
    // Uses the default binding component and casts the ViewDataBinding that the base bind returns
    // for this layout id.
    return (ActivityFilterImageBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_filter_image);
  }
}

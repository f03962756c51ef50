/*
 * Declares the typed views of the activity_filter layout, which the concrete subclass fills once.
 * It also provides the ways to obtain a binding: inflate with or without a parent, or bind an
 * existing view. Every field is final and NonNull except appbar, so callers can read any other
 * view without a null check.
 */
package com.ixlevex.convertpdftoimage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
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
 * Binding for R.layout.activity_filter. rlContainer is the root; appbar is the included header and
 * may be null.
 */
public abstract class ActivityFilterBinding extends ViewDataBinding {
  /**
   * appbar comes from an id slot wrapped with HeaderLayoutBinding.bind. It is null when that slot
   * is empty.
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
  public final CardView imgClose;

  @NonNull
  public final MaterialCardView imgCrop;

  @NonNull
  public final MaterialCardView imgEdit;

  @NonNull
  public final MaterialCardView imgFilter;

  @NonNull
  public final ImageView imgNext;

  @NonNull
  public final ImageView imgPrevious;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recycler;

  /**
   * This is the root view. ActivityFilterBindingImpl passes slot 0 here, and that slot holds the
   * root.
   */
  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final TextView txtSize;

  @NonNull
  public final TextView txtSwipeSize;

  /**
   * The type is HackyViewPager, so the view at this id must be that class, or the subclass's cast
   * fails.
   */
  @NonNull
  public final HackyViewPager viewPager;

  /**
   * Parameters are in alphabetical field order, and the subclass casts its slots in the same
   * order. Adding or moving a view means changing both lists together.
   */
  protected ActivityFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HeaderLayoutBinding appbar, FrameLayout bannerView, MaterialCardView btnDone, FrameLayout
      frmMainBannerView, ShimmerFrameLayout frmShimmer, CardView imgClose, MaterialCardView imgCrop,
      MaterialCardView imgEdit, MaterialCardView imgFilter, ImageView imgNext, ImageView
      imgPrevious, ProgressBar progressBar, RecyclerView recycler, RelativeLayout rlContainer,
      TextView txtSize, TextView txtSwipeSize, HackyViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.bannerView = bannerView;
    this.btnDone = btnDone;
    this.frmMainBannerView = frmMainBannerView;
    this.frmShimmer = frmShimmer;
    this.imgClose = imgClose;
    this.imgCrop = imgCrop;
    this.imgEdit = imgEdit;
    this.imgFilter = imgFilter;
    this.imgNext = imgNext;
    this.imgPrevious = imgPrevious;
    this.progressBar = progressBar;
    this.recycler = recycler;
    this.rlContainer = rlContainer;
    this.txtSize = txtSize;
    this.txtSwipeSize = txtSwipeSize;
    this.viewPager = viewPager;
  }

  /**
   * The layout is always activity_filter. attachToRoot true adds the tree to root; false uses root
   * only for layout params.
   */
  @NonNull
  public static ActivityFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityFilterBinding>inflateInternal(inflater, R.layout.activity_filter, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // There is no parent, so the root view gets no layout params from a container.
    return ViewDataBinding.<ActivityFilterBinding>inflateInternal(inflater, R.layout.activity_filter, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root inflated from activity_filter.
   */
  public static ActivityFilterBinding bind(@NonNull View view) {
    // Uses the default binding component, as both inflate methods do.
    return (ActivityFilterBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_filter);
  }
}

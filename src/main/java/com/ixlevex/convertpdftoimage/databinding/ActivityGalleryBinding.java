/*
 * Exposes the views of the activity_gallery layout as public final fields and provides static
 * factories to inflate that layout or bind an existing view from it. ActivityGalleryBindingImpl
 * fills every field once through the protected constructor, taking each value from a slot of the
 * array mapBindings builds. The factories without a component argument supply DataBindingUtil's
 * default component and forward to the deprecated overloads, which pass R.layout.activity_gallery
 * to ViewDataBinding.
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

/**
 * Abstract, so instances come only from a subclass that supplies the views through the protected
 * constructor.
 */
public abstract class ActivityGalleryBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout bannerView;

  @NonNull
  public final CardView cardBack;

  /**
   * Shares the CardView type with cardBack, so the subclass tells them apart only by slot (5
   * versus 2). Swapping those indexes would swap the views with no cast error.
   */
  @NonNull
  public final CardView cardselectFile;

  @NonNull
  public final TextView folderName;

  @NonNull
  public final FrameLayout frmMainBannerView;

  @NonNull
  public final ShimmerFrameLayout frmShimmer;

  @NonNull
  public final LinearLayout imgAllFolder;

  @NonNull
  public final MaterialCardView imgNext;

  @NonNull
  public final LinearLayout linMain;

  @NonNull
  public final LinearLayout linSelections;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Three RecyclerView fields (recycler, videoList, videoListAlbums) come from slots 17, 13 and 19
   * in ActivityGalleryBindingImpl. A wrong index there still casts and would silently give the
   * wrong list.
   */
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final MaterialCardView relAlbimList;

  @NonNull
  public final RelativeLayout relGalleryList;

  /**
   * Set from slot 0, the root of the inflated layout, so it spans the whole screen rather than one
   * child.
   */
  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final ImageView selectFile;

  @NonNull
  public final TextView titleText;

  /**
   * Set from slot 1, the first ID in the subclass's table.
   */
  @NonNull
  public final RelativeLayout toolBar;

  @NonNull
  public final TextView txtCount;

  @NonNull
  public final RecyclerView videoList;

  @NonNull
  public final RecyclerView videoListAlbums;

  /**
   * Parameters follow alphabetical field order, and the subclass's casts are written in that same
   * order. Inserting a view means changing both lists together. _localFieldCount is the
   * observed-field count forwarded to ViewDataBinding.
   */
  protected ActivityGalleryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout bannerView, CardView cardBack, CardView cardselectFile, TextView folderName,
      FrameLayout frmMainBannerView, ShimmerFrameLayout frmShimmer, LinearLayout imgAllFolder,
      MaterialCardView imgNext, LinearLayout linMain, LinearLayout linSelections,
      ProgressBar progressBar, RecyclerView recycler, MaterialCardView relAlbimList,
      RelativeLayout relGalleryList, RelativeLayout rlContainer, ImageView selectFile,
      TextView titleText, RelativeLayout toolBar, TextView txtCount, RecyclerView videoList,
      RecyclerView videoListAlbums) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerView = bannerView;
    this.cardBack = cardBack;
    this.cardselectFile = cardselectFile;
    this.folderName = folderName;
    this.frmMainBannerView = frmMainBannerView;
    this.frmShimmer = frmShimmer;
    this.imgAllFolder = imgAllFolder;
    this.imgNext = imgNext;
    this.linMain = linMain;
    this.linSelections = linSelections;
    this.progressBar = progressBar;
    this.recycler = recycler;
    this.relAlbimList = relAlbimList;
    this.relGalleryList = relGalleryList;
    this.rlContainer = rlContainer;
    this.selectFile = selectFile;
    this.titleText = titleText;
    this.toolBar = toolBar;
    this.txtCount = txtCount;
    this.videoList = videoList;
    this.videoListAlbums = videoListAlbums;
  }

  /**
   * root gives layout parameters and is attached to only when attachToRoot is true, as
   * LayoutInflater does.
   */
  @NonNull
  public static ActivityGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout ID fixes which layout is inflated; component may be null.
    return ViewDataBinding.<ActivityGalleryBinding>inflateInternal(inflater, R.layout.activity_gallery, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the overload that inflates with a null parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The new view has no parent and is not attached anywhere until the caller adds it.
    return ViewDataBinding.<ActivityGalleryBinding>inflateInternal(inflater, R.layout.activity_gallery, null, false, component);
  }

  @NonNull
  public static ActivityGalleryBinding bind(@NonNull View view) {
    // Used when the view was already inflated from activity_gallery.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGalleryBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds the view as activity_gallery and casts the returned ViewDataBinding to this type.
    return (ActivityGalleryBinding)bind(component, view, R.layout.activity_gallery);
  }
}

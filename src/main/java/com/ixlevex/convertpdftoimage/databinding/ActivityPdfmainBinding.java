/*
 * Holds typed references to the views of the activity_pdfmain layout. These are a RecyclerView, a
 * menu CardView, two FrameLayouts with a ShimmerFrameLayout, cards named for share, delete,
 * select-all and a bottom option, and a select-all row with a count TextView. It also holds three
 * nested bindings: toolbar (HeaderLayoutBinding), noData (NoDataBinding) and llProgress
 * (ProgressLayoutBinding). Instances come from the inflate overloads for R.layout.activity_pdfmain
 * or from bind on an existing view. Overloads without a component forward
 * DataBindingUtil.getDefaultComponent() to the deprecated ones, which pass the layout id to
 * ViewDataBinding.
 */
package com.ixlevex.convertpdftoimage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;
import com.ixlevex.convertpdftoimage.R;

public abstract class ActivityPdfmainBinding extends ViewDataBinding {
  @NonNull
  public final ImageView activityBackBtn;

  @NonNull
  public final FrameLayout bannerView;

  @NonNull
  public final FrameLayout frmMainBannerView;

  @NonNull
  public final ShimmerFrameLayout frmShimmer;

  @NonNull
  public final AppCompatImageView imgSelect;

  @NonNull
  public final LinearLayout llLayoutSelectAll;

  /**
   * llProgress is a nested binding for an included progress layout, not a view. Its views are
   * reached through its own fields.
   */
  @NonNull
  public final ProgressLayoutBinding llProgress;

  /**
   * llToolbar is a LinearLayout view, distinct from the toolbar header binding further down.
   */
  @NonNull
  public final LinearLayout llToolbar;

  @NonNull
  public final MaterialCardView mcvBottomOption;

  @NonNull
  public final MaterialCardView mcvPDFDelete;

  @NonNull
  public final MaterialCardView mcvPDFShare;

  @NonNull
  public final MaterialCardView mcvSelectAll;

  @NonNull
  public final CardView menuFab;

  /**
   * noData is the nested binding for the included no_data layout.
   */
  @NonNull
  public final NoDataBinding noData;

  @NonNull
  public final RecyclerView rvPdfListView;

  /**
   * toolbar wraps the header view in a HeaderLayoutBinding.
   */
  @NonNull
  public final HeaderLayoutBinding toolbar;

  @NonNull
  public final TextView txtSelectCount;

  /**
   * ActivityPdfmainBindingImpl passes 2 as _localFieldCount, one slot for each included binding it
   * observes. Arguments are matched by position, and four MaterialCardViews, two LinearLayouts and
   * two FrameLayouts share types, so their order must match exactly.
   */
  protected ActivityPdfmainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView activityBackBtn, FrameLayout bannerView, FrameLayout frmMainBannerView,
      ShimmerFrameLayout frmShimmer, AppCompatImageView imgSelect, LinearLayout llLayoutSelectAll,
      ProgressLayoutBinding llProgress, LinearLayout llToolbar, MaterialCardView mcvBottomOption,
      MaterialCardView mcvPDFDelete, MaterialCardView mcvPDFShare, MaterialCardView mcvSelectAll,
      CardView menuFab, NoDataBinding noData, RecyclerView rvPdfListView, HeaderLayoutBinding toolbar,
      TextView txtSelectCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityBackBtn = activityBackBtn;
    this.bannerView = bannerView;
    this.frmMainBannerView = frmMainBannerView;
    this.frmShimmer = frmShimmer;
    this.imgSelect = imgSelect;
    this.llLayoutSelectAll = llLayoutSelectAll;
    this.llProgress = llProgress;
    this.llToolbar = llToolbar;
    this.mcvBottomOption = mcvBottomOption;
    this.mcvPDFDelete = mcvPDFDelete;
    this.mcvPDFShare = mcvPDFShare;
    this.mcvSelectAll = mcvSelectAll;
    this.menuFab = menuFab;
    this.noData = noData;
    this.rvPdfListView = rvPdfListView;
    this.toolbar = toolbar;
    this.txtSelectCount = txtSelectCount;
  }

  @NonNull
  public static ActivityPdfmainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the layout is added to root; with false, root only lends layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityPdfmainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id chooses both the XML inflated and the binding class created. It must match the
    // id that bind uses.
    return ViewDataBinding.<ActivityPdfmainBinding>inflateInternal(inflater, R.layout.activity_pdfmain, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPdfmainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityPdfmainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false leave the result unattached. The caller must add getRoot() to the
    // screen.
    return ViewDataBinding.<ActivityPdfmainBinding>inflateInternal(inflater, R.layout.activity_pdfmain, null, false, component);
  }

  /**
   * Wraps an already inflated tree without inflating anything.
   */
  public static ActivityPdfmainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityPdfmainBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the ViewDataBinding found for the activity_pdfmain id.
    return (ActivityPdfmainBinding)bind(component, view, R.layout.activity_pdfmain);
  }
}

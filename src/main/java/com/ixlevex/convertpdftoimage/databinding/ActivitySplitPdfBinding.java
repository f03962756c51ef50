/*
 * Exposes the views of the activity_split_pdf layout and supplies inflate and bind factories. Two
 * of the views are MaterialCardView containers, and the header is held as a nested
 * HeaderLayoutBinding. The plain overloads add the default binding component and forward to the
 * deprecated ones. Those ask ViewDataBinding to inflate or bind the layout and return the concrete
 * subclass the library maps to it.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;
import com.ixlevex.convertpdftoimage.R;

/**
 * Data-binding holder for R.layout.activity_split_pdf.
 */
public abstract class ActivitySplitPdfBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView adLayout;

  @NonNull
  public final FrameLayout bannerView;

  @NonNull
  public final ImageView btnQuality;

  @NonNull
  public final FrameLayout frmMainBannerView;

  @NonNull
  public final ShimmerFrameLayout frmShimmer;

  @NonNull
  public final LinearLayout linGroup;

  @NonNull
  public final MaterialCardView pdfViewLayout;

  /**
   * Binding of the included header, reached through its own fields rather than as a plain view.
   */
  @NonNull
  public final HeaderLayoutBinding toolbarSplit;

  @NonNull
  public final TextView txtType;

  /**
   * Stores the views as handed over by the subclass, which must pass them in this parameter order.
   */
  protected ActivitySplitPdfBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView adLayout, FrameLayout bannerView, ImageView btnQuality,
      FrameLayout frmMainBannerView, ShimmerFrameLayout frmShimmer, LinearLayout linGroup,
      MaterialCardView pdfViewLayout, HeaderLayoutBinding toolbarSplit, TextView txtType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adLayout = adLayout;
    this.bannerView = bannerView;
    this.btnQuality = btnQuality;
    this.frmMainBannerView = frmMainBannerView;
    this.frmShimmer = frmShimmer;
    this.linGroup = linGroup;
    this.pdfViewLayout = pdfViewLayout;
    this.toolbarSplit = toolbarSplit;
    this.txtType = txtType;
  }

  @NonNull
  public static ActivitySplitPdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySplitPdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root is used only for layout parameters, and the caller must add
    // the returned root itself.
    return ViewDataBinding.<ActivitySplitPdfBinding>inflateInternal(inflater, R.layout.activity_split_pdf, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySplitPdfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySplitPdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root's XML layout parameters have nothing to resolve against
    // until the view is added to a container.
    return ViewDataBinding.<ActivitySplitPdfBinding>inflateInternal(inflater, R.layout.activity_split_pdf, null, false, component);
  }

  public static ActivitySplitPdfBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySplitPdfBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was bound from activity_split_pdf, since the library picks
    // the binding class by layout.
    return (ActivitySplitPdfBinding)bind(component, view, R.layout.activity_split_pdf);
  }
}

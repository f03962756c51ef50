/*
 * Abstract data-binding class for the activity_view_pdf layout. It exposes final references to two
 * banner frames, a shimmer frame, the PDF viewer and the included header's binding. Instances come
 * either from inflating the layout through a static inflate overload or from bind on a view
 * already inflated from it. The data-binding runtime supplies the concrete subclass from the
 * layout ID.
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
import com.github.barteksc.pdfviewer.PDFView;
import com.ixlevex.convertpdftoimage.R;

public abstract class ActivityViewPdfBinding extends ViewDataBinding {
  public final FrameLayout bannerView;

  public final FrameLayout frmMainBannerView;

  public final ShimmerFrameLayout frmShimmer;

  public final PDFView pdfView;

  public final HeaderLayoutBinding toolbar;

  /**
   * Used only by subclasses, which pass the views already resolved; _localFieldCount tells the
   * base class how many observable fields it watches.
   */
  protected ActivityViewPdfBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout bannerView, FrameLayout frmMainBannerView, ShimmerFrameLayout frmShimmer,
      PDFView pdfView, HeaderLayoutBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerView = bannerView;
    this.frmMainBannerView = frmMainBannerView;
    this.frmShimmer = frmShimmer;
    this.pdfView = pdfView;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityViewPdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes along the default binding component held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityViewPdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_view_pdf and returns its binding. Under
    // LayoutInflater rules, root provides layout parameters even when attachToRoot is false.
    return ViewDataBinding.<ActivityViewPdfBinding>inflateInternal(inflater, R.layout.activity_view_pdf, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityViewPdfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityViewPdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root has no container layout parameters and is left unattached.
    return ViewDataBinding.<ActivityViewPdfBinding>inflateInternal(inflater, R.layout.activity_view_pdf, null, false, component);
  }

  public static ActivityViewPdfBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityViewPdfBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for an existing view; the cast is valid only when the view was inflated
    // from activity_view_pdf.
    return (ActivityViewPdfBinding)bind(component, view, R.layout.activity_view_pdf);
  }
}

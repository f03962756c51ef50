/*
 * Holds typed references to the views of the activity_pdf_viewer layout. These are a PDFView, a
 * ProgressBar, two FrameLayouts, a ShimmerFrameLayout, the root RelativeLayout and a nested
 * HeaderLayoutBinding for the toolbar. Instances come from the inflate overloads, which inflate
 * R.layout.activity_pdf_viewer, or from bind on a view inflated elsewhere. Overloads without a
 * component pass DataBindingUtil.getDefaultComponent() to the deprecated ones. Every field is
 * final and set once by the constructor a subclass calls.
 */
package com.ixlevex.convertpdftoimage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.github.barteksc.pdfviewer.PDFView;
import com.ixlevex.convertpdftoimage.R;

public abstract class ActivityPdfViewerBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout bannerView;

  @NonNull
  public final FrameLayout frmMainBannerView;

  @NonNull
  public final ShimmerFrameLayout frmShimmer;

  /**
   * main is the root RelativeLayout, the same view that getRoot() returns.
   */
  @NonNull
  public final RelativeLayout main;

  /**
   * PDFView comes from the com.github.barteksc.pdfviewer library.
   */
  @NonNull
  public final PDFView pdfView;

  @NonNull
  public final ProgressBar progress;

  /**
   * toolbar wraps the header view in a HeaderLayoutBinding, so its inner views are reached through
   * toolbar's own fields.
   */
  @NonNull
  public final HeaderLayoutBinding toolbar;

  /**
   * Arguments are matched by position. toolbar comes last here, unlike the paint binding, and
   * bannerView and frmMainBannerView share a type, so a swap would compile but bind the wrong
   * frame.
   */
  protected ActivityPdfViewerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout bannerView, FrameLayout frmMainBannerView, ShimmerFrameLayout frmShimmer,
      RelativeLayout main, PDFView pdfView, ProgressBar progress, HeaderLayoutBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerView = bannerView;
    this.frmMainBannerView = frmMainBannerView;
    this.frmShimmer = frmShimmer;
    this.main = main;
    this.pdfView = pdfView;
    this.progress = progress;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityPdfViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the layout is added to root; with false, root only provides layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityPdfViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides both the XML inflated and the binding class created, so it must match
    // the one used in bind.
    return ViewDataBinding.<ActivityPdfViewerBinding>inflateInternal(inflater, R.layout.activity_pdf_viewer, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPdfViewerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityPdfViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false mean the result is unattached, and the caller must add getRoot() to a
    // window or container.
    return ViewDataBinding.<ActivityPdfViewerBinding>inflateInternal(inflater, R.layout.activity_pdf_viewer, null, false, component);
  }

  /**
   * Wraps an existing view tree; nothing is inflated.
   */
  public static ActivityPdfViewerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityPdfViewerBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the ViewDataBinding returned for the activity_pdf_viewer id.
    return (ActivityPdfViewerBinding)bind(component, view, R.layout.activity_pdf_viewer);
  }
}

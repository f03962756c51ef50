/*
 * Holds typed references to the views of the activity_document_viewer layout and the static entry
 * points that produce them. Each inflate overload goes through ViewDataBinding.inflateInternal
 * with this layout id, and each bind overload goes through ViewDataBinding.bind, so the
 * data-binding runtime chooses the concrete subclass. Calls that omit a component use
 * DataBindingUtil.getDefaultComponent(). All handles are final and are set once by the protected
 * constructor.
 */
package com.ixlevex.convertpdftoimage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.ixlevex.convertpdftoimage.R;

public abstract class ActivityDocumentViewerBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout bannerView;

  @NonNull
  public final TextView btnNext;

  @NonNull
  public final CardView cardConvert;

  @NonNull
  public final FrameLayout frmMainBannerView;

  @NonNull
  public final ShimmerFrameLayout frmShimmer;

  /**
   * The toolbar is an included layout held as its own binding, so its inner views are reached
   * through this object rather than as fields here.
   */
  @NonNull
  public final HeaderLayoutBinding toolbar;

  @NonNull
  public final FrameLayout viewRoot;

  /**
   * Called by subclasses with views already located in the inflated tree, and each is stored
   * unchanged; ActivityDocumentViewerBindingImpl passes 0 for _localFieldCount because it observes
   * no fields.
   */
  protected ActivityDocumentViewerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout bannerView, TextView btnNext, CardView cardConvert,
      FrameLayout frmMainBannerView, ShimmerFrameLayout frmShimmer, HeaderLayoutBinding toolbar,
      FrameLayout viewRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerView = bannerView;
    this.btnNext = btnNext;
    this.cardConvert = cardConvert;
    this.frmMainBannerView = frmMainBannerView;
    this.frmShimmer = frmShimmer;
    this.toolbar = toolbar;
    this.viewRoot = viewRoot;
  }

  /**
   * With attachToRoot true the view is added to root, so root must be non-null; with false, root
   * only provides layout parameters.
   */
  @NonNull
  public static ActivityDocumentViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDocumentViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDocumentViewerBinding>inflateInternal(inflater, R.layout.activity_document_viewer, root, attachToRoot, component);
  }

  /**
   * Inflates detached with no parent, so the caller must add the returned root to a container.
   */
  @NonNull
  public static ActivityDocumentViewerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDocumentViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDocumentViewerBinding>inflateInternal(inflater, R.layout.activity_document_viewer, null, false, component);
  }

  /**
   * Expects a view already inflated from activity_document_viewer and wraps it without inflating
   * again.
   */
  public static ActivityDocumentViewerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDocumentViewerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the untyped ViewDataBinding.bind result to this layout's binding type.
    return (ActivityDocumentViewerBinding)bind(component, view, R.layout.activity_document_viewer);
  }
}

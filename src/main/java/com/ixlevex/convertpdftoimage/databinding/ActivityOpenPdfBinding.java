/*
 * Holds typed references to the views of R.layout.activity_open_pdf, which a concrete subclass
 * fills once through the protected constructor. Callers get an instance in one of two ways: the
 * inflate overloads build the layout, and bind wraps a view that is already inflated. The forms
 * without a component argument pass DataBindingUtil's default component, and every path reaches
 * ViewDataBinding with the same layout id.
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
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.ixlevex.convertpdftoimage.R;

public abstract class ActivityOpenPdfBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout bannerView;

  @NonNull
  public final CardView done;

  @NonNull
  public final FrameLayout frmMainBannerView;

  @NonNull
  public final ShimmerFrameLayout frmShimmer;

  @NonNull
  public final RecyclerView recycler;

  /**
   * A nested HeaderLayoutBinding, not a view; the header's own views are reached through it.
   */
  @NonNull
  public final HeaderLayoutBinding tootBar;

  @NonNull
  public final TextView txtNextCount;

  /**
   * The arguments are stored as given. The subclass in this document passes 0 for
   * _localFieldCount.
   */
  protected ActivityOpenPdfBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout bannerView, CardView done, FrameLayout frmMainBannerView,
      ShimmerFrameLayout frmShimmer, RecyclerView recycler, HeaderLayoutBinding tootBar,
      TextView txtNextCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerView = bannerView;
    this.done = done;
    this.frmMainBannerView = frmMainBannerView;
    this.frmShimmer = frmShimmer;
    this.recycler = recycler;
    this.tootBar = tootBar;
    this.txtNextCount = txtNextCount;
  }

  @NonNull
  public static ActivityOpenPdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the new tree is added to root; when it is false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOpenPdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOpenPdfBinding>inflateInternal(inflater, R.layout.activity_open_pdf, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOpenPdfBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the two-argument form, which passes a null parent and no attach, so the caller
    // places the returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOpenPdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityOpenPdfBinding>inflateInternal(inflater, R.layout.activity_open_pdf, null, false, component);
  }

  public static ActivityOpenPdfBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOpenPdfBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the base find or create the binding for the view, and the result is cast
    // to this type.
    return (ActivityOpenPdfBinding)bind(component, view, R.layout.activity_open_pdf);
  }
}

/*
 * Holds typed references to the views of the activity_pdfview layout, plus static factories that
 * either inflate that layout or wrap a view already inflated from it. Each overload without a
 * component fetches DataBindingUtil's default component and forwards to the matching overload that
 * takes one. Those overloads pass R.layout.activity_pdfview to ViewDataBinding, and the layout id
 * selects which concrete binding is built. The constructor only stores the views it is handed;
 * ActivityPdfviewBindingImpl finds them and supplies them, including the included header, which it
 * wraps in its own HeaderLayoutBinding.
 */
package com.ixlevex.convertpdftoimage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.ixlevex.convertpdftoimage.R;

/**
 * Callers use only the public final fields declared here; the object the factories return is the
 * concrete subclass, which does the view lookup and change tracking.
 */
public abstract class ActivityPdfviewBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView animation;

  @NonNull
  public final FrameLayout bannerView;

  @NonNull
  public final TextView btnNext;

  @NonNull
  public final FrameLayout frmMainBannerView;

  @NonNull
  public final ShimmerFrameLayout frmShimmer;

  @NonNull
  public final CardView go;

  @NonNull
  public final RelativeLayout parentLayout;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final RecyclerView recycleView;

  /**
   * This is a nested binding for an included layout rather than a View, so the header's own views
   * are reached through its fields.
   */
  @NonNull
  public final HeaderLayoutBinding toolbar;

  @NonNull
  public final TextView txtProgress;

  @NonNull
  public final TextView wait;

  protected ActivityPdfviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView animation, FrameLayout bannerView, TextView btnNext,
      FrameLayout frmMainBannerView, ShimmerFrameLayout frmShimmer, CardView go,
      RelativeLayout parentLayout, ProgressBar progressbar, RecyclerView recycleView,
      HeaderLayoutBinding toolbar, TextView txtProgress, TextView wait) {
    // The local field count tells the base class how many observable fields this binding may
    // listen to; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.animation = animation;
    this.bannerView = bannerView;
    this.btnNext = btnNext;
    this.frmMainBannerView = frmMainBannerView;
    this.frmShimmer = frmShimmer;
    this.go = go;
    this.parentLayout = parentLayout;
    this.progressbar = progressbar;
    this.recycleView = recycleView;
    this.toolbar = toolbar;
    this.txtProgress = txtProgress;
    this.wait = wait;
  }

  @NonNull
  public static ActivityPdfviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever was last set through DataBindingUtil.setDefaultComponent,
    // and it can be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_pdfview, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityPdfviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root; when it is false, root
    // supplies only layout parameters.
    return ViewDataBinding.<ActivityPdfviewBinding>inflateInternal(inflater, R.layout.activity_pdfview, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPdfviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_pdfview, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityPdfviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns a detached view with no parent layout
    // parameters.
    return ViewDataBinding.<ActivityPdfviewBinding>inflateInternal(inflater, R.layout.activity_pdfview, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_pdfview layout, because that layout id is
   * what picks the binding class.
   */
  public static ActivityPdfviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityPdfviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the layout id resolves to a subclass of this type.
    return (ActivityPdfviewBinding)bind(component, view, R.layout.activity_pdfview);
  }
}

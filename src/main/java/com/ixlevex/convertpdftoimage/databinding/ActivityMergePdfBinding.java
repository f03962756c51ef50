/*
 * Holds typed references to the views of R.layout.activity_merge_pdf, which a concrete subclass
 * fills once through the protected constructor. Callers get an instance in one of two ways: the
 * inflate overloads build the layout, and bind wraps a view that is already inflated. Every path
 * reaches ViewDataBinding with the same layout id. The overloads without a component argument pass
 * DataBindingUtil's default component to the overload that takes one.
 */
package com.ixlevex.convertpdftoimage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.ixlevex.convertpdftoimage.R;

public abstract class ActivityMergePdfBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout bannerView;

  @NonNull
  public final CardView done;

  @NonNull
  public final FrameLayout frmMainBannerView;

  @NonNull
  public final ShimmerFrameLayout frmShimmer;

  @NonNull
  public final RecyclerView listRv;

  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final CardView menuFab;

  /**
   * A nested NoDataBinding rather than a view, so the included layout's own views are reached
   * through this object.
   */
  @NonNull
  public final NoDataBinding nodata;

  @NonNull
  public final RelativeLayout progress;

  /**
   * Also a nested binding, a HeaderLayoutBinding wrapping the header view, not the view itself.
   */
  @NonNull
  public final HeaderLayoutBinding toolbar;

  @NonNull
  public final TextView txt;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks. The view
   * arguments are stored exactly as passed, with no checks.
   */
  protected ActivityMergePdfBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout bannerView, CardView done, FrameLayout frmMainBannerView,
      ShimmerFrameLayout frmShimmer, RecyclerView listRv, RelativeLayout main, CardView menuFab,
      NoDataBinding nodata, RelativeLayout progress, HeaderLayoutBinding toolbar, TextView txt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerView = bannerView;
    this.done = done;
    this.frmMainBannerView = frmMainBannerView;
    this.frmShimmer = frmShimmer;
    this.listRv = listRv;
    this.main = main;
    this.menuFab = menuFab;
    this.nodata = nodata;
    this.progress = progress;
    this.toolbar = toolbar;
    this.txt = txt;
  }

  @NonNull
  public static ActivityMergePdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument form with the default component. When attachToRoot is true the
    // inflated tree is added to root; when it is false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMergePdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMergePdfBinding>inflateInternal(inflater, R.layout.activity_merge_pdf, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMergePdfBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the two-argument form, which passes a null parent and attachToRoot false, so the
    // caller must place getRoot() in a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMergePdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMergePdfBinding>inflateInternal(inflater, R.layout.activity_merge_pdf, null, false, component);
  }

  public static ActivityMergePdfBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMergePdfBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the base find or create the binding for that view, and the result is cast
    // to this type.
    return (ActivityMergePdfBinding)bind(component, view, R.layout.activity_merge_pdf);
  }
}

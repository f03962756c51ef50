/*
 * Declares the typed view holder for the activity_choose_pdf layout. Its final fields hold the
 * banner frames, the shimmer placeholder, the PDF list, the progress bar, the no-data group with
 * its image and text, and an optional header binding. A concrete subclass passes every view once
 * to the protected constructor. The static inflate and bind methods get that subclass from the
 * data binding library. The overloads without a component argument supply the library's default
 * binding component.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.ixlevex.convertpdftoimage.R;

public abstract class ActivityChoosePdfBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout bannerView;

  @NonNull
  public final FrameLayout frmMainBannerView;

  @NonNull
  public final ShimmerFrameLayout frmShimmer;

  @NonNull
  public final AppCompatImageView imgNoData;

  @NonNull
  public final RelativeLayout nodata;

  @NonNull
  public final ProgressBar pdfProgress;

  @NonNull
  public final RecyclerView rvChoosePdfList;

  /**
   * May be null: the subclass binds it only when the inflated tree holds a view with the toolbar
   * id.
   */
  @Nullable
  public final HeaderLayoutBinding toolbar;

  @NonNull
  public final TextView txtNoData;

  /**
   * Stores each view as given. The argument order, not the order of the layout, decides which
   * value lands in which field, so a subclass must keep it.
   */
  protected ActivityChoosePdfBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout bannerView, FrameLayout frmMainBannerView, ShimmerFrameLayout frmShimmer,
      AppCompatImageView imgNoData, RelativeLayout nodata, ProgressBar pdfProgress,
      RecyclerView rvChoosePdfList, HeaderLayoutBinding toolbar, TextView txtNoData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerView = bannerView;
    this.frmMainBannerView = frmMainBannerView;
    this.frmShimmer = frmShimmer;
    this.imgNoData = imgNoData;
    this.nodata = nodata;
    this.pdfProgress = pdfProgress;
    this.rvChoosePdfList = rvChoosePdfList;
    this.toolbar = toolbar;
    this.txtNoData = txtNoData;
  }

  @NonNull
  public static ActivityChoosePdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChoosePdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_choose_pdf, adding it to root only when attachToRoot is true.
    return ViewDataBinding.<ActivityChoosePdfBinding>inflateInternal(inflater, R.layout.activity_choose_pdf, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChoosePdfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChoosePdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the tree is returned detached and without layout params from a
    // container.
    return ViewDataBinding.<ActivityChoosePdfBinding>inflateInternal(inflater, R.layout.activity_choose_pdf, null, false, component);
  }

  public static ActivityChoosePdfBinding bind(@NonNull View view) {
    // Uses the default component to wrap a view that is already inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChoosePdfBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing activity_choose_pdf view instead of inflating a new one.
    return (ActivityChoosePdfBinding)bind(component, view, R.layout.activity_choose_pdf);
  }
}

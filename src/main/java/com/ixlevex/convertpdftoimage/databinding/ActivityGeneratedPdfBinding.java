/*
 * Gives typed access to the views of the activity_generated_pdf layout and supplies static
 * factories that inflate that layout or bind to a view already made from it. A subclass passes the
 * views into the protected constructor, which assigns each final field once. One field is a nested
 * HeaderLayoutBinding rather than a view. The parameterless-component factories use
 * DataBindingUtil's default component and forward to the deprecated overloads, which pass the
 * layout ID to ViewDataBinding.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.ixlevex.convertpdftoimage.R;

/**
 * Abstract, so only a subclass that locates the views can construct it.
 */
public abstract class ActivityGeneratedPdfBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout bannerView;

  @NonNull
  public final FrameLayout frmMainBannerView;

  @NonNull
  public final ShimmerFrameLayout frmShimmer;

  @NonNull
  public final LinearLayout horizontalScroll;

  @NonNull
  public final ImageView imgNoData;

  @NonNull
  public final RelativeLayout linMain;

  @NonNull
  public final RelativeLayout progress;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView tabLayout;

  @Nullable
  public final HeaderLayoutBinding toolbar;

  @NonNull
  public final TextView txtNoPdfAvailable;

  /**
   * Parameters are in alphabetical field order, and the subclass's casts must follow it.
   * _localFieldCount is forwarded to ViewDataBinding as the count of observed fields.
   */
  protected ActivityGeneratedPdfBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout bannerView, FrameLayout frmMainBannerView, ShimmerFrameLayout frmShimmer,
      LinearLayout horizontalScroll, ImageView imgNoData, RelativeLayout linMain,
      RelativeLayout progress, ProgressBar progressBar, RecyclerView recyclerView,
      RecyclerView tabLayout, HeaderLayoutBinding toolbar, TextView txtNoPdfAvailable) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerView = bannerView;
    this.frmMainBannerView = frmMainBannerView;
    this.frmShimmer = frmShimmer;
    this.horizontalScroll = horizontalScroll;
    this.imgNoData = imgNoData;
    this.linMain = linMain;
    this.progress = progress;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.txtNoPdfAvailable = txtNoPdfAvailable;
  }

  /**
   * root supplies layout parameters and is attached to only when attachToRoot is true, per
   * LayoutInflater.
   */
  @NonNull
  public static ActivityGeneratedPdfBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGeneratedPdfBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // component may be null; the layout ID selects activity_generated_pdf.
    return ViewDataBinding.<ActivityGeneratedPdfBinding>inflateInternal(inflater, R.layout.activity_generated_pdf, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGeneratedPdfBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the overload that inflates with a null parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGeneratedPdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The returned root view is unattached until the caller adds it to a parent.
    return ViewDataBinding.<ActivityGeneratedPdfBinding>inflateInternal(inflater, R.layout.activity_generated_pdf, null, false, component);
  }

  @NonNull
  public static ActivityGeneratedPdfBinding bind(@NonNull View view) {
    // For a view already inflated from activity_generated_pdf.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGeneratedPdfBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds the view as activity_generated_pdf and casts the result to this type.
    return (ActivityGeneratedPdfBinding)bind(component, view, R.layout.activity_generated_pdf);
  }
}

/*
 * Abstract data-binding class for the activity_stamps layout. It holds final references to two
 * banner frames, a shimmer frame, the stamps list and the included header's own binding. Callers
 * get an instance in one of two ways: by inflating the layout with one of the static inflate
 * overloads, or by wrapping an already inflated view with bind. The data-binding runtime picks the
 * concrete subclass from the layout ID.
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
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.ixlevex.convertpdftoimage.R;

public abstract class ActivityStampsBinding extends ViewDataBinding {
  public final FrameLayout bannerView;

  public final FrameLayout frmMainBannerView;

  public final ShimmerFrameLayout frmShimmer;

  public final RecyclerView rvStampsList;

  public final HeaderLayoutBinding toolbar;

  /**
   * Only subclasses call this, and they pass the view references already resolved;
   * _localFieldCount goes to the base class as the number of observable fields it tracks.
   */
  protected ActivityStampsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout bannerView, FrameLayout frmMainBannerView, ShimmerFrameLayout frmShimmer,
      RecyclerView rvStampsList, HeaderLayoutBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerView = bannerView;
    this.frmMainBannerView = frmMainBannerView;
    this.frmShimmer = frmShimmer;
    this.rvStampsList = rvStampsList;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityStampsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default binding component registered in
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStampsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_stamps and returns its binding. Following
    // LayoutInflater rules, root still supplies layout parameters when attachToRoot is false.
    return ViewDataBinding.<ActivityStampsBinding>inflateInternal(inflater, R.layout.activity_stamps, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStampsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStampsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root gets no layout parameters from a container and stays
    // detached until the caller adds it.
    return ViewDataBinding.<ActivityStampsBinding>inflateInternal(inflater, R.layout.activity_stamps, null, false, component);
  }

  public static ActivityStampsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStampsBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns the binding for a view already inflated from this layout; the cast
    // assumes the view really came from activity_stamps.
    return (ActivityStampsBinding)bind(component, view, R.layout.activity_stamps);
  }
}

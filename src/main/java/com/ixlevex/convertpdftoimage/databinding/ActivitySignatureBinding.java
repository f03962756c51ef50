/*
 * Exposes the views of the activity_signature layout as final fields and supplies inflate and bind
 * factories. The toolbar is held as a nested HeaderLayoutBinding rather than a plain view. The
 * non-deprecated factories fill in the default binding component and delegate to the deprecated
 * overloads that accept any component object. Those overloads call into ViewDataBinding to build
 * the concrete instance.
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

/**
 * Data-binding holder for R.layout.activity_signature.
 */
public abstract class ActivitySignatureBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout bannerView;

  @NonNull
  public final CardView fabSignature;

  @NonNull
  public final FrameLayout frmMainBannerView;

  @NonNull
  public final ShimmerFrameLayout frmShimmer;

  @NonNull
  public final RecyclerView mainRecycleView;

  @NonNull
  public final TextView toDoEmptyView;

  /**
   * This is a binding of an included layout, so its own views are reached through this object
   * rather than through a view field here.
   */
  @NonNull
  public final HeaderLayoutBinding toolbar;

  /**
   * Views arrive already resolved by the subclass and are stored as given. This class does no
   * lookups of its own.
   */
  protected ActivitySignatureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout bannerView, CardView fabSignature, FrameLayout frmMainBannerView,
      ShimmerFrameLayout frmShimmer, RecyclerView mainRecycleView, TextView toDoEmptyView,
      HeaderLayoutBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerView = bannerView;
    this.fabSignature = fabSignature;
    this.frmMainBannerView = frmMainBannerView;
    this.frmShimmer = frmShimmer;
    this.mainRecycleView = mainRecycleView;
    this.toDoEmptyView = toDoEmptyView;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivitySignatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component, so both paths inflate
    // the same layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySignatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySignatureBinding>inflateInternal(inflater, R.layout.activity_signature, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySignatureBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, which leaves the caller to add the returned
    // root to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySignatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySignatureBinding>inflateInternal(inflater, R.layout.activity_signature, null, false, component);
  }

  public static ActivitySignatureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySignatureBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library choosing the binding class from the layout id passed here.
    return (ActivitySignatureBinding)bind(component, view, R.layout.activity_signature);
  }
}

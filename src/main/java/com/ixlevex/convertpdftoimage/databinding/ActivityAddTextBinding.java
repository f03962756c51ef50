/*
 * Declares the typed view holder for the activity_add_text layout. Its final fields hold the
 * banner frames, the shimmer placeholder, the add-text card, the text list, the included no-data
 * binding and an optional header binding. A concrete subclass hands all of them in once through
 * the protected constructor. The static inflate and bind methods get that subclass from the data
 * binding library, which inflates or wraps the layout and returns the filled-in binding. The
 * overloads without a component argument pass the library's default binding component.
 */
package com.ixlevex.convertpdftoimage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.ixlevex.convertpdftoimage.R;

public abstract class ActivityAddTextBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout bannerView;

  @NonNull
  public final CardView fabAddText;

  @NonNull
  public final FrameLayout frmMainBannerView;

  @NonNull
  public final ShimmerFrameLayout frmShimmer;

  @NonNull
  public final NoDataBinding noData;

  @NonNull
  public final RecyclerView rvTextRecyclerView;

  /**
   * May be null, because the subclass fills it only when the inflated tree holds a view with the
   * toolbar id; every other field is marked NonNull.
   */
  @Nullable
  public final HeaderLayoutBinding toolbar;

  /**
   * _localFieldCount tells the base class how many local fields the subclass tracks for changes.
   * Each view argument is stored as given, and the argument order decides which field gets which
   * value.
   */
  protected ActivityAddTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout bannerView, CardView fabAddText, FrameLayout frmMainBannerView,
      ShimmerFrameLayout frmShimmer, NoDataBinding noData, RecyclerView rvTextRecyclerView,
      HeaderLayoutBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerView = bannerView;
    this.fabAddText = fabAddText;
    this.frmMainBannerView = frmMainBannerView;
    this.frmShimmer = frmShimmer;
    this.noData = noData;
    this.rvTextRecyclerView = rvTextRecyclerView;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityAddTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_add_text and adds it to root only when attachToRoot is true. When
    // it is false, root can still supply layout params.
    return ViewDataBinding.<ActivityAddTextBinding>inflateInternal(inflater, R.layout.activity_add_text, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the new tree stays detached and gets no layout
    // params from a container.
    return ViewDataBinding.<ActivityAddTextBinding>inflateInternal(inflater, R.layout.activity_add_text, null, false, component);
  }

  public static ActivityAddTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddTextBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an activity_add_text view that is already inflated, instead of inflating a new one.
    return (ActivityAddTextBinding)bind(component, view, R.layout.activity_add_text);
  }
}

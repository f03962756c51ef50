/*
 * Gives typed access to the three views of the no_data layout, a RelativeLayout and two text
 * views. The layout is obtained by inflating R.layout.no_data or by binding an existing view
 * inflated from it, and overloads without a component pass DataBindingUtil's default component.
 */
package com.ixlevex.convertpdftoimage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixlevex.convertpdftoimage.R;

public abstract class NoDataBinding extends ViewDataBinding {
  /**
   * The RelativeLayout field; in the concrete subclass it is the layout's root view.
   */
  @NonNull
  public final RelativeLayout nodata;

  @NonNull
  public final TextView txtDescription;

  @NonNull
  public final TextView txtNoData;

  /**
   * txtDescription comes before txtNoData; both are TextViews, so a swap would compile and
   * silently exchange the fields.
   */
  protected NoDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout nodata,
      TextView txtDescription,
      TextView txtNoData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nodata = nodata;
    this.txtDescription = txtDescription;
    this.txtNoData = txtNoData;
  }

  @NonNull
  public static NoDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component may be null and is passed along unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NoDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The parent only supplies layout parameters unless attachToRoot is true.
    return ViewDataBinding.<NoDataBinding>inflateInternal(inflater, R.layout.no_data, root, attachToRoot, component);
  }

  @NonNull
  public static NoDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NoDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root is neither attached nor given parent-derived layout
    // parameters.
    return ViewDataBinding.<NoDataBinding>inflateInternal(inflater, R.layout.no_data, null, false, component);
  }

  public static NoDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NoDataBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a no_data layout; the cast depends on the lookup for that id.
    return (NoDataBinding)bind(component, view, R.layout.no_data);
  }
}

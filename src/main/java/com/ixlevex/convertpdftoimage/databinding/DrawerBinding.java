/*
 * Gives typed access to the drawer layout's views: a cancel image and five cards. The inflate
 * overloads build that layout through ViewDataBinding, either under an optional parent or
 * detached. The bind overloads wrap a view that already holds the layout, using the default
 * binding component unless one is given. Subclasses set the final fields once, through the
 * protected constructor.
 */
package com.ixlevex.convertpdftoimage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixlevex.convertpdftoimage.R;

public abstract class DrawerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView cancel;

  @NonNull
  public final CardView privacy;

  @NonNull
  public final CardView pro;

  @NonNull
  public final CardView rate;

  @NonNull
  public final CardView share;

  @NonNull
  public final CardView termsAndServices;

  /**
   * Receives views the subclass already found. Several parameters share the CardView type, so
   * swapping two of them would still compile but would mis-assign the fields.
   */
  protected DrawerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView cancel, CardView privacy, CardView pro, CardView rate, CardView share,
      CardView termsAndServices) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.privacy = privacy;
    this.pro = pro;
    this.rate = rate;
    this.share = share;
    this.termsAndServices = termsAndServices;
  }

  @NonNull
  public static DrawerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component. attachToRoot takes effect only when root is non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DrawerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Variant that takes the binding component explicitly.
    return ViewDataBinding.<DrawerBinding>inflateInternal(inflater, R.layout.drawer, root, attachToRoot, component);
  }

  @NonNull
  public static DrawerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DrawerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, leaving the caller to attach the returned root.
    return ViewDataBinding.<DrawerBinding>inflateInternal(inflater, R.layout.drawer, null, false, component);
  }

  public static DrawerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DrawerBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds the view against the drawer layout and casts the returned binding to this type.
    return (DrawerBinding)bind(component, view, R.layout.drawer);
  }
}

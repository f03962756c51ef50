/*
 * Gives typed access to the two views of the list_image layout, a CardView named cardRemove and an
 * image view. Instances are produced by inflating R.layout.list_image or by binding a view
 * inflated from it, with the component-free overloads passing DataBindingUtil's default component.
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

public abstract class ListImageBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardRemove;

  @NonNull
  public final ImageView imgs;

  /**
   * The CardView comes before the ImageView; their types differ, so a swapped call would not
   * compile.
   */
  protected ListImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardRemove,
      ImageView imgs) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardRemove = cardRemove;
    this.imgs = imgs;
  }

  @NonNull
  public static ListImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component may be null and is passed on unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The parent is used for layout parameters, and for attachment only when attachToRoot is true.
    return ViewDataBinding.<ListImageBinding>inflateInternal(inflater, R.layout.list_image, root, attachToRoot, component);
  }

  @NonNull
  public static ListImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the root's layout parameters stay unresolved until a caller adds it to a
    // container.
    return ViewDataBinding.<ListImageBinding>inflateInternal(inflater, R.layout.list_image, null, false, component);
  }

  public static ListImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a list_image layout for the cast to succeed.
    return (ListImageBinding)bind(component, view, R.layout.list_image);
  }
}

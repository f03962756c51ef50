/*
 * Gives typed access to the views of the custom_image_format layout: the llJpeg and llPng rows and
 * the popupRoot card. A caller gets an instance from inflate, which inflates that layout, or from
 * bind, which wraps a view already inflated from it. Overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent() and forward to their partner. Every path reaches
 * ViewDataBinding with the custom_image_format resource, and the object it returns received its
 * views through the protected constructor.
 */
package com.ixlevex.convertpdftoimage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixlevex.convertpdftoimage.R;

public abstract class CustomImageFormatBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llJpeg;

  @NonNull
  public final LinearLayout llPng;

  @NonNull
  public final CardView popupRoot;

  /**
   * Each view arrives already located by the caller and is stored once in its final field;
   * _localFieldCount goes to ViewDataBinding untouched.
   */
  @SuppressWarnings("unchecked")
  protected CustomImageFormatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llJpeg, LinearLayout llPng, CardView popupRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llJpeg = llJpeg;
    this.llPng = llPng;
    this.popupRoot = popupRoot;
  }

  @NonNull
  public static CustomImageFormatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomImageFormatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CustomImageFormatBinding>inflateInternal(inflater, R.layout.custom_image_format, root, attachToRoot, component);
  }

  @NonNull
  public static CustomImageFormatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomImageFormatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, layout_ attributes on the root card are ignored,
    // and the caller must attach the returned root view itself.
    return ViewDataBinding.<CustomImageFormatBinding>inflateInternal(inflater, R.layout.custom_image_format, null, false, component);
  }

  public static CustomImageFormatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomImageFormatBinding bind(@NonNull View view, @Nullable Object component) {
    return (CustomImageFormatBinding)bind(component, view, R.layout.custom_image_format);
  }
}

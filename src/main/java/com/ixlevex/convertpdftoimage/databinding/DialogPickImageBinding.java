/*
 * Holds typed references to the dialog_pick_image layout: a header text view and three
 * MaterialCardView fields. All static overloads end in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.dialog_pick_image. The non-deprecated overloads supply
 * DataBindingUtil.getDefaultComponent(). The fields are final and are set only by the protected
 * constructor, from views a subclass has already located.
 */
package com.ixlevex.convertpdftoimage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.ixlevex.convertpdftoimage.R;

public abstract class DialogPickImageBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView fabGallery;

  @NonNull
  public final MaterialCardView fabLoadFromDevice;

  @NonNull
  public final MaterialCardView fabTakePicture;

  @NonNull
  public final TextView header;

  /**
   * Views arrive already cast. The implementation passes 0 local fields, since nothing in this
   * layout is observed.
   */
  protected DialogPickImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView fabGallery, MaterialCardView fabLoadFromDevice,
      MaterialCardView fabTakePicture, TextView header) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fabGallery = fabGallery;
    this.fabLoadFromDevice = fabLoadFromDevice;
    this.fabTakePicture = fabTakePicture;
    this.header = header;
  }

  @NonNull
  public static DialogPickImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root. A non-null root also supplies
    // layout params for the inflated root view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPickImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogPickImageBinding>inflateInternal(inflater, R.layout.dialog_pick_image, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPickImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false attach, so the layout params on the XML root are not resolved against
    // a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPickImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogPickImageBinding>inflateInternal(inflater, R.layout.dialog_pick_image, null, false, component);
  }

  public static DialogPickImageBinding bind(@NonNull View view) {
    // Expects a view inflated from dialog_pick_image; the cast assumes that layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPickImageBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogPickImageBinding)bind(component, view, R.layout.dialog_pick_image);
  }
}

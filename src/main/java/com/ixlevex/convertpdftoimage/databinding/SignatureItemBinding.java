/*
 * Declares typed view fields for the signature_item layout: a RelativeLayout named freeHandItem,
 * an image view and a card. Every inflate and bind overload reaches
 * ViewDataBinding.inflateInternal or bind with this layout id, so the data binding library
 * produces the concrete binding. Overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent().
 */
package com.ixlevex.convertpdftoimage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.ixlevex.convertpdftoimage.R;

public abstract class SignatureItemBinding extends ViewDataBinding {
  /**
   * This is also the layout root, as the implementation fills it from slot 0 of the mapped views.
   */
  @NonNull
  public final RelativeLayout freeHandItem;

  @NonNull
  public final AppCompatImageView imgView;

  @NonNull
  public final MaterialCardView mcvSignOption;

  /**
   * _localFieldCount is forwarded to ViewDataBinding, which sizes its table of observed fields
   * from it.
   */
  protected SignatureItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout freeHandItem, AppCompatImageView imgView, MaterialCardView mcvSignOption) {
    super(_bindingComponent, _root, _localFieldCount);
    this.freeHandItem = freeHandItem;
    this.imgView = imgView;
    this.mcvSignOption = mcvSignOption;
  }

  @NonNull
  public static SignatureItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SignatureItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the library adds the inflated root to the given parent in the
    // same step.
    return ViewDataBinding.<SignatureItemBinding>inflateInternal(inflater, R.layout.signature_item, root, attachToRoot, component);
  }

  @NonNull
  public static SignatureItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SignatureItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the caller must add the returned root itself.
    return ViewDataBinding.<SignatureItemBinding>inflateInternal(inflater, R.layout.signature_item, null, false, component);
  }

  public static SignatureItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SignatureItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the library's result for signature_item to this type.
    return (SignatureItemBinding)bind(component, view, R.layout.signature_item);
  }
}

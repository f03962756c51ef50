/*
 * Typed holder for the dialog_signature layout, exposing two MaterialCardViews as final fields:
 * one named for an image library and one for a signature collection. Static inflate and bind hand
 * off to ViewDataBinding with R.layout.dialog_signature, adding the default DataBindingComponent
 * where none is given. The concrete subclass fills both fields from the inflated tree.
 */
package com.ixlevex.convertpdftoimage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.ixlevex.convertpdftoimage.R;

public abstract class DialogSignatureBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView mcvImageLibrary;

  @NonNull
  public final MaterialCardView mcvSignatureCollection;

  /**
   * Only the subclass calls this; the two cards arrive in image-library, then signature-collection
   * order.
   */
  protected DialogSignatureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView mcvImageLibrary,
      MaterialCardView mcvSignatureCollection) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mcvImageLibrary = mcvImageLibrary;
    this.mcvSignatureCollection = mcvSignatureCollection;
  }

  @NonNull
  public static DialogSignatureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSignatureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, adding the view to a parent is left to the caller.
    return ViewDataBinding.<DialogSignatureBinding>inflateInternal(inflater, R.layout.dialog_signature, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSignatureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSignatureBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the tree is detached and has no container layout params.
    return ViewDataBinding.<DialogSignatureBinding>inflateInternal(inflater, R.layout.dialog_signature, null, false, component);
  }

  public static DialogSignatureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSignatureBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a dialog_signature tree.
    return (DialogSignatureBinding)bind(component, view, R.layout.dialog_signature);
  }
}

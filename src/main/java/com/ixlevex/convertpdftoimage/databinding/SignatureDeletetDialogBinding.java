/*
 * Declares typed view fields for the signature_deletet_dialog layout: an inner card, title and
 * description texts, cancel and save cards, and a text named save. Static inflate and bind
 * overloads all route to ViewDataBinding.inflateInternal or bind with this layout id, so the data
 * binding library creates the concrete binding. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent(). The protected constructor only stores the views a
 * subclass hands it.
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

public abstract class SignatureDeletetDialogBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cardCancel;

  @NonNull
  public final MaterialCardView cardSave;

  /**
   * An inner card, distinct from the layout root that the base class keeps.
   */
  @NonNull
  public final MaterialCardView cvParentDelete;

  /**
   * A TextView despite its action-like name; cardSave is a separate card field.
   */
  @NonNull
  public final TextView save;

  @NonNull
  public final TextView txtDescription;

  @NonNull
  public final TextView txtTitle;

  /**
   * _localFieldCount is forwarded to ViewDataBinding to size its table of observed fields.
   */
  protected SignatureDeletetDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialCardView cardCancel, MaterialCardView cardSave,
      MaterialCardView cvParentDelete, TextView save, TextView txtDescription, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardCancel = cardCancel;
    this.cardSave = cardSave;
    this.cvParentDelete = cvParentDelete;
    this.save = save;
    this.txtDescription = txtDescription;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static SignatureDeletetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the app-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SignatureDeletetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the library adds the inflated root to the given parent in the
    // same step.
    return ViewDataBinding.<SignatureDeletetDialogBinding>inflateInternal(inflater, R.layout.signature_deletet_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static SignatureDeletetDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SignatureDeletetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so no parent layout params are applied and the root stays detached.
    return ViewDataBinding.<SignatureDeletetDialogBinding>inflateInternal(inflater, R.layout.signature_deletet_dialog, null, false, component);
  }

  public static SignatureDeletetDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SignatureDeletetDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The library returns the binding it maps to signature_deletet_dialog; the cast narrows it to
    // this type.
    return (SignatureDeletetDialogBinding)bind(component, view, R.layout.signature_deletet_dialog);
  }
}

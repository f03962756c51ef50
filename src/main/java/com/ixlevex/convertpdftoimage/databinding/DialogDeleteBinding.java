/*
 * Typed holder for the dialog_delete layout. It exposes two cards, the rows inside them, a
 * description text and a save text as final fields. Its static inflate and bind methods hand off
 * to ViewDataBinding, which builds a concrete subclass that fills those fields. The inflate forms
 * without a component argument add the default DataBindingComponent and pass on to the deprecated
 * forms that take the component explicitly.
 */
package com.ixlevex.convertpdftoimage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.ixlevex.convertpdftoimage.R;

/**
 * Screens read either cardCancel/cardSave/save or (ResultActivity, FolderActivity) llCancel/llOk, the
 * rows inside the two cards. R has no llCancel id, so that row is bound by its tag binding_1.
 */
public abstract class DialogDeleteBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cardCancel;

  @NonNull
  public final MaterialCardView cardSave;

  @NonNull
  public final TextView deleteDiscribtion;

  @NonNull
  public final LinearLayout llCancel;

  @NonNull
  public final LinearLayout llOk;

  @NonNull
  public final TextView save;

  /**
   * Only subclasses call this. It stores views the subclass has already located and passes the
   * local field count on to ViewDataBinding.
   */
  protected DialogDeleteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView cardCancel,
      MaterialCardView cardSave,
      TextView deleteDiscribtion,
      LinearLayout llCancel,
      LinearLayout llOk,
      TextView save) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardCancel = cardCancel;
    this.cardSave = cardSave;
    this.deleteDiscribtion = deleteDiscribtion;
    this.llCancel = llCancel;
    this.llOk = llOk;
    this.save = save;
  }

  @NonNull
  public static DialogDeleteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDeleteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.dialog_delete against root. With attachToRoot false, root only supplies
    // layout params, and the caller must add the returned root view to a parent itself.
    return ViewDataBinding.<DialogDeleteBinding>inflateInternal(inflater, R.layout.dialog_delete, root, attachToRoot, component);
  }

  @NonNull
  public static DialogDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDeleteBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the inflated tree is detached and carries no layout params from a
    // container.
    return ViewDataBinding.<DialogDeleteBinding>inflateInternal(inflater, R.layout.dialog_delete, null, false, component);
  }

  public static DialogDeleteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogDeleteBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a dialog_delete tree; the base bind looks it up by layout id and
    // the cast narrows the result.
    return (DialogDeleteBinding)bind(component, view, R.layout.dialog_delete);
  }
}

/*
 * Typed holder for the dialog_convert_pdf_image layout. It exposes the included bottom bar as a
 * DialogBottomBinding, two rows for quality and format, and two page-count texts; each row has a
 * LinearLayout, a label TextView and an ImageView button. Subclasses supply the views to the
 * constructor. The static inflate and bind overloads create or wrap the layout, substituting
 * DataBindingUtil's default component when none is passed.
 */
package com.ixlevex.convertpdftoimage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixlevex.convertpdftoimage.R;

public abstract class DialogConvertPdfImageBinding extends ViewDataBinding {
  /**
   * bottom is a full child binding rather than a view, so its own fields give access to the cancel
   * and save controls.
   */
  @NonNull
  public final DialogBottomBinding bottom;

  @NonNull
  public final ImageView btnFormat;

  @NonNull
  public final ImageView btnQuality;

  @NonNull
  public final LinearLayout llFormat;

  @NonNull
  public final LinearLayout llQuality;

  @NonNull
  public final TextView pages;

  @NonNull
  public final TextView totalPages;

  @NonNull
  public final TextView txtFormat;

  @NonNull
  public final TextView txtQuality;

  /**
   * Arguments are taken in field-name order, with bottom first. The subclass reorders its slots to
   * match.
   */
  protected DialogConvertPdfImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DialogBottomBinding bottom,
      ImageView btnFormat,
      ImageView btnQuality,
      LinearLayout llFormat,
      LinearLayout llQuality,
      TextView pages,
      TextView totalPages,
      TextView txtFormat,
      TextView txtQuality) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottom = bottom;
    this.btnFormat = btnFormat;
    this.btnQuality = btnQuality;
    this.llFormat = llFormat;
    this.llQuality = llQuality;
    this.pages = pages;
    this.totalPages = totalPages;
    this.txtFormat = txtFormat;
    this.txtQuality = txtQuality;
  }

  @NonNull
  public static DialogConvertPdfImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogConvertPdfImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed, so this overload yields a binding for dialog_convert_pdf_image
    // whatever parent is given.
    return ViewDataBinding.<DialogConvertPdfImageBinding>inflateInternal(inflater, R.layout.dialog_convert_pdf_image, root, attachToRoot, component);
  }

  @NonNull
  public static DialogConvertPdfImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogConvertPdfImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogConvertPdfImageBinding>inflateInternal(inflater, R.layout.dialog_convert_pdf_image, null, false, component);
  }

  public static DialogConvertPdfImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogConvertPdfImageBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view from dialog_convert_pdf_image. The cast assumes the lookup returns a binding
    // of this type for it.
    return (DialogConvertPdfImageBinding)bind(component, view, R.layout.dialog_convert_pdf_image);
  }
}

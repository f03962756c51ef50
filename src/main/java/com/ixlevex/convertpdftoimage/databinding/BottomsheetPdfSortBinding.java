/*
 * Abstract data-binding class for the bottomsheet_pdf_sort layout. It holds an image, a title, and
 * a radio group with six sort options in three pairs: ascending/descending, old/latest and
 * low/high. The inflate overloads without a component pass DataBindingUtil's default component to
 * the overloads that take one. Those call ViewDataBinding.inflateInternal with the layout id, so
 * the concrete binding is created. bind does the same for a view that is already inflated.
 */
package com.ixlevex.convertpdftoimage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.ixlevex.convertpdftoimage.R;

public abstract class BottomsheetPdfSortBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgDash;

  @NonNull
  public final RadioGroup rGroup;

  @NonNull
  public final RadioButton rbAsc;

  @NonNull
  public final RadioButton rbDesc;

  @NonNull
  public final RadioButton rbHigh;

  @NonNull
  public final RadioButton rbLatest;

  @NonNull
  public final RadioButton rbLow;

  @NonNull
  public final RadioButton rbOld;

  @NonNull
  public final MaterialTextView txtTitle;

  /**
   * The subclass passes views in this parameter order, which is not the layout order. All six
   * options share the RadioButton type, so swapping two arguments would still compile but would
   * swap those options.
   */
  protected BottomsheetPdfSortBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imgDash, RadioGroup rGroup, RadioButton rbAsc, RadioButton rbDesc,
      RadioButton rbHigh, RadioButton rbLatest, RadioButton rbLow, RadioButton rbOld,
      MaterialTextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgDash = imgDash;
    this.rGroup = rGroup;
    this.rbAsc = rbAsc;
    this.rbDesc = rbDesc;
    this.rbHigh = rbHigh;
    this.rbLatest = rbLatest;
    this.rbLow = rbLow;
    this.rbOld = rbOld;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static BottomsheetPdfSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomsheetPdfSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates bottomsheet_pdf_sort against root and attaches it only if attachToRoot is true.
    return ViewDataBinding.<BottomsheetPdfSortBinding>inflateInternal(inflater, R.layout.bottomsheet_pdf_sort, root, attachToRoot, component);
  }

  @NonNull
  public static BottomsheetPdfSortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomsheetPdfSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give a detached view with no layout params from a parent.
    return ViewDataBinding.<BottomsheetPdfSortBinding>inflateInternal(inflater, R.layout.bottomsheet_pdf_sort, null, false, component);
  }

  public static BottomsheetPdfSortBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomsheetPdfSortBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found or created for this layout; it relies on that binding being a
    // subclass of this type.
    return (BottomsheetPdfSortBinding) bind(component, view, R.layout.bottomsheet_pdf_sort);
  }
}

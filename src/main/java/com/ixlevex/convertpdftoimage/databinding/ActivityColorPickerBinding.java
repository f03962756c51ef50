/*
 * Declares the typed view holder for the activity_color_picker layout. Its final fields hold the
 * color picker, the alpha preview tile, the save card and its label, the toolbar row and an
 * optional header binding. A concrete subclass supplies every view once through the protected
 * constructor. The static inflate and bind methods get that subclass from the data binding
 * library. The overloads without a component argument supply the default binding component.
 */
package com.ixlevex.convertpdftoimage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.skydoves.colorpickerview.AlphaTileView;
import com.skydoves.colorpickerview.ColorPickerView;
import com.ixlevex.convertpdftoimage.R;

public abstract class ActivityColorPickerBinding extends ViewDataBinding {
  @NonNull
  public final AlphaTileView alphaTileView;

  @NonNull
  public final ColorPickerView colorPickerView;

  @NonNull
  public final MaterialCardView mBtnSave;

  @NonNull
  public final RelativeLayout rlToolbar;

  /**
   * May be null, since it is bound only when the inflated tree contains a view with the
   * toolbarDigital id.
   */
  @Nullable
  public final HeaderLayoutBinding toolbarDigital;

  @NonNull
  public final TextView txtSave;

  /**
   * Stores each view as passed; the argument order fixes which value goes into which field.
   */
  protected ActivityColorPickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AlphaTileView alphaTileView, ColorPickerView colorPickerView, MaterialCardView mBtnSave,
      RelativeLayout rlToolbar, HeaderLayoutBinding toolbarDigital, TextView txtSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alphaTileView = alphaTileView;
    this.colorPickerView = colorPickerView;
    this.mBtnSave = mBtnSave;
    this.rlToolbar = rlToolbar;
    this.toolbarDigital = toolbarDigital;
    this.txtSave = txtSave;
  }

  @NonNull
  public static ActivityColorPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityColorPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_color_picker and attaches it to root only when attachToRoot is
    // true.
    return ViewDataBinding.<ActivityColorPickerBinding>inflateInternal(inflater, R.layout.activity_color_picker, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityColorPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityColorPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned tree is detached.
    return ViewDataBinding.<ActivityColorPickerBinding>inflateInternal(inflater, R.layout.activity_color_picker, null, false, component);
  }

  public static ActivityColorPickerBinding bind(@NonNull View view) {
    // Falls back to the default component when wrapping an existing view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityColorPickerBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated activity_color_picker view rather than inflating one.
    return (ActivityColorPickerBinding)bind(component, view, R.layout.activity_color_picker);
  }
}

/*
 * Abstract data-binding class for color_picker_dialog. It exposes a title, a ColorPickerView with
 * an AlphaTileView, and bottom, which is the binding of an included layout rather than a single
 * view. The factories without a component add DataBindingUtil's default component. inflateInternal
 * or bind, called with the layout id, then produces the concrete instance.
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

import com.skydoves.colorpickerview.AlphaTileView;
import com.skydoves.colorpickerview.ColorPickerView;
import com.ixlevex.convertpdftoimage.R;

public abstract class ColorPickerDialogBinding extends ViewDataBinding {
  @NonNull
  public final AlphaTileView alphaTileView;

  /**
   * Typed as DialogBottomBinding, so callers reach the included layout's views through this nested
   * binding.
   */
  @NonNull
  public final DialogBottomBinding bottom;

  @NonNull
  public final ColorPickerView colorPickerView;

  @NonNull
  public final TextView txtTitle;

  /**
   * The included binding is stored as given; the subclass links it as a contained binding after
   * this constructor returns.
   */
  protected ColorPickerDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AlphaTileView alphaTileView, DialogBottomBinding bottom, ColorPickerView colorPickerView,
      TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alphaTileView = alphaTileView;
    this.bottom = bottom;
    this.colorPickerView = colorPickerView;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static ColorPickerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ColorPickerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflating this layout also yields the binding for the included dialog_bottom, because the
    // subclass builds both from the same tree.
    return ViewDataBinding.<ColorPickerDialogBinding>inflateInternal(inflater, R.layout.color_picker_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static ColorPickerDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ColorPickerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give a detached view.
    return ViewDataBinding.<ColorPickerDialogBinding>inflateInternal(inflater, R.layout.color_picker_dialog, null, false, component);
  }

  public static ColorPickerDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ColorPickerDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding for color_picker_dialog being a subclass of this type.
    return (ColorPickerDialogBinding) bind(component, view, R.layout.color_picker_dialog);
  }
}

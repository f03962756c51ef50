/*
 * Typed view holder for the dialog_brightness layout, holding fifteen views. Three rows, named
 * contrast, brightness and details, each have a LinearLayout, an ImageView, a TextView and a
 * SeekBar; the rest are cancel and done images and a progress text. The constructor only stores
 * views handed in by a subclass, while the inflate and bind overloads create or wrap the layout.
 * Overloads without a component argument supply DataBindingUtil's default component.
 */
package com.ixlevex.convertpdftoimage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixlevex.convertpdftoimage.R;

public abstract class DialogBrightnessBinding extends ViewDataBinding {
  /**
   * Every row uses the same name prefixes: lin for the container, img for the icon, txt for the
   * label and progress for the SeekBar.
   */
  @NonNull
  public final ImageView imgBrightNess;

  @NonNull
  public final ImageView imgCancel;

  @NonNull
  public final ImageView imgContarst;

  @NonNull
  public final ImageView imgDetails;

  @NonNull
  public final ImageView imgDone;

  @NonNull
  public final LinearLayout linBrightness;

  @NonNull
  public final LinearLayout linContarst;

  @NonNull
  public final LinearLayout linDetails;

  @NonNull
  public final SeekBar progressBrightness;

  @NonNull
  public final SeekBar progressContarst;

  @NonNull
  public final SeekBar progressDetails;

  @NonNull
  public final TextView txtBrightness;

  @NonNull
  public final TextView txtContrast;

  @NonNull
  public final TextView txtDetails;

  @NonNull
  public final TextView txtProgress;

  /**
   * The fifteen views arrive in field-name order, so a subclass must pass them in exactly this
   * sequence. Swapping two arguments of the same type would still compile but would wire the wrong
   * view to a field.
   */
  protected DialogBrightnessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgBrightNess,
      ImageView imgCancel,
      ImageView imgContarst,
      ImageView imgDetails,
      ImageView imgDone,
      LinearLayout linBrightness,
      LinearLayout linContarst,
      LinearLayout linDetails,
      SeekBar progressBrightness,
      SeekBar progressContarst,
      SeekBar progressDetails,
      TextView txtBrightness,
      TextView txtContrast,
      TextView txtDetails,
      TextView txtProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBrightNess = imgBrightNess;
    this.imgCancel = imgCancel;
    this.imgContarst = imgContarst;
    this.imgDetails = imgDetails;
    this.imgDone = imgDone;
    this.linBrightness = linBrightness;
    this.linContarst = linContarst;
    this.linDetails = linDetails;
    this.progressBrightness = progressBrightness;
    this.progressContarst = progressContarst;
    this.progressDetails = progressDetails;
    this.txtBrightness = txtBrightness;
    this.txtContrast = txtContrast;
    this.txtDetails = txtDetails;
    this.txtProgress = txtProgress;
  }

  @NonNull
  public static DialogBrightnessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBrightnessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Returns the inflated binding for dialog_brightness. root supplies layout parameters for the
    // root view even when attachToRoot is false.
    return ViewDataBinding.<DialogBrightnessBinding>inflateInternal(inflater, R.layout.dialog_brightness, root, attachToRoot, component);
  }

  @NonNull
  public static DialogBrightnessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBrightnessBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogBrightnessBinding>inflateInternal(inflater, R.layout.dialog_brightness, null, false, component);
  }

  public static DialogBrightnessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBrightnessBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding associated with the view for dialog_brightness to this type.
    return (DialogBrightnessBinding)bind(component, view, R.layout.dialog_brightness);
  }
}

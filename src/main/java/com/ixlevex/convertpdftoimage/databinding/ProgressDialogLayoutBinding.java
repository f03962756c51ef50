/*
 * Declares typed fields for the views of the progress_dialog_layout layout, plus the static ways
 * to create them. inflate overloads go through ViewDataBinding.inflateInternal and bind overloads
 * go through ViewDataBinding.bind, each for that one layout ID. The overloads without a component
 * use DataBindingUtil.getDefaultComponent(). The class is abstract, so a subclass constructor must
 * supply each of the nine views.
 */
package com.ixlevex.convertpdftoimage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;
import com.ixlevex.convertpdftoimage.R;

public abstract class ProgressDialogLayoutBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView adLayout;

  @NonNull
  public final ImageView button;

  @NonNull
  public final MaterialCardView cancelButton;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final LottieAnimationView imgAnim;

  @NonNull
  public final CardView imgCLose;

  @NonNull
  public final ProgressBar numberProgressBar;

  @NonNull
  public final TextView progress;

  @NonNull
  public final TextView titlt;

  protected ProgressDialogLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialCardView adLayout, ImageView button,
      MaterialCardView cancelButton, RelativeLayout header, LottieAnimationView imgAnim,
      CardView imgCLose, ProgressBar numberProgressBar, TextView progress, TextView titlt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adLayout = adLayout;
    this.button = button;
    this.cancelButton = cancelButton;
    this.header = header;
    this.imgAnim = imgAnim;
    this.imgCLose = imgCLose;
    this.numberProgressBar = numberProgressBar;
    this.progress = progress;
    this.titlt = titlt;
  }

  @NonNull
  public static ProgressDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; with attachToRoot true, the inflated layout is added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProgressDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ProgressDialogLayoutBinding>inflateInternal(inflater, R.layout.progress_dialog_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ProgressDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProgressDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates the layout detached, with no parent to give it layout params.
    return ViewDataBinding.<ProgressDialogLayoutBinding>inflateInternal(inflater, R.layout.progress_dialog_layout, null, false, component);
  }

  public static ProgressDialogLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProgressDialogLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that the binding ViewDataBinding.bind creates for this layout ID is a
    // ProgressDialogLayoutBinding.
    return (ProgressDialogLayoutBinding)bind(component, view, R.layout.progress_dialog_layout);
  }
}

/*
 * Holds typed references to the six identified views of the dialog_network layout. It provides
 * static inflate and bind entry points that all end in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.dialog_network. The non-deprecated overloads supply
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated ones that accept an explicit
 * component. The final fields are assigned once in the protected constructor, from views the
 * library has already located.
 */
package com.ixlevex.convertpdftoimage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;
import com.ixlevex.convertpdftoimage.R;

public abstract class DialogNetworkBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardCancel;

  @NonNull
  public final LottieAnimationView cardPro;

  @NonNull
  public final LinearLayout llPro;

  @NonNull
  public final MaterialCardView premium;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final MaterialCardView tryAgain;

  /**
   * The implementation passes 0 for _localFieldCount, since none of these views is an observed
   * included binding.
   */
  protected DialogNetworkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardCancel, LottieAnimationView cardPro, LinearLayout llPro,
      MaterialCardView premium, ProgressBar progressBar, MaterialCardView tryAgain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardCancel = cardCancel;
    this.cardPro = cardPro;
    this.llPro = llPro;
    this.premium = premium;
    this.progressBar = progressBar;
    this.tryAgain = tryAgain;
  }

  @NonNull
  public static DialogNetworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new tree is added to root. A non-null root also supplies layout
    // params for the inflated root view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogNetworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogNetworkBinding>inflateInternal(inflater, R.layout.dialog_network, root, attachToRoot, component);
  }

  @NonNull
  public static DialogNetworkBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes null and false, so the layout params on the XML root are not resolved against a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogNetworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogNetworkBinding>inflateInternal(inflater, R.layout.dialog_network, null, false, component);
  }

  public static DialogNetworkBinding bind(@NonNull View view) {
    // For a view already inflated from dialog_network; the cast below assumes the binding found
    // for it is of this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogNetworkBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogNetworkBinding)bind(component, view, R.layout.dialog_network);
  }
}

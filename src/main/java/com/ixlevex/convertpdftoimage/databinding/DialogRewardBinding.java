/*
 * Holds typed references to four views of the dialog_reward layout: a CardView, a
 * LottieAnimationView and two MaterialCardView fields. The static overloads end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.dialog_reward. The
 * non-deprecated overloads supply DataBindingUtil.getDefaultComponent(). The final fields are
 * assigned once by the protected constructor, which a subclass calls with views it has already
 * located.
 */
package com.ixlevex.convertpdftoimage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;
import com.ixlevex.convertpdftoimage.R;

public abstract class DialogRewardBinding extends ViewDataBinding {
  @NonNull
  public final CardView cancel;

  @NonNull
  public final LottieAnimationView cardPro;

  @NonNull
  public final MaterialCardView premium;

  @NonNull
  public final MaterialCardView watchAd;

  /**
   * Subclasses pass views already cast from their mapped slots. _localFieldCount tells the base
   * class how many observable fields to track.
   */
  protected DialogRewardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cancel, LottieAnimationView cardPro, MaterialCardView premium,
      MaterialCardView watchAd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.cardPro = cardPro;
    this.premium = premium;
    this.watchAd = watchAd;
  }

  @NonNull
  public static DialogRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the tree is added to root. A non-null root also supplies layout
    // params for the inflated root view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogRewardBinding>inflateInternal(inflater, R.layout.dialog_reward, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRewardBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false attach, so the layout params on the XML root are not resolved against
    // a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogRewardBinding>inflateInternal(inflater, R.layout.dialog_reward, null, false, component);
  }

  public static DialogRewardBinding bind(@NonNull View view) {
    // Expects a view inflated from dialog_reward; the cast assumes that layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRewardBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogRewardBinding)bind(component, view, R.layout.dialog_reward);
  }
}

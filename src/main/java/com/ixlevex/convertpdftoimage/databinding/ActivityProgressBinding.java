/*
 * Holds typed references to the views of the activity_progress layout and offers static factories
 * that inflate the layout or wrap a view already inflated from it. The overloads without a
 * component use DataBindingUtil's default component and forward to the component-taking overloads.
 * Those give ViewDataBinding the layout id R.layout.activity_progress, which selects the concrete
 * binding. The constructor stores the views it receives; ActivityProgressBindingImpl supplies
 * them, with the included header wrapped as a HeaderLayoutBinding.
 */
package com.ixlevex.convertpdftoimage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;
import com.ixlevex.convertpdftoimage.R;

/**
 * No field refers to the root view here; the subclass keeps the root privately.
 */
public abstract class ActivityProgressBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView animation;

  @NonNull
  public final ImageView image;

  @NonNull
  public final MaterialCardView imageCard;

  /**
   * This is a nested binding for an included layout, so the header's own views are reached through
   * it.
   */
  @NonNull
  public final HeaderLayoutBinding toolBar;

  @NonNull
  public final TextView txtProgress;

  @NonNull
  public final TextView wait;

  protected ActivityProgressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView animation, ImageView image, MaterialCardView imageCard,
      HeaderLayoutBinding toolBar, TextView txtProgress, TextView wait) {
    // The subclass passes 0 for the local field count, because nothing observable is tracked.
    super(_bindingComponent, _root, _localFieldCount);
    this.animation = animation;
    this.image = image;
    this.imageCard = imageCard;
    this.toolBar = toolBar;
    this.txtProgress = txtProgress;
    this.wait = wait;
  }

  @NonNull
  public static ActivityProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component comes from DataBindingUtil and can be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_progress, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the view is added to root; when it is false, root only provides
    // layout parameters.
    return ViewDataBinding.<ActivityProgressBinding>inflateInternal(inflater, R.layout.activity_progress, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_progress, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false produces a detached view.
    return ViewDataBinding.<ActivityProgressBinding>inflateInternal(inflater, R.layout.activity_progress, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_progress layout, because the layout id picks
   * the binding.
   */
  public static ActivityProgressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityProgressBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the binding registered for R.layout.activity_progress extends this
    // type.
    return (ActivityProgressBinding)bind(component, view, R.layout.activity_progress);
  }
}

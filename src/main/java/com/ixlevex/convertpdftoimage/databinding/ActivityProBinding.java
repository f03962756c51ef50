/*
 * Holds typed references to the views of the activity_pro layout and offers static factories that
 * inflate the layout or wrap an existing view from it. The overloads without a component look up
 * DataBindingUtil's default component and delegate to the overloads that take one. Those pass
 * R.layout.activity_pro to ViewDataBinding, which builds the concrete binding for that layout id.
 * The protected constructor only stores the views; ActivityProBindingImpl locates each one and
 * passes it in.
 */
package com.ixlevex.convertpdftoimage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.ixlevex.convertpdftoimage.R;

/**
 * Abstract, so callers see only the view fields declared here; the subclass supplies the instances
 * and keeps the rebind state.
 */
public abstract class ActivityProBinding extends ViewDataBinding {
  /**
   * This field holds the view whose layout id is Image_anim, as the subclass's id table shows.
   */
  @NonNull
  public final LottieAnimationView ImageAnim;

  @NonNull
  public final RelativeLayout appText;

  @NonNull
  public final CardView cancel;

  @NonNull
  public final CardView cardBuyPlan;

  @NonNull
  public final LinearLayout cardPrice;

  @NonNull
  public final LinearLayout detail;

  @NonNull
  public final TextView one;

  /**
   * This is the layout's root view; the subclass passes bindings[0] here.
   */
  @NonNull
  public final RelativeLayout parentLayout;

  @NonNull
  public final TextView textDesc;

  @NonNull
  public final TextView textPrice;

  @NonNull
  public final TextView txt;

  @NonNull
  public final RelativeLayout upper;

  protected ActivityProBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView ImageAnim, RelativeLayout appText, CardView cancel, CardView cardBuyPlan,
      LinearLayout cardPrice, LinearLayout detail, TextView one, RelativeLayout parentLayout,
      TextView textDesc, TextView textPrice, TextView txt, RelativeLayout upper) {
    // The subclass passes a local field count of 0, because no observable fields are tracked.
    super(_bindingComponent, _root, _localFieldCount);
    this.ImageAnim = ImageAnim;
    this.appText = appText;
    this.cancel = cancel;
    this.cardBuyPlan = cardBuyPlan;
    this.cardPrice = cardPrice;
    this.detail = detail;
    this.one = one;
    this.parentLayout = parentLayout;
    this.textDesc = textDesc;
    this.textPrice = textPrice;
    this.txt = txt;
    this.upper = upper;
  }

  @NonNull
  public static ActivityProBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil.getDefaultComponent may return null when no default component has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_pro, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityProBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityProBinding>inflateInternal(inflater, R.layout.activity_pro, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityProBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_pro, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityProBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false the returned view has no parent and no parent layout
    // parameters.
    return ViewDataBinding.<ActivityProBinding>inflateInternal(inflater, R.layout.activity_pro, null, false, component);
  }

  /**
   * The view passed in must be the root of an inflated activity_pro layout, because that layout id
   * decides which binding is made.
   */
  public static ActivityProBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityProBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the binding created for R.layout.activity_pro is a subclass of this
    // type.
    return (ActivityProBinding)bind(component, view, R.layout.activity_pro);
  }
}

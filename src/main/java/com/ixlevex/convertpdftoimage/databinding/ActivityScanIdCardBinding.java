/*
 * Holds typed references to the views of the activity_scan_id_card layout and offers static
 * factories that either inflate that layout or wrap a view already inflated from it. The overloads
 * without a component fetch DataBindingUtil's default component and forward to the overloads that
 * take one. Those pass R.layout.activity_scan_id_card to ViewDataBinding, and that layout id
 * determines which concrete binding is created and fills the fields. The protected constructor
 * only copies the views it receives into public final fields, so every reference is fixed for the
 * binding's lifetime. The included header is exposed as its own HeaderLayoutBinding rather than as
 * a plain view.
 */
package com.ixlevex.convertpdftoimage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixlevex.convertpdftoimage.R;
import com.ixlevex.convertpdftoimage.utils.CustomTextureView;

/**
 * Abstract, so callers rely only on the fields declared here; the subclass chosen by the layout id
 * finds the views and passes them to the constructor.
 */
public abstract class ActivityScanIdCardBinding extends ViewDataBinding {
  @NonNull
  public final CardView abc;

  @NonNull
  public final LinearLayout bothSideLayout;

  @NonNull
  public final ImageView captureButton;

  @NonNull
  public final RelativeLayout captureEffect;

  @NonNull
  public final CardView cardImage;

  @NonNull
  public final ImageView cardInfo;

  @NonNull
  public final ImageView clickImages;

  @NonNull
  public final TextView doc;

  @NonNull
  public final LinearLayout gideLayout;

  @NonNull
  public final TextView idCard;

  @NonNull
  public final LinearLayout idCardLayout;

  @NonNull
  public final ImageView imageOne;

  @NonNull
  public final ImageView imageTwo;

  @NonNull
  public final ImageView imgDoc;

  @NonNull
  public final ImageView imgIdCard;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llDoc;

  @NonNull
  public final LinearLayout llIdCard;

  /**
   * FrameLayout with the id main; it is distinct from mainLayout below, which is a RelativeLayout.
   */
  @NonNull
  public final FrameLayout main;

  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final TextView makeItNow;

  @NonNull
  public final LinearLayout singleSideLayout;

  /**
   * Typed as the app's CustomTextureView, so that type's own methods can be called without a cast.
   */
  @NonNull
  public final CustomTextureView textureView;

  /**
   * A nested binding for an included layout; its views are reached through its own fields, not
   * through this class.
   */
  @NonNull
  public final HeaderLayoutBinding toolbar;

  @NonNull
  public final TextView tvOne;

  @NonNull
  public final TextView tvTwo;

  @NonNull
  public final TextView txtFinalSelection;

  /**
   * Declared only as View, so any use that needs a narrower type must cast it.
   */
  @NonNull
  public final View view;

  protected ActivityScanIdCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView abc, LinearLayout bothSideLayout, ImageView captureButton,
      RelativeLayout captureEffect, CardView cardImage, ImageView cardInfo, ImageView clickImages,
      TextView doc, LinearLayout gideLayout, TextView idCard, LinearLayout idCardLayout,
      ImageView imageOne, ImageView imageTwo, ImageView imgDoc, ImageView imgIdCard,
      LinearLayout llBottom, LinearLayout llDoc, LinearLayout llIdCard, FrameLayout main,
      RelativeLayout mainLayout, TextView makeItNow, LinearLayout singleSideLayout,
      CustomTextureView textureView, HeaderLayoutBinding toolbar, TextView tvOne, TextView tvTwo,
      TextView txtFinalSelection, View view) {
    // The local field count tells the base class how many observable fields it may listen to.
    super(_bindingComponent, _root, _localFieldCount);
    this.abc = abc;
    this.bothSideLayout = bothSideLayout;
    this.captureButton = captureButton;
    this.captureEffect = captureEffect;
    this.cardImage = cardImage;
    this.cardInfo = cardInfo;
    this.clickImages = clickImages;
    this.doc = doc;
    this.gideLayout = gideLayout;
    this.idCard = idCard;
    this.idCardLayout = idCardLayout;
    this.imageOne = imageOne;
    this.imageTwo = imageTwo;
    this.imgDoc = imgDoc;
    this.imgIdCard = imgIdCard;
    this.llBottom = llBottom;
    this.llDoc = llDoc;
    this.llIdCard = llIdCard;
    this.main = main;
    this.mainLayout = mainLayout;
    this.makeItNow = makeItNow;
    this.singleSideLayout = singleSideLayout;
    this.textureView = textureView;
    this.toolbar = toolbar;
    this.tvOne = tvOne;
    this.tvTwo = tvTwo;
    this.txtFinalSelection = txtFinalSelection;
    this.view = view;
  }

  @NonNull
  public static ActivityScanIdCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever DataBindingUtil holds and may be null; it is passed
    // through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_scan_id_card, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityScanIdCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root; when it is false, root only
    // supplies layout parameters for the returned view.
    return ViewDataBinding.<ActivityScanIdCardBinding>inflateInternal(inflater, R.layout.activity_scan_id_card, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityScanIdCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_scan_id_card, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityScanIdCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false inflates the layout detached, so the caller must add the
    // returned root to a parent or set it as content.
    return ViewDataBinding.<ActivityScanIdCardBinding>inflateInternal(inflater, R.layout.activity_scan_id_card, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_scan_id_card layout, because the layout id
   * is what selects the binding class.
   */
  public static ActivityScanIdCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityScanIdCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the binding created for R.layout.activity_scan_id_card is a
    // subclass of this type.
    return (ActivityScanIdCardBinding)bind(component, view, R.layout.activity_scan_id_card);
  }
}

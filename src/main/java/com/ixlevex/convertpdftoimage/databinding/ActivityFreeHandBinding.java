/*
 * Holds typed, final references to the views of the activity_free_hand layout and offers static
 * factories that either inflate that layout or bind to a view already inflated from it.
 * ActivityFreeHandBindingImpl fills every field once through the protected constructor. Overloads
 * without a component argument pass DataBindingUtil's default component to the deprecated
 * overloads, which hand the layout ID to ViewDataBinding.
 */
package com.ixlevex.convertpdftoimage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.ixlevex.convertpdftoimage.R;
import com.ixlevex.convertpdftoimage.SignatureView;

/**
 * Abstract, with a protected constructor, so only a subclass that maps views to slots can create
 * an instance.
 */
public abstract class ActivityFreeHandBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView actionClear;

  @NonNull
  public final CardView backBtn;

  @NonNull
  public final LinearLayout bottomtoolbar;

  @NonNull
  public final AppCompatImageView imgActionClear;

  /**
   * Typed as the app's own SignatureView, so callers can use its methods without a cast.
   */
  @NonNull
  public final SignatureView inkSignatureOverlayView;

  @NonNull
  public final MaterialCardView mBtnSave;

  @NonNull
  public final RadioButton radioBlack;

  @NonNull
  public final RadioButton radioBlue;

  @NonNull
  public final RadioButton radioCustom;

  @NonNull
  public final RadioButton radioGreen;

  @NonNull
  public final RadioButton radioRed;

  @NonNull
  public final RelativeLayout rlToolbar;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView titleTxt;

  @NonNull
  public final TextView txtSave;

  /**
   * Parameters come in alphabetical field order, not layout order, and the subclass casts each
   * slot to fit. Reordering them here means reordering those casts too. _localFieldCount goes to
   * ViewDataBinding as the number of observed fields.
   */
  protected ActivityFreeHandBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView actionClear, CardView backBtn, LinearLayout bottomtoolbar,
      AppCompatImageView imgActionClear, SignatureView inkSignatureOverlayView,
      MaterialCardView mBtnSave, RadioButton radioBlack, RadioButton radioBlue,
      RadioButton radioCustom, RadioButton radioGreen, RadioButton radioRed,
      RelativeLayout rlToolbar, SeekBar seekBar, TextView titleTxt, TextView txtSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionClear = actionClear;
    this.backBtn = backBtn;
    this.bottomtoolbar = bottomtoolbar;
    this.imgActionClear = imgActionClear;
    this.inkSignatureOverlayView = inkSignatureOverlayView;
    this.mBtnSave = mBtnSave;
    this.radioBlack = radioBlack;
    this.radioBlue = radioBlue;
    this.radioCustom = radioCustom;
    this.radioGreen = radioGreen;
    this.radioRed = radioRed;
    this.rlToolbar = rlToolbar;
    this.seekBar = seekBar;
    this.titleTxt = titleTxt;
    this.txtSave = txtSave;
  }

  /**
   * root is the parent for layout parameters and is attached to only when attachToRoot is true,
   * following LayoutInflater.
   */
  @NonNull
  public static ActivityFreeHandBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFreeHandBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // component may be null; the layout ID tells ViewDataBinding which layout to inflate and bind.
    return ViewDataBinding.<ActivityFreeHandBinding>inflateInternal(inflater, R.layout.activity_free_hand, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFreeHandBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the overload below, which inflates with no parent and attachToRoot false, so
    // the result is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFreeHandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root view gets no layout parameters from a container until it is
    // added to one.
    return ViewDataBinding.<ActivityFreeHandBinding>inflateInternal(inflater, R.layout.activity_free_hand, null, false, component);
  }

  @NonNull
  public static ActivityFreeHandBinding bind(@NonNull View view) {
    // For a view already inflated from activity_free_hand, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFreeHandBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout ID so the view is bound as activity_free_hand, and casts the returned
    // binding to this type.
    return (ActivityFreeHandBinding)bind(component, view, R.layout.activity_free_hand);
  }
}

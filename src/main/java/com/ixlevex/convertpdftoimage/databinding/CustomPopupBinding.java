/*
 * Wraps the custom_popup layout, giving typed access to its four LinearLayout rows (llLow,
 * llMedium, llOriginal, llHigh) and the CardView root. inflate creates the view tree through
 * ViewDataBinding.inflateInternal, while bind adopts a view already inflated from custom_popup.
 * Overloads without a component argument pass DataBindingUtil.getDefaultComponent(). The views
 * reach the final fields only through the protected constructor.
 */
package com.ixlevex.convertpdftoimage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixlevex.convertpdftoimage.R;

public abstract class CustomPopupBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llHigh;

  @NonNull
  public final LinearLayout llLow;

  @NonNull
  public final LinearLayout llMedium;

  @NonNull
  public final LinearLayout llOriginal;

  @NonNull
  public final CardView popupRoot;

  /**
   * All four rows share the LinearLayout type, so passing them out of order compiles but stores,
   * say, llLow in llHigh. The expected order is llHigh, llLow, llMedium, llOriginal.
   */
  @SuppressWarnings("unchecked")
  protected CustomPopupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llHigh, LinearLayout llLow, LinearLayout llMedium, LinearLayout llOriginal,
      CardView popupRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llHigh = llHigh;
    this.llLow = llLow;
    this.llMedium = llMedium;
    this.llOriginal = llOriginal;
    this.popupRoot = popupRoot;
  }

  @NonNull
  public static CustomPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CustomPopupBinding>inflateInternal(inflater, R.layout.custom_popup, root, attachToRoot, component);
  }

  @NonNull
  public static CustomPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the caller must place the returned root card itself,
    // and its layout_ attributes are not applied.
    return ViewDataBinding.<CustomPopupBinding>inflateInternal(inflater, R.layout.custom_popup, null, false, component);
  }

  public static CustomPopupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomPopupBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from custom_popup.
    return (CustomPopupBinding)bind(component, view, R.layout.custom_popup);
  }
}

/*
 * Holds typed references to the views of R.layout.activity_option: two RelativeRadioGroup groups,
 * six radio buttons, cards, text views, a scroll view and a toolbar. A concrete subclass supplies
 * all twenty-one views through the protected constructor, which stores them unchanged. Callers get
 * an instance in one of two ways: the inflate overloads build the layout, and bind wraps an
 * existing view. Both reach ViewDataBinding with the same layout id, and the overloads without a
 * component use DataBindingUtil's default component.
 */
package com.ixlevex.convertpdftoimage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;
import com.ixlevex.convertpdftoimage.R;
import com.ixlevex.convertpdftoimage.utils.RelativeRadioGroup;

public abstract class ActivityOptionBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout bannerView;

  @NonNull
  public final FrameLayout frmMainBannerView;

  @NonNull
  public final ShimmerFrameLayout frmShimmer;

  @NonNull
  public final MaterialCardView go;

  @NonNull
  public final RadioButton jpg;

  @NonNull
  public final CardView lower;

  @NonNull
  public final TextView pages;

  @NonNull
  public final RadioButton png;

  /**
   * The group type comes from the app's utils package, not the platform RadioGroup. It applies to
   * both radioGroup and radioGroupFormat.
   */
  @NonNull
  public final RelativeRadioGroup radioGroup;

  @NonNull
  public final RelativeRadioGroup radioGroupFormat;

  @NonNull
  public final RadioButton rdHigh;

  @NonNull
  public final RadioButton rdLow;

  @NonNull
  public final RadioButton rdMedium;

  @NonNull
  public final RadioButton rdOriginal;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView storagePath;

  /**
   * Declared as a plain View, so callers get no narrower type for either strut.
   */
  @NonNull
  public final View strut;

  @NonNull
  public final View strut2;

  /**
   * A plain appcompat Toolbar view here, not a nested HeaderLayoutBinding as in the merge and open
   * screens.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView totalPages;

  @NonNull
  public final CardView upper;

  /**
   * The arguments follow the alphabetical order of the field names, not the order of the layout.
   * Six arguments are RadioButtons and several others share a type, so a caller that swaps two of
   * them still compiles but fills the wrong fields.
   */
  protected ActivityOptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout bannerView, FrameLayout frmMainBannerView, ShimmerFrameLayout frmShimmer,
      MaterialCardView go, RadioButton jpg, CardView lower, TextView pages, RadioButton png,
      RelativeRadioGroup radioGroup, RelativeRadioGroup radioGroupFormat, RadioButton rdHigh,
      RadioButton rdLow, RadioButton rdMedium, RadioButton rdOriginal, NestedScrollView scrollView,
      TextView storagePath, View strut, View strut2, Toolbar toolbar, TextView totalPages,
      CardView upper) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerView = bannerView;
    this.frmMainBannerView = frmMainBannerView;
    this.frmShimmer = frmShimmer;
    this.go = go;
    this.jpg = jpg;
    this.lower = lower;
    this.pages = pages;
    this.png = png;
    this.radioGroup = radioGroup;
    this.radioGroupFormat = radioGroupFormat;
    this.rdHigh = rdHigh;
    this.rdLow = rdLow;
    this.rdMedium = rdMedium;
    this.rdOriginal = rdOriginal;
    this.scrollView = scrollView;
    this.storagePath = storagePath;
    this.strut = strut;
    this.strut2 = strut2;
    this.toolbar = toolbar;
    this.totalPages = totalPages;
    this.upper = upper;
  }

  @NonNull
  public static ActivityOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component. When attachToRoot is true the tree is added to root;
    // when it is false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOptionBinding>inflateInternal(inflater, R.layout.activity_option, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the two-argument form, which uses a null parent and no attach, so the caller
    // must add the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityOptionBinding>inflateInternal(inflater, R.layout.activity_option, null, false, component);
  }

  public static ActivityOptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOptionBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the base find or create the binding for the view, and the result is cast
    // to this type.
    return (ActivityOptionBinding)bind(component, view, R.layout.activity_option);
  }
}

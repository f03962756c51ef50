/*
 * Declares the typed view fields and the bindable Image variable for the image card layout, and
 * leaves setImage to a subclass. Every static factory ends in the library's inflateInternal or
 * bind keyed by the image_card layout ID, and the library chooses the concrete binding for that
 * layout. Overloads without a component pass DataBindingUtil's default component to the deprecated
 * overloads that take it as a plain Object.
 */
package com.ixlevex.convertpdftoimage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.ixlevex.convertpdftoimage.R;
import com.ixlevex.convertpdftoimage.model.Image;

public abstract class ImageCardBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final AppCompatCheckBox checkbox;

  @NonNull
  public final FrameLayout checkboxFrame;

  @NonNull
  public final ImageView image;

  @NonNull
  public final RelativeLayout relative;

  /**
   * Written by the subclass's setImage and read back by getImage; it stays null until then.
   */
  @Bindable
  protected Image mImage;

  /**
   * The subclass passes in views it has already mapped from the layout; super runs first, so the
   * view fields are assigned after the library has taken the root.
   */
  protected ImageCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView card, AppCompatCheckBox checkbox, FrameLayout checkboxFrame,
      ImageView image, RelativeLayout relative) {
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
    this.checkbox = checkbox;
    this.checkboxFrame = checkboxFrame;
    this.image = image;
    this.relative = relative;
  }

  public abstract void setImage(@Nullable Image image);

  @Nullable
  public Image getImage() {
    return mImage;
  }

  @NonNull
  public static ImageCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ImageCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates image_card and returns the binding the library links to that
    // layout, typed as this class.
    return ViewDataBinding.<ImageCardBinding>inflateInternal(inflater, R.layout.image_card, root, attachToRoot, component);
  }

  @NonNull
  public static ImageCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ImageCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach false creates the card detached, with no parent layout params.
    return ViewDataBinding.<ImageCardBinding>inflateInternal(inflater, R.layout.image_card, null, false, component);
  }

  public static ImageCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ImageCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The library's bind returns a ViewDataBinding for the image_card layout ID, so the result is
    // cast to this type.
    return (ImageCardBinding)bind(component, view, R.layout.image_card);
  }
}

/*
 * Gives typed access to the three views of the item_text layout: a CardView, a text view and a
 * material card. The static inflate and bind methods all resolve R.layout.item_text and return a
 * concrete subclass; overloads without a component pass DataBindingUtil's default component.
 */
package com.ixlevex.convertpdftoimage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.ixlevex.convertpdftoimage.R;

public abstract class ItemTextBinding extends ViewDataBinding {
  @NonNull
  public final CardView cdText;

  /**
   * The field name keeps the view id's capital first letter, so code refers to it exactly as
   * ItemTextview.
   */
  @NonNull
  public final TextView ItemTextview;

  @NonNull
  public final MaterialCardView mcvTextOption;

  /**
   * The argument order is CardView, TextView, MaterialCardView; subclasses must supply the views
   * in this order.
   */
  protected ItemTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cdText,
      TextView ItemTextview,
      MaterialCardView mcvTextOption) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cdText = cdText;
    this.ItemTextview = ItemTextview;
    this.mcvTextOption = mcvTextOption;
  }

  @NonNull
  public static ItemTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component may be null and is then passed on unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, the parent, if any, only supplies layout parameters for the
    // inflated root.
    return ViewDataBinding.<ItemTextBinding>inflateInternal(inflater, R.layout.item_text, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the root's layout parameters are not resolved until a caller
    // adds it to a container.
    return ViewDataBinding.<ItemTextBinding>inflateInternal(inflater, R.layout.item_text, null, false, component);
  }

  public static ItemTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTextBinding bind(@NonNull View view, @Nullable Object component) {
    // The view has to be the root of an item_text layout; the cast relies on the lookup for that
    // layout id.
    return (ItemTextBinding)bind(component, view, R.layout.item_text);
  }
}

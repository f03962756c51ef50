/*
 * Gives typed access to the folderview layout's views (a card, an image and four text views) and
 * adds a bindable folder variable of type MainModel. setFolder is abstract and left to a concrete
 * subclass, while getFolder returns whatever mFolder currently holds. The inflate overloads build
 * the layout through ViewDataBinding, either under an optional parent or detached. The bind
 * overloads wrap a view that already holds the layout, using the default binding component unless
 * one is given.
 */
package com.ixlevex.convertpdftoimage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixlevex.convertpdftoimage.R;
import com.ixlevex.convertpdftoimage.model.MainModel;

public abstract class FolderviewBinding extends ViewDataBinding {
  @NonNull
  public final CardView card;

  @NonNull
  public final TextView date;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView pdfName;

  @NonNull
  public final TextView size;

  @NonNull
  public final TextView total;

  @Bindable
  protected MainModel mFolder;

  /**
   * Sets only the view fields and leaves mFolder null. Several parameters share the TextView type,
   * so the order the subclass passes them in decides which field gets which view.
   */
  protected FolderviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView card, TextView date, ImageView image, TextView pdfName, TextView size,
      TextView total) {
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
    this.date = date;
    this.image = image;
    this.pdfName = pdfName;
    this.size = size;
    this.total = total;
  }

  /**
   * Abstract, so how a folder reaches the views is decided by the subclass. The parameter accepts
   * null.
   */
  public abstract void setFolder(@Nullable MainModel Folder);

  @Nullable
  public MainModel getFolder() {
    // Returns the field directly, so the result is null before any folder has been stored.
    return mFolder;
  }

  @NonNull
  public static FolderviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. attachToRoot only matters when root is non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FolderviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Variant that takes the binding component explicitly.
    return ViewDataBinding.<FolderviewBinding>inflateInternal(inflater, R.layout.folderview, root, attachToRoot, component);
  }

  @NonNull
  public static FolderviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FolderviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached; the caller attaches the root.
    return ViewDataBinding.<FolderviewBinding>inflateInternal(inflater, R.layout.folderview, null, false, component);
  }

  public static FolderviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FolderviewBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds the view against folderview and casts the result to this type.
    return (FolderviewBinding)bind(component, view, R.layout.folderview);
  }
}

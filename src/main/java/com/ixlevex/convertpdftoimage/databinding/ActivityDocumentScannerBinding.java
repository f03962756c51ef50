/*
 * View binding for activity_document_scanner that looks up its seven child views by id once and
 * keeps them in final fields. bind is the only place where lookup happens: each inflate overload
 * calls it on a freshly inflated root. It either returns a binding with every looked-up child
 * non-null or throws. The toolbar is an included layout, so its view is wrapped in its own
 * HeaderLayoutBinding rather than stored as a plain View.
 */
package com.ixlevex.convertpdftoimage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.jpgtopdf.documentscanner.ui.ImageCropView;
import com.ixlevex.convertpdftoimage.R;

public final class ActivityDocumentScannerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout changePageLayout;

  @NonNull
  public final TextView currentPage;

  @NonNull
  public final ImageCropView imageView;

  @NonNull
  public final ImageView nextImage;

  @NonNull
  public final ImageView previewImage;

  @NonNull
  public final RelativeLayout progressBar;

  @NonNull
  public final HeaderLayoutBinding toolbar;

  private ActivityDocumentScannerBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout changePageLayout, @NonNull TextView currentPage,
      @NonNull ImageCropView imageView, @NonNull ImageView nextImage,
      @NonNull ImageView previewImage, @NonNull RelativeLayout progressBar,
      @NonNull HeaderLayoutBinding toolbar) {
    this.rootView = rootView;
    this.changePageLayout = changePageLayout;
    this.currentPage = currentPage;
    this.imageView = imageView;
    this.nextImage = nextImage;
    this.previewImage = previewImage;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDocumentScannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDocumentScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens after inflation through addView, so bind sees the same root in both cases;
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_document_scanner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDocumentScannerBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with the id of that view for the error message.
    int id;
    missingId: {
      // id is reassigned before each lookup, so when the block is left early it names exactly the
      // view that was absent. For example, a missing previewImage leaves id equal to
      // R.id.previewImage.
      id = R.id.change_page_layout;
      // findChildViewById searches the root's descendants, and its generic result is cast to the
      // declared type, so a view of another class with this id throws ClassCastException.
      LinearLayout changePageLayout = ViewBindings.findChildViewById(rootView, id);
      if (changePageLayout == null) {
        break missingId;
      }

      id = R.id.current_page;
      TextView currentPage = ViewBindings.findChildViewById(rootView, id);
      if (currentPage == null) {
        break missingId;
      }

      id = R.id.image_view;
      ImageCropView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.nextImage;
      ImageView nextImage = ViewBindings.findChildViewById(rootView, id);
      if (nextImage == null) {
        break missingId;
      }

      id = R.id.previewImage;
      ImageView previewImage = ViewBindings.findChildViewById(rootView, id);
      if (previewImage == null) {
        break missingId;
      }

      id = R.id.progressBar;
      // In this layout progressBar is a RelativeLayout, not a ProgressBar.
      RelativeLayout progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The included header is bound on its own root view, and HeaderLayoutBinding resolves its
      // children rather than this method.
      HeaderLayoutBinding binding_toolbar = HeaderLayoutBinding.bind(toolbar);

      return new ActivityDocumentScannerBinding((RelativeLayout) rootView, changePageLayout,
          currentPage, imageView, nextImage, previewImage, progressBar, binding_toolbar);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/name form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

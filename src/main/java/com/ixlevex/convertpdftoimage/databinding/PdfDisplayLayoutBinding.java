/*
 * Looks up the views of the pdf_display_layout layout once and keeps them in public final fields,
 * so callers can reach each child without repeated ID searches. Both inflate overloads end in
 * bind. bind checks that each of the fourteen required children exists and stops at the first one
 * that is absent. The root must be a LinearLayout, and getRoot returns it.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.ixlevex.convertpdftoimage.R;

public final class PdfDisplayLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialCardView cardMain;

  @NonNull
  public final ImageView check;

  @NonNull
  public final TextView date;

  @NonNull
  public final ImageView dragBtn;

  @NonNull
  public final ImageView favAddIcon;

  @NonNull
  public final LinearLayout iconHolder;

  @NonNull
  public final ImageView menu;

  @NonNull
  public final RelativeLayout pdf;

  @NonNull
  public final RelativeLayout pdfInfo;

  @NonNull
  public final CardView pdfLogo;

  @NonNull
  public final TextView pdfname;

  @NonNull
  public final TextView pdfsize;

  @NonNull
  public final ImageView removeBtn;

  @NonNull
  public final LinearLayout selected;

  private PdfDisplayLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialCardView cardMain, @NonNull ImageView check, @NonNull TextView date,
      @NonNull ImageView dragBtn, @NonNull ImageView favAddIcon, @NonNull LinearLayout iconHolder,
      @NonNull ImageView menu, @NonNull RelativeLayout pdf, @NonNull RelativeLayout pdfInfo,
      @NonNull CardView pdfLogo, @NonNull TextView pdfname, @NonNull TextView pdfsize,
      @NonNull ImageView removeBtn, @NonNull LinearLayout selected) {
    this.rootView = rootView;
    this.cardMain = cardMain;
    this.check = check;
    this.date = date;
    this.dragBtn = dragBtn;
    this.favAddIcon = favAddIcon;
    this.iconHolder = iconHolder;
    this.menu = menu;
    this.pdf = pdf;
    this.pdfInfo = pdfInfo;
    this.pdfLogo = pdfLogo;
    this.pdfname = pdfname;
    this.pdfsize = pdfsize;
    this.removeBtn = removeBtn;
    this.selected = selected;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PdfDisplayLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PdfDisplayLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false, but parent can still supply layout params.
    // Attaching is done by hand below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.pdf_display_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PdfDisplayLayoutBinding bind(@NonNull View rootView) {
    // id always holds the ID being checked at that moment, so after a break it names the missing
    // view.
    int id;
    // Each lookup breaks out of this labeled block on null. Code after the block runs only on
    // failure, and reaching the return means all fourteen views were found.
    missingId: {
      id = R.id.cardMain;
      // findChildViewById searches beneath rootView rather than matching the root itself, and it
      // returns null instead of throwing when nothing matches.
      MaterialCardView cardMain = ViewBindings.findChildViewById(rootView, id);
      if (cardMain == null) {
        break missingId;
      }

      id = R.id.check;
      ImageView check = ViewBindings.findChildViewById(rootView, id);
      if (check == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.dragBtn;
      ImageView dragBtn = ViewBindings.findChildViewById(rootView, id);
      if (dragBtn == null) {
        break missingId;
      }

      id = R.id.fav_add_icon;
      ImageView favAddIcon = ViewBindings.findChildViewById(rootView, id);
      if (favAddIcon == null) {
        break missingId;
      }

      id = R.id.iconHolder;
      LinearLayout iconHolder = ViewBindings.findChildViewById(rootView, id);
      if (iconHolder == null) {
        break missingId;
      }

      id = R.id.menu;
      ImageView menu = ViewBindings.findChildViewById(rootView, id);
      if (menu == null) {
        break missingId;
      }

      id = R.id.pdf;
      RelativeLayout pdf = ViewBindings.findChildViewById(rootView, id);
      if (pdf == null) {
        break missingId;
      }

      id = R.id.pdf_info;
      RelativeLayout pdfInfo = ViewBindings.findChildViewById(rootView, id);
      if (pdfInfo == null) {
        break missingId;
      }

      id = R.id.pdf_logo;
      CardView pdfLogo = ViewBindings.findChildViewById(rootView, id);
      if (pdfLogo == null) {
        break missingId;
      }

      id = R.id.pdfname;
      TextView pdfname = ViewBindings.findChildViewById(rootView, id);
      if (pdfname == null) {
        break missingId;
      }

      id = R.id.pdfsize;
      TextView pdfsize = ViewBindings.findChildViewById(rootView, id);
      if (pdfsize == null) {
        break missingId;
      }

      id = R.id.removeBtn;
      ImageView removeBtn = ViewBindings.findChildViewById(rootView, id);
      if (removeBtn == null) {
        break missingId;
      }

      id = R.id.selected;
      LinearLayout selected = ViewBindings.findChildViewById(rootView, id);
      if (selected == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new PdfDisplayLayoutBinding((LinearLayout) rootView, cardMain, check, date, dragBtn,
          favAddIcon, iconHolder, menu, pdf, pdfInfo, pdfLogo, pdfname, pdfsize, removeBtn,
          selected);
    }
    // For example, if date is absent, id is R.id.date and the message ends with that view's full
    // resource name, of the form package:id/date.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

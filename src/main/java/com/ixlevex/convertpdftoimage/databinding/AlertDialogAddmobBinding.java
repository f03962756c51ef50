/*
 * View binding for the alert_dialog_addmob layout, whose root is a CardView holding two buttons, a
 * radio group with personalized and non-personalized options, and five text views. Callers get an
 * instance from inflate, which creates the view tree, or from bind on a tree that already exists.
 * Both paths end in bind, which looks up every child by id before it calls the private
 * constructor. Nothing is observed or rebound: the object only keeps the references, and getRoot
 * returns the card.
 */
package com.ixlevex.convertpdftoimage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.ixlevex.convertpdftoimage.R;

public final class AlertDialogAddmobBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final MaterialButton btnOk;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton radioNonPersonalized;

  @NonNull
  public final RadioButton radioPersonalized;

  @NonNull
  public final TextView txtDesc1;

  @NonNull
  public final TextView txtDesc2;

  @NonNull
  public final TextView txtDesc3;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtprivacy;

  /**
   * Private, so every instance comes through bind, which has already checked that each view
   * argument is non-null.
   */
  private AlertDialogAddmobBinding(@NonNull CardView rootView, @NonNull MaterialButton btnCancel,
      @NonNull MaterialButton btnOk, @NonNull RadioGroup radioGroup,
      @NonNull RadioButton radioNonPersonalized, @NonNull RadioButton radioPersonalized,
      @NonNull TextView txtDesc1, @NonNull TextView txtDesc2, @NonNull TextView txtDesc3,
      @NonNull TextView txtTitle, @NonNull TextView txtprivacy) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.radioGroup = radioGroup;
    this.radioNonPersonalized = radioNonPersonalized;
    this.radioPersonalized = radioPersonalized;
    this.txtDesc1 = txtDesc1;
    this.txtDesc2 = txtDesc2;
    this.txtDesc3 = txtDesc3;
    this.txtTitle = txtTitle;
    this.txtprivacy = txtprivacy;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertDialogAddmobBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is created detached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertDialogAddmobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so the returned view is the layout root and not
    // the parent. parent only supplies layout params here, and the root is added afterwards if
    // requested.
    View root = inflater.inflate(R.layout.alert_dialog_addmob, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertDialogAddmobBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block. Each lookup stores its id in id before it searches, so when a view is
    // missing, the break leaves id naming that view for the code after the block. Reaching the
    // return means all ten views were found.
    missingId: {
      id = R.id.btnCancel;
      MaterialButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnOk;
      MaterialButton btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.radioNonPersonalized;
      RadioButton radioNonPersonalized = ViewBindings.findChildViewById(rootView, id);
      if (radioNonPersonalized == null) {
        break missingId;
      }

      id = R.id.radioPersonalized;
      RadioButton radioPersonalized = ViewBindings.findChildViewById(rootView, id);
      if (radioPersonalized == null) {
        break missingId;
      }

      id = R.id.txtDesc1;
      TextView txtDesc1 = ViewBindings.findChildViewById(rootView, id);
      if (txtDesc1 == null) {
        break missingId;
      }

      id = R.id.txtDesc2;
      TextView txtDesc2 = ViewBindings.findChildViewById(rootView, id);
      if (txtDesc2 == null) {
        break missingId;
      }

      id = R.id.txtDesc3;
      TextView txtDesc3 = ViewBindings.findChildViewById(rootView, id);
      if (txtDesc3 == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txtprivacy;
      TextView txtprivacy = ViewBindings.findChildViewById(rootView, id);
      if (txtprivacy == null) {
        break missingId;
      }

      // The cast assumes the root is a CardView; binding any other view type throws
      // ClassCastException.
      return new AlertDialogAddmobBinding((CardView) rootView, btnCancel, btnOk, radioGroup,
          radioNonPersonalized, radioPersonalized, txtDesc1, txtDesc2, txtDesc3, txtTitle,
          txtprivacy);
    }
    // Turns the numeric id of the first missing view into its resource name, in package:type/entry
    // form, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a binding with missing views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the header layout's controls: back and action buttons, a search icon and
 * field, sort, selection and image-space cards, a title and a container LinearLayout. inflate
 * builds the layout unattached, adds it to the parent only on request and then calls bind. bind
 * resolves fifteen children by ID in declaration order and uses the root RelativeLayout itself as
 * headerMain. The first absent child aborts bind with a NullPointerException naming that resource,
 * so an instance exists only when all sixteen view references are non-null.
 */
package com.ixlevex.convertpdftoimage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlevex.convertpdftoimage.R;

public final class HeaderLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView backBtn;

  @NonNull
  public final CardView btn;

  @NonNull
  public final CardView cardImageSpace;

  @NonNull
  public final CardView cardSearch;

  @NonNull
  public final CardView cardSelect;

  @NonNull
  public final CardView cardSelection;

  @NonNull
  public final LinearLayout forGeneratedFile;

  /**
   * This is the same object as rootView; bind fills it from the root rather than by a child
   * lookup.
   */
  @NonNull
  public final RelativeLayout headerMain;

  @NonNull
  public final ImageView imageSelect;

  @NonNull
  public final ImageView imageSpace;

  @NonNull
  public final ImageView imgSort;

  @NonNull
  public final ImageView search;

  @NonNull
  public final EditText searchEt;

  @NonNull
  public final ImageView selection;

  @NonNull
  public final CardView sort;

  @NonNull
  public final TextView titleTxt;

  /**
   * Private, so only bind can create an instance after every lookup succeeds; the argument order
   * must match the call in bind.
   */
  private HeaderLayoutBinding(@NonNull RelativeLayout rootView, @NonNull CardView backBtn,
      @NonNull CardView btn, @NonNull CardView cardImageSpace, @NonNull CardView cardSearch,
      @NonNull CardView cardSelect, @NonNull CardView cardSelection,
      @NonNull LinearLayout forGeneratedFile, @NonNull RelativeLayout headerMain,
      @NonNull ImageView imageSelect, @NonNull ImageView imageSpace, @NonNull ImageView imgSort,
      @NonNull ImageView search, @NonNull EditText searchEt, @NonNull ImageView selection,
      @NonNull CardView sort, @NonNull TextView titleTxt) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.btn = btn;
    this.cardImageSpace = cardImageSpace;
    this.cardSearch = cardSearch;
    this.cardSelect = cardSelect;
    this.cardSelection = cardSelection;
    this.forGeneratedFile = forGeneratedFile;
    this.headerMain = headerMain;
    this.imageSelect = imageSelect;
    this.imageSpace = imageSpace;
    this.imgSort = imgSort;
    this.search = search;
    this.searchEt = searchEt;
    this.selection = selection;
    this.sort = sort;
    this.titleTxt = titleTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the parent's params are applied; the view is added only by the
    // addView below when attachToParent is true.
    View root = inflater.inflate(R.layout.header_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderLayoutBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up; after a break it still holds the one that was not found.
    int id;
    // A labelled block lets any failed lookup jump straight to the error path with a single break.
    missingId: {
      id = R.id.backBtn;
      CardView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.btn;
      CardView btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.cardImageSpace;
      CardView cardImageSpace = ViewBindings.findChildViewById(rootView, id);
      if (cardImageSpace == null) {
        break missingId;
      }

      id = R.id.cardSearch;
      CardView cardSearch = ViewBindings.findChildViewById(rootView, id);
      if (cardSearch == null) {
        break missingId;
      }

      id = R.id.cardSelect;
      CardView cardSelect = ViewBindings.findChildViewById(rootView, id);
      if (cardSelect == null) {
        break missingId;
      }

      id = R.id.cardSelection;
      CardView cardSelection = ViewBindings.findChildViewById(rootView, id);
      if (cardSelection == null) {
        break missingId;
      }

      id = R.id.forGeneratedFile;
      LinearLayout forGeneratedFile = ViewBindings.findChildViewById(rootView, id);
      if (forGeneratedFile == null) {
        break missingId;
      }

      // headerMain needs no lookup and cannot fail; it sits among the lookups but does not change
      // id, so a later missing view still reports its own ID.
      RelativeLayout headerMain = (RelativeLayout) rootView;

      id = R.id.imageSelect;
      ImageView imageSelect = ViewBindings.findChildViewById(rootView, id);
      if (imageSelect == null) {
        break missingId;
      }

      id = R.id.imageSpace;
      ImageView imageSpace = ViewBindings.findChildViewById(rootView, id);
      if (imageSpace == null) {
        break missingId;
      }

      id = R.id.imgSort;
      ImageView imgSort = ViewBindings.findChildViewById(rootView, id);
      if (imgSort == null) {
        break missingId;
      }

      id = R.id.search;
      ImageView search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.searchEt;
      EditText searchEt = ViewBindings.findChildViewById(rootView, id);
      if (searchEt == null) {
        break missingId;
      }

      id = R.id.selection;
      ImageView selection = ViewBindings.findChildViewById(rootView, id);
      if (selection == null) {
        break missingId;
      }

      id = R.id.sort;
      CardView sort = ViewBindings.findChildViewById(rootView, id);
      if (sort == null) {
        break missingId;
      }

      id = R.id.titleTxt;
      TextView titleTxt = ViewBindings.findChildViewById(rootView, id);
      if (titleTxt == null) {
        break missingId;
      }

      // The root appears twice in the new instance: once as rootView and once, through headerMain,
      // as a public field.
      return new HeaderLayoutBinding((RelativeLayout) rootView, backBtn, btn, cardImageSpace,
          cardSearch, cardSelect, cardSelection, forGeneratedFile, headerMain, imageSelect,
          imageSpace, imgSort, search, searchEt, selection, sort, titleTxt);
    }
    // Reached only by a break; for example, if the layout lacked titleTxt, every earlier lookup
    // succeeds and id still holds R.id.titleTxt when this line runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

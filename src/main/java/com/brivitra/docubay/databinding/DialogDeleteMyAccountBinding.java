/*
 * Holds the views of the dialog_delete_my_account layout: two buttons and the root card. bind
 * resolves the buttons by id and only then casts the root, so a missing button is reported before
 * a wrong root type is noticed. inflate builds the tree and passes it straight to bind.
 */
package com.brivitra.docubay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;

import com.brivitra.docubay.R;

import androidx.viewbinding.ViewBindings;

public final class DialogDeleteMyAccountBinding {

  @NonNull

  private final CardView rootView;


  @NonNull

  public final AppCompatButton btnDeleteNoBtL;


  @NonNull

  public final AppCompatButton btnDeleteYesBtL;


  /**
   * Points at the root card itself, so it and getRoot() return the same object.
   */
  @NonNull

  public final CardView cardviewBgPromocode;

  private DialogDeleteMyAccountBinding (@NonNull CardView rootView,
          @NonNull AppCompatButton btnDeleteNoBtL, @NonNull AppCompatButton btnDeleteYesBtL,
          @NonNull CardView cardviewBgPromocode) {
    this.rootView = rootView;
    this.btnDeleteNoBtL = btnDeleteNoBtL;
    this.btnDeleteYesBtL = btnDeleteYesBtL;
    this.cardviewBgPromocode = cardviewBgPromocode;
  }

  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDeleteMyAccountBinding bind(@NonNull View rootView) {
      // The id of the last lookup is kept so a missing view can be named in the exception.
      int id;
      // If the no button is absent the message names btn_delete_no_BtL even when the yes button is
      // also absent, since the no button is searched first.
      missingId: {
        id = R.id.btn_delete_no_BtL;
        AppCompatButton btnDeleteNoBtL = ViewBindings.findChildViewById(rootView, id);
        if (btnDeleteNoBtL == null) {
          break missingId;
        }
        
        id = R.id.btn_delete_Yes_BtL;
        AppCompatButton btnDeleteYesBtL = ViewBindings.findChildViewById(rootView, id);
        if (btnDeleteYesBtL == null) {
          break missingId;
        }
        
        CardView cardviewBgPromocode = (CardView) rootView;

        return new DialogDeleteMyAccountBinding((CardView) rootView, btnDeleteNoBtL,
            btnDeleteYesBtL, cardviewBgPromocode);
      }
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static DialogDeleteMyAccountBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDeleteMyAccountBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable ViewGroup parent, boolean attachToParent) {
      // The parent, when given, supplies layout params for the root; the root is attached by hand
      // only when asked, which needs a non-null parent.
      View root = inflater.inflate(R.layout.dialog_delete_my_account, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
  }

}

/*
 * Gives typed access to the views of the dialog_custom_promocode layout: its root card, a close
 * image and a text view. Both inflate methods create the view tree and pass its root to bind,
 * which fetches each child by id and throws when one is absent, so any binding handed out has
 * every field set. Callers then use the public fields instead of searching the tree themselves.
 */
package com.brivitra.docubay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import com.brivitra.docubay.R;

import androidx.viewbinding.ViewBindings;

public final class DialogCustomPromocodeBinding {

  @NonNull

  private final CardView rootView;


  /**
   * Not a child lookup: bind fills it by casting the root, so it refers to the same card as
   * getRoot().
   */
  @NonNull

  public final CardView cardviewBgPromocode;


  @NonNull

  public final AppCompatImageView imgVClosePromocode;


  @NonNull

  public final AppCompatTextView txtPromocode;

  private DialogCustomPromocodeBinding (@NonNull CardView rootView,
          @NonNull CardView cardviewBgPromocode,
          @NonNull AppCompatImageView imgVClosePromocode,
          @NonNull AppCompatTextView txtPromocode) {
    this.rootView = rootView;
    this.cardviewBgPromocode = cardviewBgPromocode;
    this.imgVClosePromocode = imgVClosePromocode;
    this.txtPromocode = txtPromocode;
  }

  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCustomPromocodeBinding bind(@NonNull View rootView) {
      // The id of the last lookup is kept so a missing view can be named in the exception.
      int id;
      missingId: {
        // The root must be a CardView; any other type stops bind here with a ClassCastException
        // before either child is searched.
        CardView cardviewBgPromocode = (CardView) rootView;

        id = R.id.imgV_close_promocode;
        AppCompatImageView imgVClosePromocode = ViewBindings.findChildViewById(rootView, id);
        if (imgVClosePromocode == null) {
          break missingId;
        }
        
        id = R.id.txt_promocode;
        AppCompatTextView txtPromocode = ViewBindings.findChildViewById(rootView, id);
        if (txtPromocode == null) {
          break missingId;
        }
        
        return new DialogCustomPromocodeBinding((CardView) rootView, cardviewBgPromocode,
            imgVClosePromocode, txtPromocode);
      }
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static DialogCustomPromocodeBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCustomPromocodeBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable ViewGroup parent, boolean attachToParent) {
      // Passing the parent with attach set to false lets the inflater derive the root's layout
      // params from that parent yet still return the inflated root, which bind needs; attaching
      // afterward needs a non-null parent whenever attachToParent is true.
      View root = inflater.inflate(R.layout.dialog_custom_promocode, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
  }

}

/*
 * Binds the dialog_pass_changed layout: an AppCompatButton and an AppCompatImageView are found
 * inside a CardView root, and the root itself is also exposed as cardviewBgPromocode. inflate
 * creates the tree and calls bind. bind performs two id lookups, throwing for the first absent
 * one, then constructs the binding with the root passed twice.
 */
package com.brivitra.docubay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.brivitra.docubay.R;

import androidx.viewbinding.ViewBindings;

public final class DialogPassChangedBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatButton btnPassChangedBtL;

  /**
   * This is the same object getRoot returns, so changes made through either reference affect one
   * view.
   */
  @NonNull
  public final CardView cardviewBgPromocode;

  @NonNull
  public final AppCompatImageView imgVClosePassChanged;

  private DialogPassChangedBinding(@NonNull CardView rootView,
      @NonNull AppCompatButton btnPassChangedBtL, @NonNull CardView cardviewBgPromocode,
      @NonNull AppCompatImageView imgVClosePassChanged) {
    this.rootView = rootView;
    this.btnPassChangedBtL = btnPassChangedBtL;
    this.cardviewBgPromocode = cardviewBgPromocode;
    this.imgVClosePassChanged = imgVClosePassChanged;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPassChangedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, leaving placement of the root to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPassChangedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Requires a non-null parent when attachToParent is true, since addView is called on it.
    View root = inflater.inflate(R.layout.dialog_pass_changed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPassChangedBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.btn_passChanged_BtL;
      AppCompatButton btnPassChangedBtL = ViewBindings.findChildViewById(rootView, id);
      if (btnPassChangedBtL == null) {
        break missingId;
      }

      // The root card itself doubles as the promo-code background.
      CardView cardviewBgPromocode = (CardView) rootView;

      // Only two ids are looked up, so the error below can name btn_passChanged_BtL or
      // imgV_close_passChanged but never the card.
      id = R.id.imgV_close_passChanged;
      AppCompatImageView imgVClosePassChanged = ViewBindings.findChildViewById(rootView, id);
      if (imgVClosePassChanged == null) {
        break missingId;
      }

      return new DialogPassChangedBinding((CardView) rootView, btnPassChangedBtL,
          cardviewBgPromocode, imgVClosePassChanged);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException whose message ends in the resource name from
    // getResourceName.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the promo-code dialog layout to typed fields: the CardView root, exposed again as
 * cardviewBgPromocode, a close image and a text view. Either inflate overload ends in bind. bind
 * casts the root first, then requires the close image and the text view in that order, throwing
 * NullPointerException with the first missing id's resource name.
 */
package com.brivitra.docubay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivitra.docubay.R;
import com.brivitra.docubay.utils.customView.textView.NunitosansSemiBoldTextView;

public final class FragmentPromocodeDialogBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Refers to the root view itself, so changes made through it apply to the same CardView that
   * getRoot() returns.
   */
  @NonNull
  public final CardView cardviewBgPromocode;

  @NonNull
  public final AppCompatImageView imgVClosePromocode;

  @NonNull
  public final NunitosansSemiBoldTextView txtPromocode;

  private FragmentPromocodeDialogBinding(@NonNull CardView rootView,
      @NonNull CardView cardviewBgPromocode, @NonNull AppCompatImageView imgVClosePromocode,
      @NonNull NunitosansSemiBoldTextView txtPromocode) {
    this.rootView = rootView;
    this.cardviewBgPromocode = cardviewBgPromocode;
    this.imgVClosePromocode = imgVClosePromocode;
    this.txtPromocode = txtPromocode;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPromocodeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPromocodeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets its layout params apply to the root. The caller must supply a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_promocode_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPromocodeDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // A root of another type throws ClassCastException here, before any child lookup.
      CardView cardviewBgPromocode = (CardView) rootView;

      id = R.id.imgV_close_promocode;
      AppCompatImageView imgVClosePromocode = ViewBindings.findChildViewById(rootView, id);
      if (imgVClosePromocode == null) {
        break missingId;
      }

      id = R.id.txt_promocode;
      NunitosansSemiBoldTextView txtPromocode = ViewBindings.findChildViewById(rootView, id);
      if (txtPromocode == null) {
        break missingId;
      }

      return new FragmentPromocodeDialogBinding((CardView) rootView, cardviewBgPromocode,
          imgVClosePromocode, txtPromocode);
    }
    // For example, a layout with the close image but no txt_promocode reaches here with id set to
    // the text view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

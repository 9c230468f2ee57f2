/*
 * Binds the payment-success dialog layout, a CardView root with a close image and a text view, to
 * typed fields. Callers reach bind either through inflate or with a root they already have. bind
 * requires the close image before the text view and throws NullPointerException naming the first
 * id not found, so a returned instance has all three fields set.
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
import com.brivitra.docubay.utils.customView.textView.NunitosansExtraBoldTextView;

public final class FragmentPaymentSuccessDialogBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Same object as rootView: bind assigns the cast root to it instead of looking up a child.
   */
  @NonNull
  public final CardView cardviewBgPromocode;

  @NonNull
  public final AppCompatImageView imgVClosePromocode;

  @NonNull
  public final NunitosansExtraBoldTextView txtPromocodeSaved;

  private FragmentPaymentSuccessDialogBinding(@NonNull CardView rootView,
      @NonNull CardView cardviewBgPromocode, @NonNull AppCompatImageView imgVClosePromocode,
      @NonNull NunitosansExtraBoldTextView txtPromocodeSaved) {
    this.rootView = rootView;
    this.cardviewBgPromocode = cardviewBgPromocode;
    this.imgVClosePromocode = imgVClosePromocode;
    this.txtPromocodeSaved = txtPromocodeSaved;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaymentSuccessDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so layout attributes on the root are not turned into layout
    // params until the view is added elsewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentSuccessDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_payment_success_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentSuccessDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Only a CardView root is accepted; anything else throws ClassCastException before either
      // child is checked.
      CardView cardviewBgPromocode = (CardView) rootView;

      id = R.id.imgV_close_promocode;
      AppCompatImageView imgVClosePromocode = ViewBindings.findChildViewById(rootView, id);
      if (imgVClosePromocode == null) {
        break missingId;
      }

      id = R.id.txt_promocode_saved;
      NunitosansExtraBoldTextView txtPromocodeSaved = ViewBindings.findChildViewById(rootView, id);
      if (txtPromocodeSaved == null) {
        break missingId;
      }

      return new FragmentPaymentSuccessDialogBinding((CardView) rootView, cardviewBgPromocode,
          imgVClosePromocode, txtPromocodeSaved);
    }
    // Resources.getResourceName returns the full package:type/entry name, which is what appears in
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

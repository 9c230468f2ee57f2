/*
 * Binds the payment-failed card layout to typed fields for its close image and its text view, with
 * the root CardView also exposed as cardviewBgPromocode. Inflation feeds bind, which takes the
 * root as is and then requires the two children in turn. It throws a NullPointerException that
 * names whichever child is missing first.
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

public final class FragmentPaymentFailedBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cardviewBgPromocode;

  @NonNull
  public final AppCompatImageView imgVClose;

  @NonNull
  public final NunitosansExtraBoldTextView txtPromocodeSaved;

  private FragmentPaymentFailedBinding(@NonNull CardView rootView,
      @NonNull CardView cardviewBgPromocode, @NonNull AppCompatImageView imgVClose,
      @NonNull NunitosansExtraBoldTextView txtPromocodeSaved) {
    this.rootView = rootView;
    this.cardviewBgPromocode = cardviewBgPromocode;
    this.imgVClose = imgVClose;
    this.txtPromocodeSaved = txtPromocodeSaved;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaymentFailedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentFailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a non-null parent, the inflater derives layout params from it. When attachToParent is
    // true, the parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.fragment_payment_failed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentFailedBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The cast comes before any id is assigned, so a non-CardView root fails here with
      // ClassCastException and never reaches the id-based error below.
      CardView cardviewBgPromocode = (CardView) rootView;

      id = R.id.imgV_Close;
      AppCompatImageView imgVClose = ViewBindings.findChildViewById(rootView, id);
      if (imgVClose == null) {
        break missingId;
      }

      id = R.id.txt_promocode_saved;
      NunitosansExtraBoldTextView txtPromocodeSaved = ViewBindings.findChildViewById(rootView, id);
      if (txtPromocodeSaved == null) {
        break missingId;
      }

      return new FragmentPaymentFailedBinding((CardView) rootView, cardviewBgPromocode, imgVClose,
          txtPromocodeSaved);
    }
    // For example, if imgV_Close is present but txt_promocode_saved is not, id holds the text
    // view's id when this line runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

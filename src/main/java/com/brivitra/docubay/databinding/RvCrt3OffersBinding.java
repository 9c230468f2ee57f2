/*
 * Gives typed access to the single image view inside the rv_crt3_offers layout, whose top is a
 * LinearLayout. Both inflate overloads end in bind, which finds the image once and stores it. If
 * the image is absent, bind throws NullPointerException naming its ID.
 */
package com.brivitra.docubay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brivitra.docubay.R;

import androidx.viewbinding.ViewBindings;

public final class RvCrt3OffersBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgVCrt3Offers;

  /**
   * Private, so instances exist only after bind has found the image.
   */
  private RvCrt3OffersBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgVCrt3Offers) {
    this.rootView = rootView;
    this.imgVCrt3Offers = imgVCrt3Offers;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvCrt3OffersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvCrt3OffersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the root is attached when attachToParent is true,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.rv_crt3_offers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvCrt3OffersBinding bind(@NonNull View rootView) {
    // Looks up the required child; a missing one is reported by its resource name.
    int id;
    // A missing image breaks out, skipping the return, with id kept for the message.
    missingId: {
      id = R.id.imgV_crt3_offers;
      ImageView imgVCrt3Offers = ViewBindings.findChildViewById(rootView, id);
      if (imgVCrt3Offers == null) {
        break missingId;
      }

      // Throws ClassCastException when the top view is not a LinearLayout.
      return new RvCrt3OffersBinding((LinearLayout) rootView, imgVCrt3Offers);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

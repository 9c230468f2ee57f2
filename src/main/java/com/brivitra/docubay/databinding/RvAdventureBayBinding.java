/*
 * Holds typed references to the four required child views of the rv_adventure_bay layout under a
 * LinearLayout root: a card, a shaped image, a second image and a text view. The inflate overloads
 * build the tree and pass it to bind. bind looks each view up by ID in a fixed order and
 * constructs the holder only when all four are found. A missing view ends the lookup early and
 * raises an exception that names that view's resource.
 */
package com.brivitra.docubay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.brivitra.docubay.R;
import com.google.android.material.imageview.ShapeableImageView;

import androidx.viewbinding.ViewBindings;

public final class RvAdventureBayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardViewRvAdventure;

  @NonNull
  public final ShapeableImageView imgVRvAdventure;

  @NonNull
  public final ImageView imgVRvAdventurePremium;

  @NonNull
  public final AppCompatTextView txtRvAdventure;

  private RvAdventureBayBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardViewRvAdventure, @NonNull ShapeableImageView imgVRvAdventure,
      @NonNull ImageView imgVRvAdventurePremium, @NonNull AppCompatTextView txtRvAdventure) {
    this.rootView = rootView;
    this.cardViewRvAdventure = cardViewRvAdventure;
    this.imgVRvAdventure = imgVRvAdventure;
    this.imgVRvAdventurePremium = imgVRvAdventurePremium;
    this.txtRvAdventure = txtRvAdventure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvAdventureBayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvAdventureBayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the root; when attachToParent is true, the
    // root is added once, by addView, after parent's layout params have been applied.
    View root = inflater.inflate(R.layout.rv_adventure_bay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvAdventureBayBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup stores its ID and breaks out of this labeled block, skipping the return.
    // For example, if the card is found but imgV_rv_adventure is not, id holds that image's ID and
    // the last two views are never searched.
    missingId: {
      CardView cardViewRvAdventure = ViewBindings.findChildViewById(rootView, R.id.cardView_rv_adventure);
      if (cardViewRvAdventure == null) {
        id = R.id.cardView_rv_adventure;
        break missingId;
      }

      ShapeableImageView imgVRvAdventure = ViewBindings.findChildViewById(rootView, R.id.imgV_rv_adventure);
      if (imgVRvAdventure == null) {
        id = R.id.imgV_rv_adventure;
        break missingId;
      }

      ImageView imgVRvAdventurePremium = ViewBindings.findChildViewById(rootView, R.id.imgV_rv_adventure_premium);
      if (imgVRvAdventurePremium == null) {
        id = R.id.imgV_rv_adventure_premium;
        break missingId;
      }

      AppCompatTextView txtRvAdventure = ViewBindings.findChildViewById(rootView, R.id.txt_rv_adventure);
      if (txtRvAdventure == null) {
        id = R.id.txt_rv_adventure;
        break missingId;
      }

      return new RvAdventureBayBinding((LinearLayout) rootView, cardViewRvAdventure,
          imgVRvAdventure, imgVRvAdventurePremium, txtRvAdventure);
    }
    // getResourceName turns the stored integer ID back into its full name, such as
    // package:id/txt_rv_adventure, so the message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

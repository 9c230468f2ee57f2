/*
 * Binds the adventure item layout, a LinearLayout root holding a card, a shaped image, a premium
 * image and a text view, and keeps a typed reference to each. The inflate overloads build the tree
 * and route it through bind. bind looks up the four children in a fixed order and either returns a
 * fully populated binding or throws naming the first absent one. The fields are final and set once
 * in the private constructor, so each binding stays tied to the single view tree it was built
 * from.
 */
package com.brivitra.docubay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivitra.docubay.R;
import com.brivitra.docubay.utils.customView.textView.NunitosansSemiBoldTextView;
import com.google.android.material.imageview.ShapeableImageView;

public final class AdventureBayItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardViewRvAdventure;

  @NonNull
  public final ShapeableImageView imgVRvAdventure;

  @NonNull
  public final ImageView imgVRvAdventurePremium;

  @NonNull
  public final NunitosansSemiBoldTextView txtRvAdventure;

  private AdventureBayItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardViewRvAdventure, @NonNull ShapeableImageView imgVRvAdventure,
      @NonNull ImageView imgVRvAdventurePremium, @NonNull NunitosansSemiBoldTextView txtRvAdventure) {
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
  public static AdventureBayItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the returned root is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdventureBayItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching lets a non-null parent supply layout params while leaving the
    // add step to the check below. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.adventure_bay_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdventureBayItemLayoutBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id set, for the error below.
    int id;
    missingId: {
      id = R.id.cardView_rv_adventure;
      CardView cardViewRvAdventure = ViewBindings.findChildViewById(rootView, id);
      if (cardViewRvAdventure == null) {
        break missingId;
      }

      id = R.id.imgV_rv_adventure;
      ShapeableImageView imgVRvAdventure = ViewBindings.findChildViewById(rootView, id);
      if (imgVRvAdventure == null) {
        break missingId;
      }

      id = R.id.imgV_rv_adventure_premium;
      ImageView imgVRvAdventurePremium = ViewBindings.findChildViewById(rootView, id);
      if (imgVRvAdventurePremium == null) {
        break missingId;
      }

      id = R.id.txt_rv_adventure;
      NunitosansSemiBoldTextView txtRvAdventure = ViewBindings.findChildViewById(rootView, id);
      if (txtRvAdventure == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given view is not a LinearLayout. It runs only
      // after all four lookups succeed.
      return new AdventureBayItemLayoutBinding((LinearLayout) rootView, cardViewRvAdventure,
          imgVRvAdventure, imgVRvAdventurePremium, txtRvAdventure);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

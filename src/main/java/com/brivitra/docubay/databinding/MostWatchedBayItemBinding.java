/*
 * Binds the most_watched_bay_item layout, a LinearLayout root with a CardView, two ImageViews and
 * one text view. inflate builds the tree and passes it to bind, which resolves the four children
 * by id in order. It builds the binding only when all four are found and otherwise throws with the
 * first missing id.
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

public final class MostWatchedBayItemBinding implements ViewBinding {
  /**
   * Exposed through getRoot as a LinearLayout, the type bind casts the root to.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardVRvMstWatch;

  @NonNull
  public final ImageView imgVRvMstWatch;

  @NonNull
  public final ImageView imgVRvMstWatchPremium;

  @NonNull
  public final NunitosansSemiBoldTextView txtRvMstWatch;

  private MostWatchedBayItemBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardVRvMstWatch, @NonNull ImageView imgVRvMstWatch,
      @NonNull ImageView imgVRvMstWatchPremium, @NonNull NunitosansSemiBoldTextView txtRvMstWatch) {
    this.rootView = rootView;
    this.cardVRvMstWatch = cardVRvMstWatch;
    this.imgVRvMstWatch = imgVRvMstWatch;
    this.imgVRvMstWatchPremium = imgVRvMstWatchPremium;
    this.txtRvMstWatch = txtRvMstWatch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MostWatchedBayItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MostWatchedBayItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching follows below and requires parent to be
    // non-null.
    View root = inflater.inflate(R.layout.most_watched_bay_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MostWatchedBayItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Example: a layout holding the card and imgV_rv_mstWatch but no imgV_rv_mstWatch_premium
    // breaks at the third lookup, and txt_rv_mstWatch is never searched for.
    missingId: {
      id = R.id.cardV_rv_mstWatch;
      CardView cardVRvMstWatch = ViewBindings.findChildViewById(rootView, id);
      if (cardVRvMstWatch == null) {
        break missingId;
      }

      id = R.id.imgV_rv_mstWatch;
      ImageView imgVRvMstWatch = ViewBindings.findChildViewById(rootView, id);
      if (imgVRvMstWatch == null) {
        break missingId;
      }

      id = R.id.imgV_rv_mstWatch_premium;
      ImageView imgVRvMstWatchPremium = ViewBindings.findChildViewById(rootView, id);
      if (imgVRvMstWatchPremium == null) {
        break missingId;
      }

      id = R.id.txt_rv_mstWatch;
      NunitosansSemiBoldTextView txtRvMstWatch = ViewBindings.findChildViewById(rootView, id);
      if (txtRvMstWatch == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the view given to bind has a root type other
      // than LinearLayout.
      return new MostWatchedBayItemBinding((LinearLayout) rootView, cardVRvMstWatch, imgVRvMstWatch,
          imgVRvMstWatchPremium, txtRvMstWatch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed references into the rv_content_season_names layout, whose top ConstraintLayout also
 * fills the card view field. inflate builds the view tree and hands it to bind. bind needs only
 * one child, the text view, to exist; if it is missing, it throws with that view's resource name.
 */
package com.brivitra.docubay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.brivitra.docubay.R;

import androidx.viewbinding.ViewBindings;

public final class RvContentSeasonNamesBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cardViewRvContentSeasonEp;

  @NonNull
  public final AppCompatTextView txtRvContentSeasonEp;

  /**
   * bind passes the same object as rootView and cardViewRvContentSeasonEp, so a change made
   * through either field is seen through the other.
   */
  private RvContentSeasonNamesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cardViewRvContentSeasonEp,
      @NonNull AppCompatTextView txtRvContentSeasonEp) {
    this.rootView = rootView;
    this.cardViewRvContentSeasonEp = cardViewRvContentSeasonEp;
    this.txtRvContentSeasonEp = txtRvContentSeasonEp;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvContentSeasonNamesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvContentSeasonNamesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout params, but the root is attached only when
    // attachToParent is true; true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.rv_content_season_names, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root is cast before any lookup, so a top view that is not a ConstraintLayout fails with
   * ClassCastException before a missing text child could be reported.
   */
  @NonNull
  public static RvContentSeasonNamesBinding bind(@NonNull View rootView) {
    // The root layout itself serves as the card view.
    ConstraintLayout cardViewRvContentSeasonEp = (ConstraintLayout) rootView;

    int id;
    // Breaking out skips the return and reaches the throw with id set to the text view's ID.
    missingId: {
      id = R.id.txt_rv_content_season_ep;
      AppCompatTextView txtRvContentSeasonEp = ViewBindings.findChildViewById(rootView, id);
      if (txtRvContentSeasonEp == null) {
        break missingId;
      }

      return new RvContentSeasonNamesBinding((ConstraintLayout) rootView, cardViewRvContentSeasonEp,
          txtRvContentSeasonEp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

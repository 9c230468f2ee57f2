/*
 * Binds the season item layout, whose ConstraintLayout root also serves as the card container,
 * plus one required text view. The inflate overloads build the tree and pass it to bind. bind
 * reuses the root as the card reference and looks up only the text view, throwing if it is absent.
 */
package com.brivitra.docubay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivitra.docubay.R;
import com.brivitra.docubay.utils.customView.textView.NunitosansSemiBoldTextView;

public final class ContentSeasonItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cardViewRvContentSeasonEp;

  @NonNull
  public final NunitosansSemiBoldTextView txtRvContentSeasonEp;

  private ContentSeasonItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cardViewRvContentSeasonEp,
      @NonNull NunitosansSemiBoldTextView txtRvContentSeasonEp) {
    this.rootView = rootView;
    this.cardViewRvContentSeasonEp = cardViewRvContentSeasonEp;
    this.txtRvContentSeasonEp = txtRvContentSeasonEp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentSeasonItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentSeasonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.content_season_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentSeasonItemBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id set, for the error below.
    int id;
    missingId: {
      // The card is the root itself rather than a child, so this cast runs before any lookup. A
      // root that is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout cardViewRvContentSeasonEp = (ConstraintLayout) rootView;

      id = R.id.txt_rv_content_season_ep;
      NunitosansSemiBoldTextView txtRvContentSeasonEp = ViewBindings.findChildViewById(rootView, id);
      if (txtRvContentSeasonEp == null) {
        break missingId;
      }

      // The same object is passed as both root and card, so getRoot() and
      // cardViewRvContentSeasonEp refer to one view.
      return new ContentSeasonItemBinding(cardViewRvContentSeasonEp, cardViewRvContentSeasonEp,
          txtRvContentSeasonEp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

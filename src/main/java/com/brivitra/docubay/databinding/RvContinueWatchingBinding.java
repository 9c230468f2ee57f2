/*
 * Binds the rv_continue_watching layout, a LinearLayout top holding a card view, three image
 * views, a ProgressBar and a text view. inflate creates the view tree and passes it to bind. bind
 * resolves all six children in a fixed order and stops at the first one absent, throwing with its
 * resource name. The resulting object keeps these references for its lifetime, and getRoot returns
 * the top view for attaching to a container.
 */
package com.brivitra.docubay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import com.brivitra.docubay.R;

import androidx.viewbinding.ViewBindings;

public final class RvContinueWatchingBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardVRvContWatchlist;

  @NonNull
  public final ImageView img3DotsRvContWatchlist;

  @NonNull
  public final ImageView imgVRvContWatchlist;

  @NonNull
  public final ImageView imgVRvContWatchlistPremium;

  /**
   * Declared as ProgressBar, so a SeekBar or any other ProgressBar subclass in the layout binds
   * here too, but only ProgressBar methods are reachable without a cast.
   */
  @NonNull
  public final ProgressBar seekbarRvContWatchlist;

  @NonNull
  public final AppCompatTextView txtRvContWatchlist;

  /**
   * Private, so every instance comes from bind after all six children were found.
   */
  private RvContinueWatchingBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardVRvContWatchlist, @NonNull ImageView img3DotsRvContWatchlist,
      @NonNull ImageView imgVRvContWatchlist, @NonNull ImageView imgVRvContWatchlistPremium,
      @NonNull ProgressBar seekbarRvContWatchlist, @NonNull AppCompatTextView txtRvContWatchlist) {
    this.rootView = rootView;
    this.cardVRvContWatchlist = cardVRvContWatchlist;
    this.img3DotsRvContWatchlist = img3DotsRvContWatchlist;
    this.imgVRvContWatchlist = imgVRvContWatchlist;
    this.imgVRvContWatchlistPremium = imgVRvContWatchlistPremium;
    this.seekbarRvContWatchlist = seekbarRvContWatchlist;
    this.txtRvContWatchlist = txtRvContWatchlist;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvContinueWatchingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvContinueWatchingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when present, only supplies layout params here; the root is added by hand when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.rv_continue_watching, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvContinueWatchingBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // If both the card and the text view are absent, the break at the card fires first and id
    // still holds the card's ID, so only that name appears in the message.
    missingId: {
      id = R.id.cardV_rv_contWatchlist;
      // The result is cast to the declared type at this assignment, so a child with this ID but a
      // different class throws ClassCastException instead of taking the missing-ID path.
      CardView cardVRvContWatchlist = ViewBindings.findChildViewById(rootView, id);
      if (cardVRvContWatchlist == null) {
        break missingId;
      }

      id = R.id.img_3_dots_rv_contWatchlist;
      ImageView img3DotsRvContWatchlist = ViewBindings.findChildViewById(rootView, id);
      if (img3DotsRvContWatchlist == null) {
        break missingId;
      }

      id = R.id.imgV_rv_contWatchlist;
      ImageView imgVRvContWatchlist = ViewBindings.findChildViewById(rootView, id);
      if (imgVRvContWatchlist == null) {
        break missingId;
      }

      id = R.id.imgV_rv_contWatchlist_premium;
      ImageView imgVRvContWatchlistPremium = ViewBindings.findChildViewById(rootView, id);
      if (imgVRvContWatchlistPremium == null) {
        break missingId;
      }

      id = R.id.seekbar_rv_contWatchlist;
      ProgressBar seekbarRvContWatchlist = ViewBindings.findChildViewById(rootView, id);
      if (seekbarRvContWatchlist == null) {
        break missingId;
      }

      id = R.id.txt_rv_contWatchlist;
      AppCompatTextView txtRvContWatchlist = ViewBindings.findChildViewById(rootView, id);
      if (txtRvContWatchlist == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the top view is not a LinearLayout.
      return new RvContinueWatchingBinding((LinearLayout) rootView, cardVRvContWatchlist,
          img3DotsRvContWatchlist, imgVRvContWatchlist, imgVRvContWatchlistPremium,
          seekbarRvContWatchlist, txtRvContWatchlist);
    }
    // The message carries the full package:type/entry name of the first missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

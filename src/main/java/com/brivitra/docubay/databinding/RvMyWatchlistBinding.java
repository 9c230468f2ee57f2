/*
 * Binds the rv_my_watchlist layout, a LinearLayout root with three ImageView children and one
 * AppCompatTextView, to typed fields. Each inflate overload inflates the layout without attaching
 * it, optionally adds it to the parent, and then calls bind. bind resolves the four ids in a fixed
 * order and fails on the first one that is absent, so a returned binding never has a null field.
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
import androidx.viewbinding.ViewBinding;

import com.brivitra.docubay.R;

import androidx.viewbinding.ViewBindings;

public final class RvMyWatchlistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView img3DotsRvMyWatchlist;

  @NonNull
  public final ImageView imgVRvMyWatchlist;

  @NonNull
  public final ImageView imgVRvMyWatchlistPremium;

  @NonNull
  public final AppCompatTextView txtRvMyWatchlist;

  /**
   * Private, so only bind creates instances; the field order here matches the order of the lookups
   * in bind.
   */
  private RvMyWatchlistBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView img3DotsRvMyWatchlist, @NonNull ImageView imgVRvMyWatchlist,
      @NonNull ImageView imgVRvMyWatchlistPremium, @NonNull AppCompatTextView txtRvMyWatchlist) {
    this.rootView = rootView;
    this.img3DotsRvMyWatchlist = img3DotsRvMyWatchlist;
    this.imgVRvMyWatchlist = imgVRvMyWatchlist;
    this.imgVRvMyWatchlistPremium = imgVRvMyWatchlistPremium;
    this.txtRvMyWatchlist = txtRvMyWatchlist;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvMyWatchlistBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false). The result is detached and has no
    // parent-derived LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvMyWatchlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and attaching afterwards keeps root as the inflated layout itself, which is
    // what bind needs. A true attachToParent with a null parent ends in NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.rv_my_watchlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvMyWatchlistBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id still set.
    int id;
    missingId: {
      // Lookups run in this order: three dots, image, premium image, text. For example, if only
      // txt_rv_myWatchlist is absent, the first three succeed, the fourth breaks out, and the
      // message names txt_rv_myWatchlist.
      id = R.id.img_3_dots_rv_myWatchlist;
      ImageView img3DotsRvMyWatchlist = ViewBindings.findChildViewById(rootView, id);
      if (img3DotsRvMyWatchlist == null) {
        break missingId;
      }

      id = R.id.imgV_rv_myWatchlist;
      ImageView imgVRvMyWatchlist = ViewBindings.findChildViewById(rootView, id);
      if (imgVRvMyWatchlist == null) {
        break missingId;
      }

      id = R.id.imgV_rv_myWatchlist_premium;
      ImageView imgVRvMyWatchlistPremium = ViewBindings.findChildViewById(rootView, id);
      if (imgVRvMyWatchlistPremium == null) {
        break missingId;
      }

      id = R.id.txt_rv_myWatchlist;
      AppCompatTextView txtRvMyWatchlist = ViewBindings.findChildViewById(rootView, id);
      if (txtRvMyWatchlist == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root. A different root type raises ClassCastException
      // even though every child was found.
      return new RvMyWatchlistBinding((LinearLayout) rootView, img3DotsRvMyWatchlist, imgVRvMyWatchlist,
          imgVRvMyWatchlistPremium, txtRvMyWatchlist);
    }
    // id still holds the resource from the failed lookup; its name, not its number, goes into the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

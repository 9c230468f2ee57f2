/*
 * Binds one watchlist row, exposing a card, an inner ConstraintLayout, three images, a
 * LinearLayout and seven semi-bold texts as typed fields. inflate creates the tree from the
 * watchlist_item layout, optionally attaches it and passes it to bind. bind searches for the
 * thirteen children one after another and creates the binding only after every search succeeds, so
 * each public field of a returned object is non-null. Any absent child makes bind throw a
 * NullPointerException naming it, so the layout and this class must keep the same IDs and view
 * types.
 */
package com.brivitra.docubay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivitra.docubay.R;
import com.brivitra.docubay.utils.customView.textView.NunitosansSemiBoldTextView;

public final class WatchlistItemBinding implements ViewBinding {
  /**
   * The outer layout passed to bind and returned by getRoot; constRvWatchlist below is a separate
   * child layout found by ID.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardMainRvWatchlist;

  @NonNull
  public final ConstraintLayout constRvWatchlist;

  @NonNull
  public final ImageView imgVRvWatchlist;

  @NonNull
  public final AppCompatImageView imgVRvWatchlist3Dots;

  @NonNull
  public final AppCompatImageView imgVRvWatchlistPremium;

  @NonNull
  public final LinearLayout llUp;

  @NonNull
  public final NunitosansSemiBoldTextView txtRv51Surround;

  @NonNull
  public final NunitosansSemiBoldTextView txtRvWatchlist4k;

  @NonNull
  public final NunitosansSemiBoldTextView txtRvWatchlistAgeRes;

  @NonNull
  public final NunitosansSemiBoldTextView txtRvWatchlistBay;

  @NonNull
  public final NunitosansSemiBoldTextView txtRvWatchlistDetails;

  @NonNull
  public final NunitosansSemiBoldTextView txtRvWatchlistHd;

  @NonNull
  public final NunitosansSemiBoldTextView txtRvWatchlistKeyword;

  private WatchlistItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardMainRvWatchlist, @NonNull ConstraintLayout constRvWatchlist,
      @NonNull ImageView imgVRvWatchlist, @NonNull AppCompatImageView imgVRvWatchlist3Dots,
      @NonNull AppCompatImageView imgVRvWatchlistPremium, @NonNull LinearLayout llUp,
      @NonNull NunitosansSemiBoldTextView txtRv51Surround,
      @NonNull NunitosansSemiBoldTextView txtRvWatchlist4k,
      @NonNull NunitosansSemiBoldTextView txtRvWatchlistAgeRes,
      @NonNull NunitosansSemiBoldTextView txtRvWatchlistBay,
      @NonNull NunitosansSemiBoldTextView txtRvWatchlistDetails,
      @NonNull NunitosansSemiBoldTextView txtRvWatchlistHd,
      @NonNull NunitosansSemiBoldTextView txtRvWatchlistKeyword) {
    this.rootView = rootView;
    this.cardMainRvWatchlist = cardMainRvWatchlist;
    this.constRvWatchlist = constRvWatchlist;
    this.imgVRvWatchlist = imgVRvWatchlist;
    this.imgVRvWatchlist3Dots = imgVRvWatchlist3Dots;
    this.imgVRvWatchlistPremium = imgVRvWatchlistPremium;
    this.llUp = llUp;
    this.txtRv51Surround = txtRv51Surround;
    this.txtRvWatchlist4k = txtRvWatchlist4k;
    this.txtRvWatchlistAgeRes = txtRvWatchlistAgeRes;
    this.txtRvWatchlistBay = txtRvWatchlistBay;
    this.txtRvWatchlistDetails = txtRvWatchlistDetails;
    this.txtRvWatchlistHd = txtRvWatchlistHd;
    this.txtRvWatchlistKeyword = txtRvWatchlistKeyword;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WatchlistItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the root takes no layout parameters from a parent and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WatchlistItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach even when a parent is given, so attaching happens only
    // through the addView call below, which fails with a NullPointerException if attachToParent is
    // true and parent is null.
    View root = inflater.inflate(R.layout.watchlist_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WatchlistItemBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes the next ID into id and then searches. On the first null, the break skips
    // all later lookups and jumps to the error path with id still set, so if ll_up and
    // txt_rv_watchlist_hd are both absent, the message names ll_up only.
    missingId: {
      id = R.id.card_main_rv_watchlist;
      CardView cardMainRvWatchlist = ViewBindings.findChildViewById(rootView, id);
      if (cardMainRvWatchlist == null) {
        break missingId;
      }

      id = R.id.const_rv_watchlist;
      ConstraintLayout constRvWatchlist = ViewBindings.findChildViewById(rootView, id);
      if (constRvWatchlist == null) {
        break missingId;
      }

      id = R.id.imgV_rv_watchlist;
      ImageView imgVRvWatchlist = ViewBindings.findChildViewById(rootView, id);
      if (imgVRvWatchlist == null) {
        break missingId;
      }

      id = R.id.imgV_rv_watchlist_3_dots;
      AppCompatImageView imgVRvWatchlist3Dots = ViewBindings.findChildViewById(rootView, id);
      if (imgVRvWatchlist3Dots == null) {
        break missingId;
      }

      id = R.id.imgV_rv_watchlist_premium;
      AppCompatImageView imgVRvWatchlistPremium = ViewBindings.findChildViewById(rootView, id);
      if (imgVRvWatchlistPremium == null) {
        break missingId;
      }

      id = R.id.ll_up;
      LinearLayout llUp = ViewBindings.findChildViewById(rootView, id);
      if (llUp == null) {
        break missingId;
      }

      id = R.id.txt_rv_51_surround;
      NunitosansSemiBoldTextView txtRv51Surround = ViewBindings.findChildViewById(rootView, id);
      if (txtRv51Surround == null) {
        break missingId;
      }

      id = R.id.txt_rv_watchlist_4k;
      NunitosansSemiBoldTextView txtRvWatchlist4k = ViewBindings.findChildViewById(rootView, id);
      if (txtRvWatchlist4k == null) {
        break missingId;
      }

      id = R.id.txt_rv_watchlist_ageRes;
      NunitosansSemiBoldTextView txtRvWatchlistAgeRes = ViewBindings.findChildViewById(rootView, id);
      if (txtRvWatchlistAgeRes == null) {
        break missingId;
      }

      id = R.id.txt_rv_watchlist_bay;
      NunitosansSemiBoldTextView txtRvWatchlistBay = ViewBindings.findChildViewById(rootView, id);
      if (txtRvWatchlistBay == null) {
        break missingId;
      }

      id = R.id.txt_rv_watchlist_details;
      NunitosansSemiBoldTextView txtRvWatchlistDetails = ViewBindings.findChildViewById(rootView, id);
      if (txtRvWatchlistDetails == null) {
        break missingId;
      }

      id = R.id.txt_rv_watchlist_hd;
      NunitosansSemiBoldTextView txtRvWatchlistHd = ViewBindings.findChildViewById(rootView, id);
      if (txtRvWatchlistHd == null) {
        break missingId;
      }

      id = R.id.txt_rv_watchlist_keyword;
      NunitosansSemiBoldTextView txtRvWatchlistKeyword = ViewBindings.findChildViewById(rootView, id);
      if (txtRvWatchlistKeyword == null) {
        break missingId;
      }

      // All thirteen lookups have passed at this point. The cast needs the root to be a
      // ConstraintLayout; a root of another type throws ClassCastException instead of the
      // missing-ID error.
      return new WatchlistItemBinding((ConstraintLayout) rootView, cardMainRvWatchlist,
          constRvWatchlist, imgVRvWatchlist, imgVRvWatchlist3Dots, imgVRvWatchlistPremium, llUp,
          txtRv51Surround, txtRvWatchlist4k, txtRvWatchlistAgeRes, txtRvWatchlistBay,
          txtRvWatchlistDetails, txtRvWatchlistHd, txtRvWatchlistKeyword);
    }
    // Reached only through a break; getResourceName maps the stored integer ID back to its
    // resource name so the message identifies the view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

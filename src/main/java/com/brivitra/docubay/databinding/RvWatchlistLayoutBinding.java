/*
 * Binds the rv_watchlist_layout layout, whose root must be a ConstraintLayout, to a holder of
 * fourteen required child views: a card, a constraint layout, three images, two linear layouts and
 * seven text views. inflate builds the tree and passes it to bind, which looks each view up by ID
 * in the same order as the fields and stops at the first one it cannot find. The fields are final
 * and there is no rebind method, so a new tree needs a new call to bind.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.brivitra.docubay.R;

import androidx.viewbinding.ViewBindings;

public final class RvWatchlistLayoutBinding {
  /**
   * The root; getRoot returns it, and bind fills it by casting the view it receives to
   * ConstraintLayout.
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
  public final LinearLayout linearRvWatchlist;

  @NonNull
  public final LinearLayout linearRvWatchlistDetail;

  @NonNull
  public final AppCompatTextView txtRv51Surround;

  @NonNull
  public final AppCompatTextView txtRvWatchlist4k;

  @NonNull
  public final AppCompatTextView txtRvWatchlistAgeRes;

  @NonNull
  public final AppCompatTextView txtRvWatchlistBay;

  @NonNull
  public final AppCompatTextView txtRvWatchlistDetails;

  @NonNull
  public final AppCompatTextView txtRvWatchlistHd;

  @NonNull
  public final AppCompatTextView txtRvWatchlistKeyword;

  /**
   * Takes all fourteen views in field order; only bind calls it, after every lookup has returned
   * non-null, so no field of an instance is ever null.
   */
  private RvWatchlistLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardMainRvWatchlist, @NonNull ConstraintLayout constRvWatchlist,
      @NonNull ImageView imgVRvWatchlist, @NonNull AppCompatImageView imgVRvWatchlist3Dots,
      @NonNull AppCompatImageView imgVRvWatchlistPremium, @NonNull LinearLayout linearRvWatchlist,
      @NonNull LinearLayout linearRvWatchlistDetail, @NonNull AppCompatTextView txtRv51Surround,
      @NonNull AppCompatTextView txtRvWatchlist4k,
      @NonNull AppCompatTextView txtRvWatchlistAgeRes,
      @NonNull AppCompatTextView txtRvWatchlistBay,
      @NonNull AppCompatTextView txtRvWatchlistDetails,
      @NonNull AppCompatTextView txtRvWatchlistHd,
      @NonNull AppCompatTextView txtRvWatchlistKeyword) {
    this.rootView = rootView;
    this.cardMainRvWatchlist = cardMainRvWatchlist;
    this.constRvWatchlist = constRvWatchlist;
    this.imgVRvWatchlist = imgVRvWatchlist;
    this.imgVRvWatchlist3Dots = imgVRvWatchlist3Dots;
    this.imgVRvWatchlistPremium = imgVRvWatchlistPremium;
    this.linearRvWatchlist = linearRvWatchlist;
    this.linearRvWatchlistDetail = linearRvWatchlistDetail;
    this.txtRv51Surround = txtRv51Surround;
    this.txtRvWatchlist4k = txtRvWatchlist4k;
    this.txtRvWatchlistAgeRes = txtRvWatchlistAgeRes;
    this.txtRvWatchlistBay = txtRvWatchlistBay;
    this.txtRvWatchlistDetails = txtRvWatchlistDetails;
    this.txtRvWatchlistHd = txtRvWatchlistHd;
    this.txtRvWatchlistKeyword = txtRvWatchlistKeyword;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvWatchlistLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true adds the root to parent via addView, so parent must then be non-null; with
   * false, parent only feeds the root's layout params and the tree stays detached.
   */
  @NonNull
  public static RvWatchlistLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rv_watchlist_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvWatchlistLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so when a break leaves this block id holds the first
    // missing view's ID; e.g. if only txt_rv_watchlist_hd is absent, the twelve lookups before it
    // succeed and the message names txt_rv_watchlist_hd.
    missingId: {
      id = R.id.card_main_rv_watchlist;
      // findChildViewById is generic, so each result is cast to the declared type on assignment; a
      // view of another class at that ID throws ClassCastException instead of breaking out.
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

      id = R.id.linear_rv_watchlist;
      LinearLayout linearRvWatchlist = ViewBindings.findChildViewById(rootView, id);
      if (linearRvWatchlist == null) {
        break missingId;
      }

      id = R.id.linear_rv_watchlist_detail;
      LinearLayout linearRvWatchlistDetail = ViewBindings.findChildViewById(rootView, id);
      if (linearRvWatchlistDetail == null) {
        break missingId;
      }

      // Lookups reach the text views only after all seven container and image views were found.
      id = R.id.txt_rv_51_surround;
      AppCompatTextView txtRv51Surround = ViewBindings.findChildViewById(rootView, id);
      if (txtRv51Surround == null) {
        break missingId;
      }

      id = R.id.txt_rv_watchlist_4k;
      AppCompatTextView txtRvWatchlist4k = ViewBindings.findChildViewById(rootView, id);
      if (txtRvWatchlist4k == null) {
        break missingId;
      }

      id = R.id.txt_rv_watchlist_ageRes;
      AppCompatTextView txtRvWatchlistAgeRes = ViewBindings.findChildViewById(rootView, id);
      if (txtRvWatchlistAgeRes == null) {
        break missingId;
      }

      id = R.id.txt_rv_watchlist_bay;
      AppCompatTextView txtRvWatchlistBay = ViewBindings.findChildViewById(rootView, id);
      if (txtRvWatchlistBay == null) {
        break missingId;
      }

      id = R.id.txt_rv_watchlist_details;
      AppCompatTextView txtRvWatchlistDetails = ViewBindings.findChildViewById(rootView, id);
      if (txtRvWatchlistDetails == null) {
        break missingId;
      }

      id = R.id.txt_rv_watchlist_hd;
      AppCompatTextView txtRvWatchlistHd = ViewBindings.findChildViewById(rootView, id);
      if (txtRvWatchlistHd == null) {
        break missingId;
      }

      id = R.id.txt_rv_watchlist_keyword;
      AppCompatTextView txtRvWatchlistKeyword = ViewBindings.findChildViewById(rootView, id);
      if (txtRvWatchlistKeyword == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other root type throws
      // ClassCastException here even though every child was found.
      return new RvWatchlistLayoutBinding((ConstraintLayout) rootView, cardMainRvWatchlist,
          constRvWatchlist, imgVRvWatchlist, imgVRvWatchlist3Dots, imgVRvWatchlistPremium,
          linearRvWatchlist, linearRvWatchlistDetail, txtRv51Surround, txtRvWatchlist4k,
          txtRvWatchlistAgeRes, txtRvWatchlistBay, txtRvWatchlistDetails, txtRvWatchlistHd,
          txtRvWatchlistKeyword);
    }
    // Reached only through a break; getResourceName turns the int ID into its full
    // package:type/name text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException rather than returning null, so callers get no partial
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the views of the live_tv_content_item layout: a ConstraintLayout root
 * and eight children found by id. Callers get an instance from either inflate overload, which
 * inflates the layout and hands the root to bind, or by calling bind on a view that already holds
 * this layout. bind looks up every child in a fixed order and either builds the object with all of
 * them or throws, so a constructed instance never holds a null field.
 */
package com.brivitra.docubay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivitra.docubay.R;
import com.brivitra.docubay.utils.customView.textView.NunitosansRegularTextView;
import com.brivitra.docubay.utils.customView.textView.NunitosansSemiBoldTextView;
import com.google.android.material.imageview.ShapeableImageView;

public final class LiveTvContentItemBinding implements ViewBinding {
  /**
   * Private, and returned by getRoot already typed as ConstraintLayout, so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardMainRvWatchlist;

  @NonNull
  public final ShapeableImageView imgVRvLivetv;

  @NonNull
  public final LinearLayout linearRvLivetv;

  @NonNull
  public final NunitosansSemiBoldTextView txtRvLivetvAgeDesc;

  @NonNull
  public final NunitosansSemiBoldTextView txtRvLivetvAgeRes;

  @NonNull
  public final NunitosansSemiBoldTextView txtRvLivetvBay;

  @NonNull
  public final NunitosansSemiBoldTextView txtRvLivetvKeyword;

  @NonNull
  public final NunitosansRegularTextView txtRvLivetvTime;

  /**
   * Private, so bind is the only way to build an instance, and it passes only views it has already
   * checked for null.
   */
  private LiveTvContentItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardMainRvWatchlist, @NonNull ShapeableImageView imgVRvLivetv,
      @NonNull LinearLayout linearRvLivetv, @NonNull NunitosansSemiBoldTextView txtRvLivetvAgeDesc,
      @NonNull NunitosansSemiBoldTextView txtRvLivetvAgeRes,
      @NonNull NunitosansSemiBoldTextView txtRvLivetvBay,
      @NonNull NunitosansSemiBoldTextView txtRvLivetvKeyword,
      @NonNull NunitosansRegularTextView txtRvLivetvTime) {
    this.rootView = rootView;
    this.cardMainRvWatchlist = cardMainRvWatchlist;
    this.imgVRvLivetv = imgVRvLivetv;
    this.linearRvLivetv = linearRvLivetv;
    this.txtRvLivetvAgeDesc = txtRvLivetvAgeDesc;
    this.txtRvLivetvAgeRes = txtRvLivetvAgeRes;
    this.txtRvLivetvBay = txtRvLivetvBay;
    this.txtRvLivetvKeyword = txtRvLivetvKeyword;
    this.txtRvLivetvTime = txtRvLivetvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveTvContentItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflater has no container to resolve the root's layout_ attributes
    // against, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveTvContentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are built for it. Attaching is always
    // false inside the inflater and is done by hand below, so both cases share one path.
    View root = inflater.inflate(R.layout.live_tv_content_item, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this call is made on null and throws
      // NullPointerException, so a parent is required whenever attaching.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveTvContentItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path while id still
    // holds the failing id. Reaching the return means every lookup succeeded.
    missingId: {
      id = R.id.card_main_rv_watchlist;
      CardView cardMainRvWatchlist = ViewBindings.findChildViewById(rootView, id);
      if (cardMainRvWatchlist == null) {
        break missingId;
      }

      id = R.id.imgV_rv_livetv;
      ShapeableImageView imgVRvLivetv = ViewBindings.findChildViewById(rootView, id);
      // Example: if the card is found but imgV_rv_livetv is not, id was just set to
      // R.id.imgV_rv_livetv and the break reports that name. The later views are never searched
      // for, so only the first missing view in this order is named.
      if (imgVRvLivetv == null) {
        break missingId;
      }

      id = R.id.linear_rv_livetv;
      LinearLayout linearRvLivetv = ViewBindings.findChildViewById(rootView, id);
      if (linearRvLivetv == null) {
        break missingId;
      }

      id = R.id.txt_rv_livetv_ageDesc;
      NunitosansSemiBoldTextView txtRvLivetvAgeDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtRvLivetvAgeDesc == null) {
        break missingId;
      }

      id = R.id.txt_rv_livetv_ageRes;
      NunitosansSemiBoldTextView txtRvLivetvAgeRes = ViewBindings.findChildViewById(rootView, id);
      if (txtRvLivetvAgeRes == null) {
        break missingId;
      }

      id = R.id.txt_rv_livetv_bay;
      NunitosansSemiBoldTextView txtRvLivetvBay = ViewBindings.findChildViewById(rootView, id);
      if (txtRvLivetvBay == null) {
        break missingId;
      }

      id = R.id.txt_rv_livetv_keyword;
      NunitosansSemiBoldTextView txtRvLivetvKeyword = ViewBindings.findChildViewById(rootView, id);
      if (txtRvLivetvKeyword == null) {
        break missingId;
      }

      id = R.id.txt_rv_livetv_time;
      NunitosansRegularTextView txtRvLivetvTime = ViewBindings.findChildViewById(rootView, id);
      if (txtRvLivetvTime == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout. Any other root type throws
      // ClassCastException here, even after all children were found.
      return new LiveTvContentItemBinding((ConstraintLayout) rootView, cardMainRvWatchlist,
          imgVRvLivetv, linearRvLivetv, txtRvLivetvAgeDesc, txtRvLivetvAgeRes, txtRvLivetvBay,
          txtRvLivetvKeyword, txtRvLivetvTime);
    }
    // getResourceName turns the numeric id into its full resource name for the message. Throwing
    // here, rather than returning null, keeps bind's @NonNull result.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

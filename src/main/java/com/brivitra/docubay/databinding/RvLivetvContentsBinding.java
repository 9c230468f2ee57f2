/*
 * Looks up eight child views of the R.layout.rv_livetv_contents layout by resource id and keeps
 * them, with the root, as fields. Both inflate overloads funnel into bind, which checks each id in
 * turn and calls the private constructor only when all are found. A missing id stops the search
 * and raises a NullPointerException naming that id. The root must itself be a ConstraintLayout,
 * because bind casts it without any lookup.
 */
package com.brivitra.docubay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brivitra.docubay.R;
import com.google.android.material.imageview.ShapeableImageView;

import androidx.viewbinding.ViewBindings;

public final class RvLivetvContentsBinding implements ViewBinding {
  /**
   * Private root returned by getRoot; every public field below is looked up beneath this view.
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
  public final AppCompatTextView txtRvLivetvAgeDesc;

  @NonNull
  public final AppCompatTextView txtRvLivetvAgeRes;

  @NonNull
  public final AppCompatTextView txtRvLivetvBay;

  @NonNull
  public final AppCompatTextView txtRvLivetvKeyword;

  @NonNull
  public final AppCompatTextView txtRvLivetvTime;

  private RvLivetvContentsBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardMainRvWatchlist, @NonNull ShapeableImageView imgVRvLivetv,
      @NonNull LinearLayout linearRvLivetv, @NonNull AppCompatTextView txtRvLivetvAgeDesc,
      @NonNull AppCompatTextView txtRvLivetvAgeRes, @NonNull AppCompatTextView txtRvLivetvBay,
      @NonNull AppCompatTextView txtRvLivetvKeyword, @NonNull AppCompatTextView txtRvLivetvTime) {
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
  public static RvLivetvContentsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's XML layout parameters are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvLivetvContentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the inflater the parent but attachToRoot false yields layout parameters matching
    // parent's type without attaching; the view is added by hand only when attachToParent is true,
    // in which case parent must be non-null.
    View root = inflater.inflate(R.layout.rv_livetv_contents, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvLivetvContentsBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up, so after a break it points at the first view not found.
    int id;
    // Any failed lookup breaks to the throw after this block; success returns from inside it.
    missingId: {
      id = R.id.card_main_rv_watchlist;
      CardView cardMainRvWatchlist = ViewBindings.findChildViewById(rootView, id);
      if (cardMainRvWatchlist == null) {
        break missingId;
      }

      id = R.id.imgV_rv_livetv;
      // findChildViewById is generic, so a view of a different class under this id surfaces as a
      // ClassCastException at this assignment rather than as null.
      ShapeableImageView imgVRvLivetv = ViewBindings.findChildViewById(rootView, id);
      if (imgVRvLivetv == null) {
        break missingId;
      }

      id = R.id.linear_rv_livetv;
      LinearLayout linearRvLivetv = ViewBindings.findChildViewById(rootView, id);
      if (linearRvLivetv == null) {
        break missingId;
      }

      id = R.id.txt_rv_livetv_ageDesc;
      AppCompatTextView txtRvLivetvAgeDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtRvLivetvAgeDesc == null) {
        break missingId;
      }

      id = R.id.txt_rv_livetv_ageRes;
      AppCompatTextView txtRvLivetvAgeRes = ViewBindings.findChildViewById(rootView, id);
      if (txtRvLivetvAgeRes == null) {
        break missingId;
      }

      id = R.id.txt_rv_livetv_bay;
      AppCompatTextView txtRvLivetvBay = ViewBindings.findChildViewById(rootView, id);
      if (txtRvLivetvBay == null) {
        break missingId;
      }

      id = R.id.txt_rv_livetv_keyword;
      AppCompatTextView txtRvLivetvKeyword = ViewBindings.findChildViewById(rootView, id);
      if (txtRvLivetvKeyword == null) {
        break missingId;
      }

      id = R.id.txt_rv_livetv_time;
      AppCompatTextView txtRvLivetvTime = ViewBindings.findChildViewById(rootView, id);
      if (txtRvLivetvTime == null) {
        break missingId;
      }

      // All eight lookups succeeded, so every argument is non-null; the cast requires the root to
      // be a ConstraintLayout.
      return new RvLivetvContentsBinding((ConstraintLayout) rootView, cardMainRvWatchlist,
          imgVRvLivetv, linearRvLivetv, txtRvLivetvAgeDesc, txtRvLivetvAgeRes, txtRvLivetvBay,
          txtRvLivetvKeyword, txtRvLivetvTime);
    }
    // getResourceName gives the readable name of the id that failed, e.g. the txt_rv_livetv_time
    // entry when only the last lookup breaks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

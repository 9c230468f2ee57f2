/*
 * Wraps one inflated home banner item and gives typed references to its child views, so callers do
 * not look them up by id themselves. Either inflate overload turns the layout resource into a view
 * tree and passes its root to bind. bind looks up each required child by id and builds the binding
 * only when every one is present; otherwise it throws. The instance holds only final references,
 * so it stays tied to that one view tree, and a new tree needs a new bind.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivitra.docubay.R;
import com.brivitra.docubay.utils.customView.imageView.ShapeImageView;
import com.brivitra.docubay.utils.customView.textView.NunitosansBoldTextView;
import com.brivitra.docubay.utils.customView.textView.NunitosansSemiBoldTextView;

/**
 * Instances come only from bind, since the constructor is private; every field is set once there
 * and is never null afterwards.
 */
public final class HomeBannerItemBinding implements ViewBinding {
  /**
   * The same object as clMain, returned by getRoot typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardTxtRating;

  /**
   * Not looked up by id: bind fills it with the root view itself, so it is the same object as
   * rootView.
   */
  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final ShapeImageView imgBanner;

  @NonNull
  public final ImageView imgDLogo;

  @NonNull
  public final ImageView imgInfo;

  @NonNull
  public final ImageView imgPlay;

  @NonNull
  public final ImageView imgPlayIcon;

  @NonNull
  public final ImageView imgWatchlist;

  @NonNull
  public final LinearLayout llSecondLine;

  /**
   * textView3 and textView4 share one view type, but each must still exist under its own id or
   * bind fails.
   */
  @NonNull
  public final NunitosansBoldTextView textView3;

  @NonNull
  public final NunitosansBoldTextView textView4;

  @NonNull
  public final NunitosansSemiBoldTextView txtHeading;

  @NonNull
  public final NunitosansSemiBoldTextView txtNew;

  @NonNull
  public final NunitosansSemiBoldTextView txtNewArrival;

  @NonNull
  public final NunitosansSemiBoldTextView txtRating;

  @NonNull
  public final NunitosansSemiBoldTextView txtType;

  private HomeBannerItemBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardTxtRating,
      @NonNull ConstraintLayout clMain, @NonNull ShapeImageView imgBanner,
      @NonNull ImageView imgDLogo, @NonNull ImageView imgInfo, @NonNull ImageView imgPlay,
      @NonNull ImageView imgPlayIcon, @NonNull ImageView imgWatchlist,
      @NonNull LinearLayout llSecondLine, @NonNull NunitosansBoldTextView textView3,
      @NonNull NunitosansBoldTextView textView4, @NonNull NunitosansSemiBoldTextView txtHeading,
      @NonNull NunitosansSemiBoldTextView txtNew, @NonNull NunitosansSemiBoldTextView txtNewArrival,
      @NonNull NunitosansSemiBoldTextView txtRating, @NonNull NunitosansSemiBoldTextView txtType) {
    // Only stores the references; every presence check has already passed in bind before this
    // runs.
    this.rootView = rootView;
    this.cardTxtRating = cardTxtRating;
    this.clMain = clMain;
    this.imgBanner = imgBanner;
    this.imgDLogo = imgDLogo;
    this.imgInfo = imgInfo;
    this.imgPlay = imgPlay;
    this.imgPlayIcon = imgPlayIcon;
    this.imgWatchlist = imgWatchlist;
    this.llSecondLine = llSecondLine;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.txtHeading = txtHeading;
    this.txtNew = txtNew;
    this.txtNewArrival = txtNewArrival;
    this.txtRating = txtRating;
    this.txtType = txtType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the outermost view that bind received, typed as ConstraintLayout because bind
    // already cast it.
    return rootView;
  }

  @NonNull
  public static HomeBannerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes from XML have nothing to build
    // LayoutParams against, and the view is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeBannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build LayoutParams for the root from its XML, while false
    // stops inflate from attaching it, so attaching happens only in the check below.
    View root = inflater.inflate(R.layout.home_banner_item, parent, false);
    // A true attachToParent needs a non-null parent, because addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so when a child is missing the exception comes after the root
    // was already added to parent.
    return bind(root);
  }

  /**
   * Accepts any view whose tree holds the expected ids, not only one inflated here; the root must
   * also be a ConstraintLayout.
   */
  @NonNull
  public static HomeBannerItemBinding bind(@NonNull View rootView) {
    // Leaves the block on the first child that is not found, keeping its id for the error.
    int id;
    missingId: {
      // Lookups run in field order, so only the first absent id is reported, and ids after it are
      // never tried.
      id = R.id.card_txtRating;
      CardView cardTxtRating = ViewBindings.findChildViewById(rootView, id);
      if (cardTxtRating == null) {
        break missingId;
      }

      // The root is cast here without a lookup; a root of another type throws ClassCastException
      // at this point rather than the missing-view error, and only after card_txtRating was found.
      ConstraintLayout clMain = (ConstraintLayout) rootView;

      id = R.id.img_banner;
      ShapeImageView imgBanner = ViewBindings.findChildViewById(rootView, id);
      if (imgBanner == null) {
        break missingId;
      }

      id = R.id.img_d_logo;
      ImageView imgDLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgDLogo == null) {
        break missingId;
      }

      id = R.id.img_info;
      ImageView imgInfo = ViewBindings.findChildViewById(rootView, id);
      if (imgInfo == null) {
        break missingId;
      }

      id = R.id.img_play;
      ImageView imgPlay = ViewBindings.findChildViewById(rootView, id);
      if (imgPlay == null) {
        break missingId;
      }

      id = R.id.img_play_icon;
      ImageView imgPlayIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgPlayIcon == null) {
        break missingId;
      }

      id = R.id.img_watchlist;
      ImageView imgWatchlist = ViewBindings.findChildViewById(rootView, id);
      if (imgWatchlist == null) {
        break missingId;
      }

      id = R.id.ll_second_line;
      LinearLayout llSecondLine = ViewBindings.findChildViewById(rootView, id);
      if (llSecondLine == null) {
        break missingId;
      }

      id = R.id.textView3;
      NunitosansBoldTextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView4;
      NunitosansBoldTextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.txtHeading;
      NunitosansSemiBoldTextView txtHeading = ViewBindings.findChildViewById(rootView, id);
      if (txtHeading == null) {
        break missingId;
      }

      id = R.id.txtNew;
      NunitosansSemiBoldTextView txtNew = ViewBindings.findChildViewById(rootView, id);
      if (txtNew == null) {
        break missingId;
      }

      id = R.id.txtNewArrival;
      NunitosansSemiBoldTextView txtNewArrival = ViewBindings.findChildViewById(rootView, id);
      if (txtNewArrival == null) {
        break missingId;
      }

      id = R.id.txtRating;
      NunitosansSemiBoldTextView txtRating = ViewBindings.findChildViewById(rootView, id);
      if (txtRating == null) {
        break missingId;
      }

      id = R.id.txtType;
      NunitosansSemiBoldTextView txtType = ViewBindings.findChildViewById(rootView, id);
      if (txtType == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; rootView is cast again for the private root
      // field, which is the same object as clMain.
      return new HomeBannerItemBinding((ConstraintLayout) rootView, cardTxtRating, clMain, imgBanner,
          imgDLogo, imgInfo, imgPlay, imgPlayIcon, imgWatchlist, llSecondLine, textView3, textView4,
          txtHeading, txtNew, txtNewArrival, txtRating, txtType);
    }
    // getResourceName gives the package:type/entry form, so a missing img_play yields a message
    // ending in :id/img_play.
    String missingId = rootView.getResources().getResourceName(id);
    // Signalled as a NullPointerException rather than a null return, so the @NonNull result of
    // bind and both inflate overloads holds.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

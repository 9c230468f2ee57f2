/*
 * Holds final references to every view the dialog_fragment_content_details_pop_up layout needs, so
 * callers reach its 23 children without repeated findViewById calls. inflate turns the layout
 * resource into a view tree rooted at a ConstraintLayout and passes that root to bind, which can
 * also be called on a root inflated elsewhere. bind checks the children one at a time in a fixed
 * order, keeping the id of the current lookup, and calls the private constructor only once all of
 * them are found. A missing child stops construction and surfaces as an exception naming that id,
 * so no half-filled binding reaches a caller.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brivitra.docubay.R;
import com.google.android.material.imageview.ShapeableImageView;

import androidx.viewbinding.ViewBindings;

public final class DialogFragmentContentDetailsPopUpBinding implements ViewBinding {
  /**
   * rootView is private and exposed only through getRoot, which the ViewBinding interface
   * requires. It is the same object bind received, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * constDialogCdetails and constDialogCdetailsImage are ConstraintLayouts found below the root,
   * distinct objects from rootView, so layout changes made through them do not touch the root
   * itself.
   */
  @NonNull
  public final ConstraintLayout constDialogCdetails;

  @NonNull
  public final ConstraintLayout constDialogCdetailsImage;

  @NonNull
  public final AppCompatImageView imgVContentPremium;

  /**
   * Typed as a plain ImageView rather than AppCompatImageView, so only the framework ImageView API
   * is available on it without a cast.
   */
  @NonNull
  public final ImageView imgVContentTrophy;

  @NonNull
  public final AppCompatImageView imgVDialogCclose;

  /**
   * A Material ShapeableImageView, the only child of that type here, so shape appearance and
   * stroke settings can be applied to it directly.
   */
  @NonNull
  public final ShapeableImageView imgVDialogCdetails;

  @NonNull
  public final AppCompatImageView imgVDialogCdetailsPlay;

  @NonNull
  public final LinearLayout linearDialogCdetailsData1;

  @NonNull
  public final LinearLayout linearDialogCdetailsData2;

  @NonNull
  public final AppCompatTextView txtContent4k;

  @NonNull
  public final AppCompatTextView txtContent51Surround;

  @NonNull
  public final AppCompatTextView txtContentHd;

  @NonNull
  public final AppCompatTextView txtContentNameDateDetails;

  @NonNull
  public final AppCompatTextView txtContentNew;

  @NonNull
  public final AppCompatTextView txtDialogCdetailsDesc;

  @NonNull
  public final AppCompatTextView txtDialogCdetailsMoreinfo;

  @NonNull
  public final AppCompatTextView txtDialogCdetailsName;

  @NonNull
  public final AppCompatTextView txtDialogCdetailsTrailer;

  @NonNull
  public final AppCompatTextView txtDialogCdetailsWatchlist;

  @NonNull
  public final AppCompatTextView txtRvWatchlistAgeRes;

  @NonNull
  public final AppCompatTextView txtRvWatchlistBay;

  @NonNull
  public final AppCompatTextView txtRvWatchlistKeyword;

  /**
   * Declared as a bare View, so a view of any type carrying this id satisfies bind.
   */
  @NonNull
  public final View viewDialogCdetails;

  /**
   * The constructor is private, so bind is the only way an instance comes to exist, and its null
   * checks always run first.
   */
  private DialogFragmentContentDetailsPopUpBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constDialogCdetails,
      @NonNull ConstraintLayout constDialogCdetailsImage,
      @NonNull AppCompatImageView imgVContentPremium, @NonNull ImageView imgVContentTrophy,
      @NonNull AppCompatImageView imgVDialogCclose,
      @NonNull ShapeableImageView imgVDialogCdetails,
      @NonNull AppCompatImageView imgVDialogCdetailsPlay,
      @NonNull LinearLayout linearDialogCdetailsData1,
      @NonNull LinearLayout linearDialogCdetailsData2, @NonNull AppCompatTextView txtContent4k,
      @NonNull AppCompatTextView txtContent51Surround, @NonNull AppCompatTextView txtContentHd,
      @NonNull AppCompatTextView txtContentNameDateDetails,
      @NonNull AppCompatTextView txtContentNew,
      @NonNull AppCompatTextView txtDialogCdetailsDesc,
      @NonNull AppCompatTextView txtDialogCdetailsMoreinfo,
      @NonNull AppCompatTextView txtDialogCdetailsName,
      @NonNull AppCompatTextView txtDialogCdetailsTrailer,
      @NonNull AppCompatTextView txtDialogCdetailsWatchlist,
      @NonNull AppCompatTextView txtRvWatchlistAgeRes, @NonNull AppCompatTextView txtRvWatchlistBay,
      @NonNull AppCompatTextView txtRvWatchlistKeyword, @NonNull View viewDialogCdetails) {
    this.rootView = rootView;
    this.constDialogCdetails = constDialogCdetails;
    this.constDialogCdetailsImage = constDialogCdetailsImage;
    this.imgVContentPremium = imgVContentPremium;
    this.imgVContentTrophy = imgVContentTrophy;
    this.imgVDialogCclose = imgVDialogCclose;
    this.imgVDialogCdetails = imgVDialogCdetails;
    this.imgVDialogCdetailsPlay = imgVDialogCdetailsPlay;
    this.linearDialogCdetailsData1 = linearDialogCdetailsData1;
    this.linearDialogCdetailsData2 = linearDialogCdetailsData2;
    this.txtContent4k = txtContent4k;
    this.txtContent51Surround = txtContent51Surround;
    this.txtContentHd = txtContentHd;
    this.txtContentNameDateDetails = txtContentNameDateDetails;
    this.txtContentNew = txtContentNew;
    this.txtDialogCdetailsDesc = txtDialogCdetailsDesc;
    this.txtDialogCdetailsMoreinfo = txtDialogCdetailsMoreinfo;
    this.txtDialogCdetailsName = txtDialogCdetailsName;
    this.txtDialogCdetailsTrailer = txtDialogCdetailsTrailer;
    this.txtDialogCdetailsWatchlist = txtDialogCdetailsWatchlist;
    this.txtRvWatchlistAgeRes = txtRvWatchlistAgeRes;
    this.txtRvWatchlistBay = txtRvWatchlistBay;
    this.txtRvWatchlistKeyword = txtRvWatchlistKeyword;
    this.viewDialogCdetails = viewDialogCdetails;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentContentDetailsPopUpBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the result is detached and its root layout_
    // attributes are not applied, leaving the caller to decide where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentContentDetailsPopUpBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attachToParent false, because true would make the inflater return the
    // parent instead of the new root that bind expects. Attaching is then done by addView, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_fragment_content_details_pop_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentContentDetailsPopUpBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out to the error below.
    int id;
    // id is set before every lookup, so whichever lookup returns null leaves its own id in place
    // for the message after the block.
    missingId: {
      id = R.id.const_dialog_Cdetails;
      ConstraintLayout constDialogCdetails = ViewBindings.findChildViewById(rootView, id);
      if (constDialogCdetails == null) {
        break missingId;
      }

      id = R.id.const_dialog_Cdetails_image;
      ConstraintLayout constDialogCdetailsImage = ViewBindings.findChildViewById(rootView, id);
      if (constDialogCdetailsImage == null) {
        break missingId;
      }

      id = R.id.imgV_content_premium;
      AppCompatImageView imgVContentPremium = ViewBindings.findChildViewById(rootView, id);
      if (imgVContentPremium == null) {
        break missingId;
      }

      id = R.id.imgV_contentTrophy;
      // Each lookup assigns the found view to a local of the declared type. If the layout puts
      // this id on a view of an incompatible type, the assignment fails with ClassCastException
      // rather than breaking out.
      ImageView imgVContentTrophy = ViewBindings.findChildViewById(rootView, id);
      if (imgVContentTrophy == null) {
        break missingId;
      }

      id = R.id.imgV_dialog_Cclose;
      AppCompatImageView imgVDialogCclose = ViewBindings.findChildViewById(rootView, id);
      if (imgVDialogCclose == null) {
        break missingId;
      }

      id = R.id.imgV_dialog_Cdetails;
      ShapeableImageView imgVDialogCdetails = ViewBindings.findChildViewById(rootView, id);
      if (imgVDialogCdetails == null) {
        break missingId;
      }

      id = R.id.imgV_dialog_CdetailsPlay;
      AppCompatImageView imgVDialogCdetailsPlay = ViewBindings.findChildViewById(rootView, id);
      if (imgVDialogCdetailsPlay == null) {
        break missingId;
      }

      id = R.id.linear_dialog_Cdetails_data1;
      LinearLayout linearDialogCdetailsData1 = ViewBindings.findChildViewById(rootView, id);
      if (linearDialogCdetailsData1 == null) {
        break missingId;
      }

      id = R.id.linear_dialog_Cdetails_data2;
      LinearLayout linearDialogCdetailsData2 = ViewBindings.findChildViewById(rootView, id);
      if (linearDialogCdetailsData2 == null) {
        break missingId;
      }

      // The lookup order matches the field order. With txt_content_4k and txt_content_hd both
      // absent, the nine earlier lookups succeed and the exception names only txt_content_4k.
      id = R.id.txt_content_4k;
      AppCompatTextView txtContent4k = ViewBindings.findChildViewById(rootView, id);
      if (txtContent4k == null) {
        break missingId;
      }

      id = R.id.txt_content_51_surround;
      AppCompatTextView txtContent51Surround = ViewBindings.findChildViewById(rootView, id);
      if (txtContent51Surround == null) {
        break missingId;
      }

      id = R.id.txt_content_hd;
      AppCompatTextView txtContentHd = ViewBindings.findChildViewById(rootView, id);
      if (txtContentHd == null) {
        break missingId;
      }

      id = R.id.txt_content_name_date_details;
      AppCompatTextView txtContentNameDateDetails = ViewBindings.findChildViewById(rootView, id);
      if (txtContentNameDateDetails == null) {
        break missingId;
      }

      id = R.id.txt_contentNew;
      AppCompatTextView txtContentNew = ViewBindings.findChildViewById(rootView, id);
      if (txtContentNew == null) {
        break missingId;
      }

      id = R.id.txt_dialog_Cdetails_desc;
      AppCompatTextView txtDialogCdetailsDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtDialogCdetailsDesc == null) {
        break missingId;
      }

      id = R.id.txt_dialog_Cdetails_moreinfo;
      AppCompatTextView txtDialogCdetailsMoreinfo = ViewBindings.findChildViewById(rootView, id);
      if (txtDialogCdetailsMoreinfo == null) {
        break missingId;
      }

      id = R.id.txt_dialog_Cdetails_name;
      AppCompatTextView txtDialogCdetailsName = ViewBindings.findChildViewById(rootView, id);
      if (txtDialogCdetailsName == null) {
        break missingId;
      }

      id = R.id.txt_dialog_Cdetails_trailer;
      AppCompatTextView txtDialogCdetailsTrailer = ViewBindings.findChildViewById(rootView, id);
      if (txtDialogCdetailsTrailer == null) {
        break missingId;
      }

      id = R.id.txt_dialog_Cdetails_watchlist;
      AppCompatTextView txtDialogCdetailsWatchlist = ViewBindings.findChildViewById(rootView, id);
      if (txtDialogCdetailsWatchlist == null) {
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

      id = R.id.txt_rv_watchlist_keyword;
      AppCompatTextView txtRvWatchlistKeyword = ViewBindings.findChildViewById(rootView, id);
      if (txtRvWatchlistKeyword == null) {
        break missingId;
      }

      id = R.id.view_dialog_Cdetails;
      // This is the last lookup; reaching the return below means all 23 children were found.
      View viewDialogCdetails = ViewBindings.findChildViewById(rootView, id);
      if (viewDialogCdetails == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout, so bind fails with ClassCastException on a root of any
      // other type, after all child lookups have already run.
      return new DialogFragmentContentDetailsPopUpBinding((ConstraintLayout) rootView,
          constDialogCdetails, constDialogCdetailsImage, imgVContentPremium, imgVContentTrophy,
          imgVDialogCclose, imgVDialogCdetails, imgVDialogCdetailsPlay, linearDialogCdetailsData1,
          linearDialogCdetailsData2, txtContent4k, txtContent51Surround, txtContentHd,
          txtContentNameDateDetails, txtContentNew, txtDialogCdetailsDesc,
          txtDialogCdetailsMoreinfo, txtDialogCdetailsName, txtDialogCdetailsTrailer,
          txtDialogCdetailsWatchlist, txtRvWatchlistAgeRes, txtRvWatchlistBay,
          txtRvWatchlistKeyword, viewDialogCdetails);
    }
    // getResourceName maps the numeric id to its package:type/entry name. It would itself throw
    // Resources.NotFoundException for an id the resources do not contain.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers never receive a binding with a null field; the failure surfaces here as a
    // NullPointerException whose message ends with that resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

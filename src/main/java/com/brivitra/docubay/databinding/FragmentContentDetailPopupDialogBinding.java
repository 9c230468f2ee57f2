/*
 * Wraps the content-detail popup layout and gives typed, non-null access to its 24 child views
 * through public final fields. Callers either call inflate, which builds the view tree and hands
 * it to bind, or call bind directly on a tree they already have. bind looks up every expected id
 * under the root in a fixed order and stops at the first one it cannot find, reporting that id.
 * The constructor runs only after every lookup has succeeded, so a binding never holds a null
 * field. After that, the binding does nothing but return the root and the stored views.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivitra.docubay.R;
import com.brivitra.docubay.utils.customView.textView.NunitosansRegularTextView;
import com.brivitra.docubay.utils.customView.textView.NunitosansSemiBoldTextView;
import com.google.android.material.imageview.ShapeableImageView;

public final class FragmentContentDetailPopupDialogBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. It is the same View object that was given to
   * bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This and every public field below is assigned once in the constructor. The constructor runs
   * only when bind has found the matching id, so the annotation holds for any binding that exists.
   */
  @NonNull
  public final ConstraintLayout constDialogCdetails;

  @NonNull
  public final ConstraintLayout constDialogCdetailsImage;

  @NonNull
  public final AppCompatImageView imgVContentPremium;

  @NonNull
  public final ImageView imgVContentTrophy;

  @NonNull
  public final AppCompatImageView imgVDialogCclose;

  @NonNull
  public final ShapeableImageView imgVDialogCdetails;

  @NonNull
  public final AppCompatImageView imgVDialogCdetailsPlay;

  @NonNull
  public final LinearLayout linearDialogCdetailsData1;

  @NonNull
  public final LinearLayout linearDialogCdetailsData2;

  @NonNull
  public final NunitosansSemiBoldTextView txtContent4k;

  @NonNull
  public final NunitosansSemiBoldTextView txtContent51Surround;

  @NonNull
  public final NunitosansSemiBoldTextView txtContentHd;

  @NonNull
  public final NunitosansSemiBoldTextView txtContentNameDateDetails;

  @NonNull
  public final NunitosansSemiBoldTextView txtContentNew;

  /**
   * The description is the only text field of the regular-weight type; the other text fields use
   * the semi-bold type. Code that needs a common supertype for all of them must account for this.
   */
  @NonNull
  public final NunitosansRegularTextView txtDialogCdetailsDesc;

  @NonNull
  public final NunitosansSemiBoldTextView txtDialogCdetailsMoreinfo;

  @NonNull
  public final NunitosansSemiBoldTextView txtDialogCdetailsName;

  @NonNull
  public final NunitosansSemiBoldTextView txtDialogCdetailsTrailer;

  @NonNull
  public final NunitosansSemiBoldTextView txtDialogCdetailsWatchlist;

  @NonNull
  public final NunitosansSemiBoldTextView txtRvWatchlistAgeRes;

  @NonNull
  public final NunitosansSemiBoldTextView txtRvWatchlistBay;

  @NonNull
  public final NunitosansSemiBoldTextView txtRvWatchlistKeyword;

  @NonNull
  public final NunitosansSemiBoldTextView txtTrophyDot;

  /**
   * Declared as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View viewDialogCdetails;

  /**
   * Private, so the static bind is the only way to construct the binding. The parameter order must
   * match the argument order at the call in bind. Many parameters share a type, so swapping two of
   * them would still compile but wire the wrong views.
   */
  private FragmentContentDetailPopupDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constDialogCdetails,
      @NonNull ConstraintLayout constDialogCdetailsImage,
      @NonNull AppCompatImageView imgVContentPremium, @NonNull ImageView imgVContentTrophy,
      @NonNull AppCompatImageView imgVDialogCclose, @NonNull ShapeableImageView imgVDialogCdetails,
      @NonNull AppCompatImageView imgVDialogCdetailsPlay,
      @NonNull LinearLayout linearDialogCdetailsData1,
      @NonNull LinearLayout linearDialogCdetailsData2,
      @NonNull NunitosansSemiBoldTextView txtContent4k,
      @NonNull NunitosansSemiBoldTextView txtContent51Surround,
      @NonNull NunitosansSemiBoldTextView txtContentHd,
      @NonNull NunitosansSemiBoldTextView txtContentNameDateDetails,
      @NonNull NunitosansSemiBoldTextView txtContentNew,
      @NonNull NunitosansRegularTextView txtDialogCdetailsDesc,
      @NonNull NunitosansSemiBoldTextView txtDialogCdetailsMoreinfo,
      @NonNull NunitosansSemiBoldTextView txtDialogCdetailsName,
      @NonNull NunitosansSemiBoldTextView txtDialogCdetailsTrailer,
      @NonNull NunitosansSemiBoldTextView txtDialogCdetailsWatchlist,
      @NonNull NunitosansSemiBoldTextView txtRvWatchlistAgeRes,
      @NonNull NunitosansSemiBoldTextView txtRvWatchlistBay,
      @NonNull NunitosansSemiBoldTextView txtRvWatchlistKeyword,
      @NonNull NunitosansSemiBoldTextView txtTrophyDot, @NonNull View viewDialogCdetails) {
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
    this.txtTrophyDot = txtTrophyDot;
    this.viewDialogCdetails = viewDialogCdetails;
  }

  /**
   * Narrows the View return type of ViewBinding to ConstraintLayout, so callers can use
   * layout-specific methods without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the inflated root gets no LayoutParams from a container. The caller must
   * add getRoot() to a view hierarchy itself.
   */
  @NonNull
  public static FragmentContentDetailPopupDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContentDetailPopupDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attaching is requested. A non-null parent
    // still lets the inflater build LayoutParams that match that parent's type.
    View root = inflater.inflate(R.layout.fragment_content_detail_popup_dialog, parent, false);
    // Attaching is done by hand after inflating. This requires a non-null parent whenever
    // attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind throws if the layout lacks any expected id, so a layout that no longer matches fails
    // here rather than at a later field access.
    return bind(root);
  }

  /**
   * Accepts any View, but the final cast requires the root to be a ConstraintLayout. Each id is
   * searched for among the root's descendants.
   */
  @NonNull
  public static FragmentContentDetailPopupDialogBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. When a lookup fails, this is the value reported
    // after the block.
    int id;
    // Each failed lookup breaks out of this labeled block and falls through to the error path. A
    // successful pass returns from inside the block and never reaches the code after it.
    missingId: {
      // Lookups run in field order, so only the first missing id is reported. For example, if only
      // the trophy-dot view were absent, the 22 lookups before it would succeed and its id would
      // be the one named.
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

      id = R.id.txt_content_4k;
      NunitosansSemiBoldTextView txtContent4k = ViewBindings.findChildViewById(rootView, id);
      if (txtContent4k == null) {
        break missingId;
      }

      id = R.id.txt_content_51_surround;
      NunitosansSemiBoldTextView txtContent51Surround = ViewBindings.findChildViewById(rootView, id);
      if (txtContent51Surround == null) {
        break missingId;
      }

      id = R.id.txt_content_hd;
      NunitosansSemiBoldTextView txtContentHd = ViewBindings.findChildViewById(rootView, id);
      if (txtContentHd == null) {
        break missingId;
      }

      id = R.id.txt_content_name_date_details;
      NunitosansSemiBoldTextView txtContentNameDateDetails = ViewBindings.findChildViewById(rootView, id);
      if (txtContentNameDateDetails == null) {
        break missingId;
      }

      id = R.id.txt_contentNew;
      NunitosansSemiBoldTextView txtContentNew = ViewBindings.findChildViewById(rootView, id);
      if (txtContentNew == null) {
        break missingId;
      }

      id = R.id.txt_dialog_Cdetails_desc;
      NunitosansRegularTextView txtDialogCdetailsDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtDialogCdetailsDesc == null) {
        break missingId;
      }

      id = R.id.txt_dialog_Cdetails_moreinfo;
      NunitosansSemiBoldTextView txtDialogCdetailsMoreinfo = ViewBindings.findChildViewById(rootView, id);
      if (txtDialogCdetailsMoreinfo == null) {
        break missingId;
      }

      id = R.id.txt_dialog_Cdetails_name;
      NunitosansSemiBoldTextView txtDialogCdetailsName = ViewBindings.findChildViewById(rootView, id);
      if (txtDialogCdetailsName == null) {
        break missingId;
      }

      id = R.id.txt_dialog_Cdetails_trailer;
      NunitosansSemiBoldTextView txtDialogCdetailsTrailer = ViewBindings.findChildViewById(rootView, id);
      if (txtDialogCdetailsTrailer == null) {
        break missingId;
      }

      id = R.id.txt_dialog_Cdetails_watchlist;
      NunitosansSemiBoldTextView txtDialogCdetailsWatchlist = ViewBindings.findChildViewById(rootView, id);
      if (txtDialogCdetailsWatchlist == null) {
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

      id = R.id.txt_rv_watchlist_keyword;
      NunitosansSemiBoldTextView txtRvWatchlistKeyword = ViewBindings.findChildViewById(rootView, id);
      if (txtRvWatchlistKeyword == null) {
        break missingId;
      }

      id = R.id.txt_trophy_dot;
      NunitosansSemiBoldTextView txtTrophyDot = ViewBindings.findChildViewById(rootView, id);
      if (txtTrophyDot == null) {
        break missingId;
      }

      id = R.id.view_dialog_Cdetails;
      View viewDialogCdetails = ViewBindings.findChildViewById(rootView, id);
      if (viewDialogCdetails == null) {
        break missingId;
      }

      // Reached only after all 24 lookups return non-null. The cast throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new FragmentContentDetailPopupDialogBinding((ConstraintLayout) rootView,
          constDialogCdetails, constDialogCdetailsImage, imgVContentPremium, imgVContentTrophy,
          imgVDialogCclose, imgVDialogCdetails, imgVDialogCdetailsPlay, linearDialogCdetailsData1,
          linearDialogCdetailsData2, txtContent4k, txtContent51Surround, txtContentHd,
          txtContentNameDateDetails, txtContentNew, txtDialogCdetailsDesc,
          txtDialogCdetailsMoreinfo, txtDialogCdetailsName, txtDialogCdetailsTrailer,
          txtDialogCdetailsWatchlist, txtRvWatchlistAgeRes, txtRvWatchlistBay,
          txtRvWatchlistKeyword, txtTrophyDot, viewDialogCdetails);
    }
    // Turns the numeric id into its full resource name, of the form package:id/entry, so the
    // message names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // The error is thrown as a NullPointerException, so handlers expecting a different exception
    // type will not catch a missing-view failure.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

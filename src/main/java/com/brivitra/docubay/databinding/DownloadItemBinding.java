/*
 * Binds the fourteen child views of the download_item layout, whose root is a ConstraintLayout, to
 * typed final fields. The one-argument inflate passes a null parent to the three-argument inflate,
 * which inflates the layout unattached, adds it to the parent on request and calls bind. bind
 * searches for each child id in turn and either builds the binding through the private constructor
 * or throws a NullPointerException naming the first missing id. Every field is final and set once
 * in the constructor.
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

public final class DownloadItemBinding implements ViewBinding {
/**
 * The inflated layout root handed to bind and returned by getRoot; unlike the other fields it is
 * never looked up by id.
 */
@NonNull
private final ConstraintLayout rootView;

/**
 * Each public field below is a descendant of rootView found by its layout id; bind guarantees none
 * is null, since a missing one aborts construction.
 */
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
/**
 * Private, so instances only come from bind, which has already checked every argument for null.
 */
private DownloadItemBinding(
  @NonNull ConstraintLayout rootView,
  @NonNull CardView cardMainRvWatchlist,
  @NonNull ConstraintLayout constRvWatchlist,
  @NonNull ImageView imgVRvWatchlist,
  @NonNull AppCompatImageView imgVRvWatchlist3Dots,
  @NonNull AppCompatImageView imgVRvWatchlistPremium,
  @NonNull LinearLayout linearRvWatchlist,
  @NonNull LinearLayout linearRvWatchlistDetail,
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

@Override
@NonNull
public ConstraintLayout getRoot() {
return rootView;
}

@NonNull
public static DownloadItemBinding inflate(@NonNull LayoutInflater inflater) {
// A null parent means no layout params are generated for the root, and attachToParent false keeps
// the null parent from reaching addView.
return inflate(inflater, null, false);
}

@NonNull
public static DownloadItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
// Passing parent with attach false lets the inflater build layout params for it while still
// returning the layout root rather than the parent, which bind needs.
View root = inflater.inflate(R.layout.download_item, parent, false);
if (attachToParent) {
parent.addView(root);
}
return bind(root);
}

@NonNull
public static DownloadItemBinding bind(@NonNull View rootView) {
// id holds the view being looked up, so a missing one can be named
int id;
// The ids are checked in the order of the fields, from card_main_rv_watchlist to
// txt_rv_watchlist_keyword; the first null breaks out, so if both the hd and keyword text views
// are missing, only txt_rv_watchlist_hd is reported.
missingId: {
id = R.id.card_main_rv_watchlist;
// findChildViewById searches the root's children and their descendants, so the root's own id never
// matches here.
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

// Reached only when all fourteen lookups succeeded; the ConstraintLayout cast happens here, so a
// root of another type throws ClassCastException instead of the missing-view error.
return new DownloadItemBinding((ConstraintLayout) rootView, cardMainRvWatchlist,
      constRvWatchlist, imgVRvWatchlist, imgVRvWatchlist3Dots, imgVRvWatchlistPremium,
      linearRvWatchlist, linearRvWatchlistDetail, txtRv51Surround, txtRvWatchlist4k,
      txtRvWatchlistAgeRes, txtRvWatchlistBay, txtRvWatchlistDetails, txtRvWatchlistHd,
      txtRvWatchlistKeyword);
}
// Runs only after a break; the local missingId is a String and is unrelated to the label of the
// same name, since Java keeps labels apart from variables. getResourceName turns the id into its
// full package:type/name form for the message.
String missingId = rootView.getResources().getResourceName(id);
throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}

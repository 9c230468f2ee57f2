/*
 * Wraps the views of the fragment_docu_bay_content_type layout: a ConstraintLayout root and 24
 * children, among them a RecyclerView, a MediaRouteButton, image views and
 * NunitosansSemiBoldTextView labels. Control runs one way: either inflate overload creates the
 * root and calls bind, which looks up each child by id in a fixed order and either builds the
 * holder through the private constructor or throws, naming the first absent id. The holder keeps
 * no other state and exposes every view as a public final field, so callers read views directly
 * instead of searching the hierarchy again.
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
import androidx.mediarouter.app.MediaRouteButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivitra.docubay.R;
import com.brivitra.docubay.utils.customView.textView.NunitosansSemiBoldTextView;
import com.google.android.material.imageview.ShapeableImageView;

public final class FragmentDocuBayContentTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardTxtRating;

  @NonNull
  public final CardView cardView2;

  @NonNull
  public final ConstraintLayout constMainHeader;

  /**
   * Declared as ShapeableImageView, while imageView2 and imageView3 are plain ImageView; each
   * field's type must match the class the layout uses for that id, or be a superclass of it, since
   * bind assigns the lookup result straight to this type and a mismatch throws ClassCastException
   * there.
   */
  @NonNull
  public final ShapeableImageView imageView;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imgDLogo;

  @NonNull
  public final ImageView imgVBayPAdd;

  @NonNull
  public final AppCompatImageView imgVBayPBack;

  /**
   * A MediaRouteButton from androidx.mediarouter, bound alongside the AppCompatImageView
   * imgVBayPChromeCastStatic; bind requires both ids to be present in the layout.
   */
  @NonNull
  public final MediaRouteButton imgVBayPChromeCast;

  @NonNull
  public final AppCompatImageView imgVBayPChromeCastStatic;

  @NonNull
  public final ImageView imgVBayPInfo;

  @NonNull
  public final ImageView imgVBayPMusicIcon;

  @NonNull
  public final ImageView imgVBayPSearch;

  /**
   * Typed ConstraintLayout, so the layout element with id linear_bayP_title must be a
   * ConstraintLayout or a subclass for bind to succeed.
   */
  @NonNull
  public final ConstraintLayout linearBayPTitle;

  @NonNull
  public final LinearLayout llSecondLine;

  /**
   * Held as a bare RecyclerView: nothing here sets an adapter or layout manager, so code using the
   * binding must supply them before any items appear.
   */
  @NonNull
  public final RecyclerView rvBayPViewType;

  @NonNull
  public final NunitosansSemiBoldTextView txtBayPAllBays;

  @NonNull
  public final NunitosansSemiBoldTextView txtBayPAward;

  @NonNull
  public final NunitosansSemiBoldTextView txtBayPHeading;

  @NonNull
  public final NunitosansSemiBoldTextView txtBayPNew;

  @NonNull
  public final NunitosansSemiBoldTextView txtBayPRating;

  @NonNull
  public final NunitosansSemiBoldTextView txtBayPTitle;

  @NonNull
  public final NunitosansSemiBoldTextView txtBayPType;

  private FragmentDocuBayContentTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardTxtRating, @NonNull CardView cardView2,
      @NonNull ConstraintLayout constMainHeader, @NonNull ShapeableImageView imageView,
      @NonNull ImageView imageView2, @NonNull ImageView imageView3, @NonNull ImageView imgDLogo,
      @NonNull ImageView imgVBayPAdd, @NonNull AppCompatImageView imgVBayPBack,
      @NonNull MediaRouteButton imgVBayPChromeCast,
      @NonNull AppCompatImageView imgVBayPChromeCastStatic, @NonNull ImageView imgVBayPInfo,
      @NonNull ImageView imgVBayPMusicIcon, @NonNull ImageView imgVBayPSearch,
      @NonNull ConstraintLayout linearBayPTitle, @NonNull LinearLayout llSecondLine,
      @NonNull RecyclerView rvBayPViewType,
      @NonNull NunitosansSemiBoldTextView txtBayPAllBays,
      @NonNull NunitosansSemiBoldTextView txtBayPAward,
      @NonNull NunitosansSemiBoldTextView txtBayPHeading,
      @NonNull NunitosansSemiBoldTextView txtBayPNew,
      @NonNull NunitosansSemiBoldTextView txtBayPRating,
      @NonNull NunitosansSemiBoldTextView txtBayPTitle,
      @NonNull NunitosansSemiBoldTextView txtBayPType) {
    this.rootView = rootView;
    this.cardTxtRating = cardTxtRating;
    this.cardView2 = cardView2;
    this.constMainHeader = constMainHeader;
    this.imageView = imageView;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.imgDLogo = imgDLogo;
    this.imgVBayPAdd = imgVBayPAdd;
    this.imgVBayPBack = imgVBayPBack;
    this.imgVBayPChromeCast = imgVBayPChromeCast;
    this.imgVBayPChromeCastStatic = imgVBayPChromeCastStatic;
    this.imgVBayPInfo = imgVBayPInfo;
    this.imgVBayPMusicIcon = imgVBayPMusicIcon;
    this.imgVBayPSearch = imgVBayPSearch;
    this.linearBayPTitle = linearBayPTitle;
    this.llSecondLine = llSecondLine;
    this.rvBayPViewType = rvBayPViewType;
    this.txtBayPAllBays = txtBayPAllBays;
    this.txtBayPAward = txtBayPAward;
    this.txtBayPHeading = txtBayPHeading;
    this.txtBayPNew = txtBayPNew;
    this.txtBayPRating = txtBayPRating;
    this.txtBayPTitle = txtBayPTitle;
    this.txtBayPType = txtBayPType;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout and returns the same root that bind
   * received, so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a container and is not attached; the
   * caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static FragmentDocuBayContentTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDocuBayContentTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root's layout_ attributes become real
    // layout params for that parent, and attaching happens separately below, so the root is added
    // at most once; parent must be non-null whenever attachToParent is true, since addView is
    // called on it.
    View root = inflater.inflate(R.layout.fragment_docu_bay_content_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on a root from any source, including one inflated elsewhere; lookups run in declaration
   * order, and the first missing id is the one reported.
   */
  @NonNull
  public static FragmentDocuBayContentTypeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any null lookup breaks out of this labeled block, skipping the return, with id still holding
    // the missing view's id, and the views after it are never searched. For example, if both
    // imgV_bayP_info and txt_bayP_type were absent, only imgV_bayP_info would be reported, because
    // it is checked first.
    missingId: {
      id = R.id.card_txtRating;
      CardView cardTxtRating = ViewBindings.findChildViewById(rootView, id);
      if (cardTxtRating == null) {
        break missingId;
      }

      id = R.id.cardView2;
      CardView cardView2 = ViewBindings.findChildViewById(rootView, id);
      if (cardView2 == null) {
        break missingId;
      }

      id = R.id.const_main_header;
      ConstraintLayout constMainHeader = ViewBindings.findChildViewById(rootView, id);
      if (constMainHeader == null) {
        break missingId;
      }

      id = R.id.imageView;
      ShapeableImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.img_d_logo;
      ImageView imgDLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgDLogo == null) {
        break missingId;
      }

      id = R.id.imgV_bayP_add;
      ImageView imgVBayPAdd = ViewBindings.findChildViewById(rootView, id);
      if (imgVBayPAdd == null) {
        break missingId;
      }

      id = R.id.imgV_bayP_back;
      AppCompatImageView imgVBayPBack = ViewBindings.findChildViewById(rootView, id);
      if (imgVBayPBack == null) {
        break missingId;
      }

      id = R.id.imgV_bayP_chromeCast;
      MediaRouteButton imgVBayPChromeCast = ViewBindings.findChildViewById(rootView, id);
      if (imgVBayPChromeCast == null) {
        break missingId;
      }

      id = R.id.imgV_bayP_chromeCast_static;
      AppCompatImageView imgVBayPChromeCastStatic = ViewBindings.findChildViewById(rootView, id);
      if (imgVBayPChromeCastStatic == null) {
        break missingId;
      }

      id = R.id.imgV_bayP_info;
      ImageView imgVBayPInfo = ViewBindings.findChildViewById(rootView, id);
      if (imgVBayPInfo == null) {
        break missingId;
      }

      id = R.id.imgV_bayP_music_icon;
      ImageView imgVBayPMusicIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgVBayPMusicIcon == null) {
        break missingId;
      }

      id = R.id.imgV_bayP_search;
      ImageView imgVBayPSearch = ViewBindings.findChildViewById(rootView, id);
      if (imgVBayPSearch == null) {
        break missingId;
      }

      id = R.id.linear_bayP_title;
      ConstraintLayout linearBayPTitle = ViewBindings.findChildViewById(rootView, id);
      if (linearBayPTitle == null) {
        break missingId;
      }

      id = R.id.ll_second_line;
      LinearLayout llSecondLine = ViewBindings.findChildViewById(rootView, id);
      if (llSecondLine == null) {
        break missingId;
      }

      id = R.id.rv_bayP_view_type;
      RecyclerView rvBayPViewType = ViewBindings.findChildViewById(rootView, id);
      if (rvBayPViewType == null) {
        break missingId;
      }

      id = R.id.txt_bayP_allBays;
      NunitosansSemiBoldTextView txtBayPAllBays = ViewBindings.findChildViewById(rootView, id);
      if (txtBayPAllBays == null) {
        break missingId;
      }

      id = R.id.txt_bayP_award;
      NunitosansSemiBoldTextView txtBayPAward = ViewBindings.findChildViewById(rootView, id);
      if (txtBayPAward == null) {
        break missingId;
      }

      id = R.id.txt_bayP_Heading;
      NunitosansSemiBoldTextView txtBayPHeading = ViewBindings.findChildViewById(rootView, id);
      if (txtBayPHeading == null) {
        break missingId;
      }

      id = R.id.txt_bayP_New;
      NunitosansSemiBoldTextView txtBayPNew = ViewBindings.findChildViewById(rootView, id);
      if (txtBayPNew == null) {
        break missingId;
      }

      id = R.id.txt_bayP_Rating;
      NunitosansSemiBoldTextView txtBayPRating = ViewBindings.findChildViewById(rootView, id);
      if (txtBayPRating == null) {
        break missingId;
      }

      id = R.id.txt_bayP_Title;
      NunitosansSemiBoldTextView txtBayPTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtBayPTitle == null) {
        break missingId;
      }

      id = R.id.txt_bayP_type;
      NunitosansSemiBoldTextView txtBayPType = ViewBindings.findChildViewById(rootView, id);
      if (txtBayPType == null) {
        break missingId;
      }

      // rootView itself must be a ConstraintLayout; any other root class makes this cast throw
      // ClassCastException even though every child was found.
      return new FragmentDocuBayContentTypeBinding((ConstraintLayout) rootView, cardTxtRating,
          cardView2, constMainHeader, imageView, imageView2, imageView3, imgDLogo, imgVBayPAdd,
          imgVBayPBack, imgVBayPChromeCast, imgVBayPChromeCastStatic, imgVBayPInfo,
          imgVBayPMusicIcon, imgVBayPSearch, linearBayPTitle, llSecondLine, rvBayPViewType,
          txtBayPAllBays, txtBayPAward, txtBayPHeading, txtBayPNew, txtBayPRating, txtBayPTitle,
          txtBayPType);
    }
    // getResourceName turns the numeric id into a name of the form package:id/entry, for example
    // one ending in id/cardView2, so the exception message names the layout id instead of a bare
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

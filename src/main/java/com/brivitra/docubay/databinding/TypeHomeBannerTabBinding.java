/*
 * Wraps the type_home_banner_tab layout in an object that holds a typed reference to the root
 * ConstraintLayout and to thirty-seven views beneath it. Either inflate overload inflates the
 * layout and hands the new root to bind. bind looks up every child id in a fixed order and calls
 * the private constructor only after all of them are found, so no instance ever exists with a
 * missing view. bind can also be called directly on a view tree inflated elsewhere. Once built,
 * the object never looks views up again, and getRoot returns the root that was bound.
 */
package com.brivitra.docubay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.mediarouter.app.MediaRouteButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivitra.docubay.R;
import com.brivitra.docubay.utils.customView.textView.NunitosansBoldTextView;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Every public field is final and is set only by the private constructor, so callers can read
 * views from it but cannot replace them. The root stays private and is reached through getRoot.
 */
public final class TypeHomeBannerTabBinding implements ViewBinding {
  /**
   * This is the view passed to bind, cast to ConstraintLayout. It is what getRoot hands out for
   * adding to a window or parent.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardTxtRating;

  @NonNull
  public final CardView cardViewAllBays;

  @NonNull
  public final CardView cardViewBecomeMember;

  /**
   * This is found by id under the root, so it is a separate view from rootView even though both
   * have the same type.
   */
  @NonNull
  public final ConstraintLayout constMainHeader;

  /**
   * Unlike the other image fields, this one is a ShapeableImageView. The layout must declare that
   * class, or a subclass, for this id, or bind fails at the lookup.
   */
  @NonNull
  public final ShapeableImageView imageView;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final ImageView imageView5Series;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final ImageView imageViewSeries;

  @NonNull
  public final ImageView imgDLogo;

  /**
   * This is declared as the androidx MediaRouteButton, so the layout entry for this id must be
   * that class. The two Static fields below are plain AppCompatImageViews under their own ids.
   */
  @NonNull
  public final MediaRouteButton imgVChromeCast;

  @NonNull
  public final MediaRouteButton imgVChromeCast1;

  @NonNull
  public final AppCompatImageView imgVChromeCast1Static;

  @NonNull
  public final AppCompatImageView imgVChromeCastStatic;

  @NonNull
  public final AppCompatImageView imgVMainDocubayLogo;

  @NonNull
  public final AppCompatImageView imgVMainDocubayLogo1;

  @NonNull
  public final AppCompatImageView imgVNotify;

  @NonNull
  public final ImageView imgVSearch;

  @NonNull
  public final ImageView imgVSearch1;

  @NonNull
  public final LinearLayout linearDefault;

  @NonNull
  public final LinearLayout linearMovies;

  @NonNull
  public final LinearLayout llSecondLine;

  /**
   * Both NunitosansBoldTextView fields need the layout to use that custom class for their ids. A
   * plain TextView there would make the typed lookup in bind throw.
   */
  @NonNull
  public final NunitosansBoldTextView textView3;

  @NonNull
  public final NunitosansBoldTextView textView4;

  @NonNull
  public final TextView txtAllBays;

  @NonNull
  public final TextView txtBecomemember;

  @NonNull
  public final TextView txtHeading;

  @NonNull
  public final TextView txtMovie;

  @NonNull
  public final TextView txtMovie1;

  @NonNull
  public final TextView txtNew;

  @NonNull
  public final TextView txtNewArrival;

  @NonNull
  public final TextView txtRating;

  @NonNull
  public final TextView txtSeries;

  @NonNull
  public final TextView txtType;

  /**
   * The constructor is private, so bind is the only way in, and bind calls it only after
   * confirming that every argument is non-null. Many neighbouring parameters share a type, so
   * swapping two of them in the call would still compile; the argument order must match the
   * parameter order exactly.
   */
  private TypeHomeBannerTabBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardTxtRating, @NonNull CardView cardViewAllBays,
      @NonNull CardView cardViewBecomeMember, @NonNull ConstraintLayout constMainHeader,
      @NonNull ShapeableImageView imageView, @NonNull ImageView imageView2,
      @NonNull ImageView imageView3, @NonNull ImageView imageView4, @NonNull ImageView imageView5,
      @NonNull ImageView imageView5Series, @NonNull ImageView imageView7,
      @NonNull ImageView imageViewSeries, @NonNull ImageView imgDLogo,
      @NonNull MediaRouteButton imgVChromeCast, @NonNull MediaRouteButton imgVChromeCast1,
      @NonNull AppCompatImageView imgVChromeCast1Static,
      @NonNull AppCompatImageView imgVChromeCastStatic,
      @NonNull AppCompatImageView imgVMainDocubayLogo,
      @NonNull AppCompatImageView imgVMainDocubayLogo1, @NonNull AppCompatImageView imgVNotify,
      @NonNull ImageView imgVSearch, @NonNull ImageView imgVSearch1,
      @NonNull LinearLayout linearDefault, @NonNull LinearLayout linearMovies,
      @NonNull LinearLayout llSecondLine, @NonNull NunitosansBoldTextView textView3,
      @NonNull NunitosansBoldTextView textView4, @NonNull TextView txtAllBays,
      @NonNull TextView txtBecomemember, @NonNull TextView txtHeading, @NonNull TextView txtMovie,
      @NonNull TextView txtMovie1, @NonNull TextView txtNew, @NonNull TextView txtNewArrival,
      @NonNull TextView txtRating, @NonNull TextView txtSeries, @NonNull TextView txtType) {
    this.rootView = rootView;
    this.cardTxtRating = cardTxtRating;
    this.cardViewAllBays = cardViewAllBays;
    this.cardViewBecomeMember = cardViewBecomeMember;
    this.constMainHeader = constMainHeader;
    this.imageView = imageView;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.imageView4 = imageView4;
    this.imageView5 = imageView5;
    this.imageView5Series = imageView5Series;
    this.imageView7 = imageView7;
    this.imageViewSeries = imageViewSeries;
    this.imgDLogo = imgDLogo;
    this.imgVChromeCast = imgVChromeCast;
    this.imgVChromeCast1 = imgVChromeCast1;
    this.imgVChromeCast1Static = imgVChromeCast1Static;
    this.imgVChromeCastStatic = imgVChromeCastStatic;
    this.imgVMainDocubayLogo = imgVMainDocubayLogo;
    this.imgVMainDocubayLogo1 = imgVMainDocubayLogo1;
    this.imgVNotify = imgVNotify;
    this.imgVSearch = imgVSearch;
    this.imgVSearch1 = imgVSearch1;
    this.linearDefault = linearDefault;
    this.linearMovies = linearMovies;
    this.llSecondLine = llSecondLine;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.txtAllBays = txtAllBays;
    this.txtBecomemember = txtBecomemember;
    this.txtHeading = txtHeading;
    this.txtMovie = txtMovie;
    this.txtMovie1 = txtMovie1;
    this.txtNew = txtNew;
    this.txtNewArrival = txtNewArrival;
    this.txtRating = txtRating;
    this.txtSeries = txtSeries;
    this.txtType = txtType;
  }

  /**
   * Returns the same root object on every call, which is the view that bind received.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout_ attributes on the layout's root have no parent to
   * build LayoutParams from. The result is not attached anywhere, and the caller must add getRoot
   * to a container itself.
   */
  @NonNull
  public static TypeHomeBannerTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to inflate with attachToRoot false. This lets the parent supply
   * LayoutParams for the root while this method decides whether to attach it.
   */
  @NonNull
  public static TypeHomeBannerTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.type_home_banner_tab, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException. The view is added before bind runs, so if bind then throws, the view
    // is still left inside the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose tree holds all thirty-seven ids. The root itself must be a
   * ConstraintLayout, or the cast in the final constructor call throws ClassCastException. That
   * cast runs only after every lookup has passed.
   */
  @NonNull
  public static TypeHomeBannerTabBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is not found.
    int id;
    // For example, if card_txtRating, cardView_allBays and cardView_BecomeMember are found but
    // const_main_header is not, the fourth check breaks out with id equal to
    // R.id.const_main_header. No later ids are looked up.
    missingId: {
      id = R.id.card_txtRating;
      // findChildViewById is generic, so its result is cast to the declared variable type at the
      // assignment. A view that has this id but a different class throws ClassCastException here
      // instead of yielding null.
      CardView cardTxtRating = ViewBindings.findChildViewById(rootView, id);
      if (cardTxtRating == null) {
        break missingId;
      }

      // The order of these lookups decides which id is reported when several are missing: only the
      // first missing one in this sequence appears in the message.
      id = R.id.cardView_allBays;
      CardView cardViewAllBays = ViewBindings.findChildViewById(rootView, id);
      if (cardViewAllBays == null) {
        break missingId;
      }

      id = R.id.cardView_BecomeMember;
      CardView cardViewBecomeMember = ViewBindings.findChildViewById(rootView, id);
      if (cardViewBecomeMember == null) {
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

      id = R.id.imageView4;
      ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.imageView5;
      ImageView imageView5 = ViewBindings.findChildViewById(rootView, id);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.imageView5_Series;
      ImageView imageView5Series = ViewBindings.findChildViewById(rootView, id);
      if (imageView5Series == null) {
        break missingId;
      }

      id = R.id.imageView7;
      ImageView imageView7 = ViewBindings.findChildViewById(rootView, id);
      if (imageView7 == null) {
        break missingId;
      }

      id = R.id.imageView_series;
      ImageView imageViewSeries = ViewBindings.findChildViewById(rootView, id);
      if (imageViewSeries == null) {
        break missingId;
      }

      id = R.id.img_d_logo;
      ImageView imgDLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgDLogo == null) {
        break missingId;
      }

      id = R.id.imgV_chromeCast;
      MediaRouteButton imgVChromeCast = ViewBindings.findChildViewById(rootView, id);
      if (imgVChromeCast == null) {
        break missingId;
      }

      id = R.id.imgV_chromeCast1;
      MediaRouteButton imgVChromeCast1 = ViewBindings.findChildViewById(rootView, id);
      if (imgVChromeCast1 == null) {
        break missingId;
      }

      id = R.id.imgV_chromeCast1_static;
      AppCompatImageView imgVChromeCast1Static = ViewBindings.findChildViewById(rootView, id);
      if (imgVChromeCast1Static == null) {
        break missingId;
      }

      id = R.id.imgV_chromeCast_static;
      AppCompatImageView imgVChromeCastStatic = ViewBindings.findChildViewById(rootView, id);
      if (imgVChromeCastStatic == null) {
        break missingId;
      }

      id = R.id.imgV_main_docubay_logo;
      AppCompatImageView imgVMainDocubayLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgVMainDocubayLogo == null) {
        break missingId;
      }

      id = R.id.imgV_main_docubay_logo1;
      AppCompatImageView imgVMainDocubayLogo1 = ViewBindings.findChildViewById(rootView, id);
      if (imgVMainDocubayLogo1 == null) {
        break missingId;
      }

      id = R.id.imgV_notify;
      AppCompatImageView imgVNotify = ViewBindings.findChildViewById(rootView, id);
      if (imgVNotify == null) {
        break missingId;
      }

      id = R.id.imgV_search;
      ImageView imgVSearch = ViewBindings.findChildViewById(rootView, id);
      if (imgVSearch == null) {
        break missingId;
      }

      id = R.id.imgV_search1;
      ImageView imgVSearch1 = ViewBindings.findChildViewById(rootView, id);
      if (imgVSearch1 == null) {
        break missingId;
      }

      id = R.id.linear_default;
      LinearLayout linearDefault = ViewBindings.findChildViewById(rootView, id);
      if (linearDefault == null) {
        break missingId;
      }

      id = R.id.linear_movies;
      LinearLayout linearMovies = ViewBindings.findChildViewById(rootView, id);
      if (linearMovies == null) {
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

      id = R.id.txt_allBays;
      TextView txtAllBays = ViewBindings.findChildViewById(rootView, id);
      if (txtAllBays == null) {
        break missingId;
      }

      id = R.id.txt_becomemember;
      TextView txtBecomemember = ViewBindings.findChildViewById(rootView, id);
      if (txtBecomemember == null) {
        break missingId;
      }

      id = R.id.txtHeading;
      TextView txtHeading = ViewBindings.findChildViewById(rootView, id);
      if (txtHeading == null) {
        break missingId;
      }

      id = R.id.txt_movie;
      TextView txtMovie = ViewBindings.findChildViewById(rootView, id);
      if (txtMovie == null) {
        break missingId;
      }

      id = R.id.txt_movie1;
      TextView txtMovie1 = ViewBindings.findChildViewById(rootView, id);
      if (txtMovie1 == null) {
        break missingId;
      }

      id = R.id.txtNew;
      TextView txtNew = ViewBindings.findChildViewById(rootView, id);
      if (txtNew == null) {
        break missingId;
      }

      id = R.id.txtNewArrival;
      TextView txtNewArrival = ViewBindings.findChildViewById(rootView, id);
      if (txtNewArrival == null) {
        break missingId;
      }

      id = R.id.txtRating;
      TextView txtRating = ViewBindings.findChildViewById(rootView, id);
      if (txtRating == null) {
        break missingId;
      }

      id = R.id.txt_series;
      TextView txtSeries = ViewBindings.findChildViewById(rootView, id);
      if (txtSeries == null) {
        break missingId;
      }

      id = R.id.txtType;
      TextView txtType = ViewBindings.findChildViewById(rootView, id);
      if (txtType == null) {
        break missingId;
      }

      // This is reached only when all thirty-seven lookups succeeded. The arguments follow the
      // constructor's parameter order one for one.
      return new TypeHomeBannerTabBinding((ConstraintLayout) rootView, cardTxtRating,
          cardViewAllBays, cardViewBecomeMember, constMainHeader, imageView, imageView2, imageView3,
          imageView4, imageView5, imageView5Series, imageView7, imageViewSeries, imgDLogo,
          imgVChromeCast, imgVChromeCast1, imgVChromeCast1Static, imgVChromeCastStatic,
          imgVMainDocubayLogo, imgVMainDocubayLogo1, imgVNotify, imgVSearch, imgVSearch1,
          linearDefault, linearMovies, llSecondLine, textView3, textView4, txtAllBays,
          txtBecomemember, txtHeading, txtMovie, txtMovie1, txtNew, txtNewArrival, txtRating,
          txtSeries, txtType);
    }
    // getResourceName turns the numeric id into its package:type/name text for the message, using
    // the Resources that the root view carries.
    String missingId = rootView.getResources().getResourceName(id);
    // bind throws instead of returning null, so callers of bind or inflate never receive a partly
    // filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

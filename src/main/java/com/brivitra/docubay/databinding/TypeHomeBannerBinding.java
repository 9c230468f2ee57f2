/*
 * Wraps one inflated banner layout and exposes its root and 36 child views as typed final fields,
 * so callers skip repeated lookups. Callers either inflate the layout through one of the inflate
 * overloads or pass an already inflated view to bind. Both paths end in bind, which looks up each
 * child by resource id beneath the root, in a fixed order. The private constructor runs only after
 * every lookup succeeds, so an instance never holds a null view. If any id is absent, bind throws
 * a NullPointerException naming that id, and no instance is created.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivitra.docubay.R;
import com.brivitra.docubay.utils.customView.imageView.ShapeImageView;
import com.brivitra.docubay.utils.customView.textView.NunitosansBoldTextView;
import com.brivitra.docubay.utils.customView.textView.NunitosansSemiBoldTextView;

/**
 * Instances are immutable holders whose fields are set once by the private constructor, so each
 * new inflation of the layout needs its own binding.
 */
public final class TypeHomeBannerBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field holds the child found in bind under the matching id, card_txtRating in this
   * case, and none is null once an instance exists.
   */
  @NonNull
  public final CardView cardTxtRating;

  @NonNull
  public final CardView cardViewAllBays;

  @NonNull
  public final CardView cardViewBecomeMember;

  @NonNull
  public final ConstraintLayout constMainHeader;

  @NonNull
  public final ShapeImageView imageView;

  @NonNull
  public final ImageView imageView2;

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
   * Typed as the androidx MediaRouteButton, so the layout must declare a view of that class under
   * this id, or the typed lookup in bind fails with a ClassCastException.
   */
  @NonNull
  public final MediaRouteButton imgVChromeCast;

  @NonNull
  public final MediaRouteButton imgVChromeCast1;

  /**
   * Plain ImageView counterparts to the two route buttons; bind requires both the button and the
   * static variants, so the layout must contain all four ids.
   */
  @NonNull
  public final ImageView imgVChromeCast1Static;

  @NonNull
  public final ImageView imgVChromeCastStatic;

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

  /**
   * Declared as ConstraintLayout despite its name, because the field type follows the view class
   * declared in the layout, not the id.
   */
  @NonNull
  public final ConstraintLayout linearMovies;

  @NonNull
  public final LinearLayout llSecondLine;

  @NonNull
  public final NunitosansBoldTextView textView3;

  @NonNull
  public final NunitosansBoldTextView textView4;

  @NonNull
  public final NunitosansSemiBoldTextView txtBayPAllBays;

  @NonNull
  public final NunitosansSemiBoldTextView txtBecomemember;

  @NonNull
  public final NunitosansSemiBoldTextView txtHeading;

  @NonNull
  public final NunitosansSemiBoldTextView txtMovie;

  @NonNull
  public final NunitosansSemiBoldTextView txtMovie1;

  @NonNull
  public final NunitosansSemiBoldTextView txtNew;

  @NonNull
  public final NunitosansSemiBoldTextView txtNewArrival;

  @NonNull
  public final NunitosansSemiBoldTextView txtRating;

  @NonNull
  public final NunitosansSemiBoldTextView txtSeries;

  @NonNull
  public final NunitosansSemiBoldTextView txtType;

  /**
   * Private, so the only way to build an instance is through bind, which ensures every argument
   * was found; the parameter order must match the argument order at the single call site in bind.
   */
  private TypeHomeBannerBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardTxtRating,
      @NonNull CardView cardViewAllBays, @NonNull CardView cardViewBecomeMember,
      @NonNull ConstraintLayout constMainHeader, @NonNull ShapeImageView imageView,
      @NonNull ImageView imageView2, @NonNull ImageView imageView4, @NonNull ImageView imageView5,
      @NonNull ImageView imageView5Series, @NonNull ImageView imageView7,
      @NonNull ImageView imageViewSeries, @NonNull ImageView imgDLogo,
      @NonNull MediaRouteButton imgVChromeCast, @NonNull MediaRouteButton imgVChromeCast1,
      @NonNull ImageView imgVChromeCast1Static, @NonNull ImageView imgVChromeCastStatic,
      @NonNull AppCompatImageView imgVMainDocubayLogo,
      @NonNull AppCompatImageView imgVMainDocubayLogo1, @NonNull AppCompatImageView imgVNotify,
      @NonNull ImageView imgVSearch, @NonNull ImageView imgVSearch1,
      @NonNull LinearLayout linearDefault, @NonNull ConstraintLayout linearMovies,
      @NonNull LinearLayout llSecondLine, @NonNull NunitosansBoldTextView textView3,
      @NonNull NunitosansBoldTextView textView4, @NonNull NunitosansSemiBoldTextView txtBayPAllBays,
      @NonNull NunitosansSemiBoldTextView txtBecomemember,
      @NonNull NunitosansSemiBoldTextView txtHeading, @NonNull NunitosansSemiBoldTextView txtMovie,
      @NonNull NunitosansSemiBoldTextView txtMovie1, @NonNull NunitosansSemiBoldTextView txtNew,
      @NonNull NunitosansSemiBoldTextView txtNewArrival,
      @NonNull NunitosansSemiBoldTextView txtRating,
      @NonNull NunitosansSemiBoldTextView txtSeries, @NonNull NunitosansSemiBoldTextView txtType) {
    this.rootView = rootView;
    this.cardTxtRating = cardTxtRating;
    this.cardViewAllBays = cardViewAllBays;
    this.cardViewBecomeMember = cardViewBecomeMember;
    this.constMainHeader = constMainHeader;
    this.imageView = imageView;
    this.imageView2 = imageView2;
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
    this.txtBayPAllBays = txtBayPAllBays;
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
   * Returns the same ConstraintLayout that bind received, so callers can place it in their own
   * view hierarchy or set it as content.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument overload with no parent, so the inflated root gets no layout
   * params from a parent and stays detached.
   */
  @NonNull
  public static TypeHomeBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it directly
   * and a null parent ends in a NullPointerException.
   */
  @NonNull
  public static TypeHomeBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets LayoutInflater build layout params from the
    // parent while leaving the view unattached, which is why attaching is done by hand below.
    View root = inflater.inflate(R.layout.type_home_banner, parent, false);
    if (attachToParent) {
      // Attaching happens before bind, so the view is already in the parent even if bind then
      // throws for a missing child.
      parent.addView(root);
    }
    // Returns whatever bind produces, so inflate fails in the same way bind does when a required
    // child id is absent.
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds all the required ids, such as a view inflated elsewhere
   * or a reused item view; this method does no inflation itself.
   */
  @NonNull
  public static TypeHomeBannerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that could not be found.
    int id;
    // The labeled block lets every failed lookup jump with break to the single error path below,
    // with id holding the id that failed; control never falls off the end of the block, because it
    // ends in a return.
    missingId: {
      // Each lookup sets id before searching, so after a break id names the view that was just
      // missing. ViewBindings.findChildViewById searches the root's children and their
      // descendants, not the root itself, and returns null when nothing matches.
      id = R.id.card_txtRating;
      // The generic result is cast to the local's declared type, so a view that exists under this
      // id but has another class throws ClassCastException instead of reaching the null check.
      CardView cardTxtRating = ViewBindings.findChildViewById(rootView, id);
      if (cardTxtRating == null) {
        break missingId;
      }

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

      // ShapeImageView is a project view class, so the layout must use that class rather than a
      // plain ImageView for this id.
      id = R.id.imageView;
      ShapeImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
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
      ImageView imgVChromeCast1Static = ViewBindings.findChildViewById(rootView, id);
      if (imgVChromeCast1Static == null) {
        break missingId;
      }

      id = R.id.imgV_chromeCast_static;
      ImageView imgVChromeCastStatic = ViewBindings.findChildViewById(rootView, id);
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
      ConstraintLayout linearMovies = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.txt_bayP_allBays;
      NunitosansSemiBoldTextView txtBayPAllBays = ViewBindings.findChildViewById(rootView, id);
      if (txtBayPAllBays == null) {
        break missingId;
      }

      id = R.id.txt_becomemember;
      NunitosansSemiBoldTextView txtBecomemember = ViewBindings.findChildViewById(rootView, id);
      if (txtBecomemember == null) {
        break missingId;
      }

      id = R.id.txtHeading;
      NunitosansSemiBoldTextView txtHeading = ViewBindings.findChildViewById(rootView, id);
      if (txtHeading == null) {
        break missingId;
      }

      id = R.id.txt_movie;
      NunitosansSemiBoldTextView txtMovie = ViewBindings.findChildViewById(rootView, id);
      if (txtMovie == null) {
        break missingId;
      }

      id = R.id.txt_movie1;
      NunitosansSemiBoldTextView txtMovie1 = ViewBindings.findChildViewById(rootView, id);
      if (txtMovie1 == null) {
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

      id = R.id.txt_series;
      NunitosansSemiBoldTextView txtSeries = ViewBindings.findChildViewById(rootView, id);
      if (txtSeries == null) {
        break missingId;
      }

      id = R.id.txtType;
      NunitosansSemiBoldTextView txtType = ViewBindings.findChildViewById(rootView, id);
      if (txtType == null) {
        break missingId;
      }

      // Reached only when all 36 lookups returned non-null. The cast requires the layout root
      // itself to be a ConstraintLayout, and any other root type throws ClassCastException here.
      return new TypeHomeBannerBinding((ConstraintLayout) rootView, cardTxtRating, cardViewAllBays,
          cardViewBecomeMember, constMainHeader, imageView, imageView2, imageView4, imageView5,
          imageView5Series, imageView7, imageViewSeries, imgDLogo, imgVChromeCast, imgVChromeCast1,
          imgVChromeCast1Static, imgVChromeCastStatic, imgVMainDocubayLogo, imgVMainDocubayLogo1,
          imgVNotify, imgVSearch, imgVSearch1, linearDefault, linearMovies, llSecondLine,
          textView3, textView4, txtBayPAllBays, txtBecomemember, txtHeading, txtMovie, txtMovie1,
          txtNew, txtNewArrival, txtRating, txtSeries, txtType);
    }
    // Turns the numeric id into its full resource name in the package:type/entry form, so the
    // message shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // Lookups run in a fixed order and stop at the first miss, so the message names only that one
    // id; once it is added, the next missing id, if any, is reported on the following run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

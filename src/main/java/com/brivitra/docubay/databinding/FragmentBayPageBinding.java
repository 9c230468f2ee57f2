/*
 * Binds the fragment_bay_page layout to typed view fields. The inflate overloads build the view
 * tree from that layout and hand its root to bind. bind looks up twenty-three descendants by id
 * and passes them, with the root cast to ConstraintLayout, to the private constructor. Because
 * bind is the only path to the constructor and it checks every lookup for null, each public field
 * of an instance refers to a view that was found. The root stays private and is reached through
 * getRoot.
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
import androidx.recyclerview.widget.RecyclerView;

import com.brivitra.docubay.R;
import com.google.android.material.imageview.ShapeableImageView;

import androidx.viewbinding.ViewBindings;

public final class FragmentBayPageBinding {
  /**
   * Top-level view of the layout, the same object bind received; every public field below is one
   * of its descendants.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardTxtRating;

  @NonNull
  public final ConstraintLayout constMainHeader;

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
   * Two views are bound under the chromeCast ids, this MediaRouteButton and the plain
   * AppCompatImageView below; the binding holds both and sets neither's visibility or state.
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

  @NonNull
  public final LinearLayout linearBayPTitle;

  @NonNull
  public final LinearLayout llSecondLine;

  @NonNull
  public final RecyclerView rvBayPViewType;

  @NonNull
  public final TextView txtBayPAllBays;

  @NonNull
  public final TextView txtBayPAward;

  @NonNull
  public final TextView txtBayPHeading;

  @NonNull
  public final TextView txtBayPNew;

  @NonNull
  public final TextView txtBayPRating;

  @NonNull
  public final TextView txtBayPTitle;

  @NonNull
  public final TextView txtBayPType;

  /**
   * Reached only from bind after every lookup succeeded; parameters follow the order of the
   * lookups in bind, so adding a view means changing the field, this signature and that call
   * together.
   */
  private FragmentBayPageBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardTxtRating, @NonNull ConstraintLayout constMainHeader,
      @NonNull ShapeableImageView imageView, @NonNull ImageView imageView2,
      @NonNull ImageView imageView3, @NonNull ImageView imgDLogo, @NonNull ImageView imgVBayPAdd,
      @NonNull AppCompatImageView imgVBayPBack, @NonNull MediaRouteButton imgVBayPChromeCast,
      @NonNull AppCompatImageView imgVBayPChromeCastStatic, @NonNull ImageView imgVBayPInfo,
      @NonNull ImageView imgVBayPMusicIcon, @NonNull ImageView imgVBayPSearch,
      @NonNull LinearLayout linearBayPTitle, @NonNull LinearLayout llSecondLine,
      @NonNull RecyclerView rvBayPViewType, @NonNull TextView txtBayPAllBays,
      @NonNull TextView txtBayPAward, @NonNull TextView txtBayPHeading, @NonNull TextView txtBayPNew,
      @NonNull TextView txtBayPRating, @NonNull TextView txtBayPTitle,
      @NonNull TextView txtBayPType) {
    this.rootView = rootView;
    this.cardTxtRating = cardTxtRating;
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

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBayPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBayPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so inflate returns the layout's own root rather than parent; a
    // non-null parent still supplies layout params for that root, and attaching is done separately
    // so bind gets the layout root.
    View root = inflater.inflate(R.layout.fragment_bay_page, parent, false);
    if (attachToParent) {
      // With attachToParent true and parent null this throws NullPointerException before bind
      // runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBayPageBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; after a failed lookup it still names that view,
    // which the error path after the block reads.
    int id;
    // Each null lookup breaks out of this labeled block, skipping the return and falling through
    // to the exception. Lookups run in the order written, so only the first missing view is
    // reported: if imageView2 is absent, id equals R.id.imageView2 and imageView3 onward are never
    // searched.
    missingId: {
      id = R.id.card_txtRating;
      CardView cardTxtRating = ViewBindings.findChildViewById(rootView, R.id.card_txtRating);
      if (cardTxtRating == null) {
        break missingId;
      }

      id = R.id.const_main_header;
      ConstraintLayout constMainHeader = ViewBindings.findChildViewById(rootView, R.id.const_main_header);
      if (constMainHeader == null) {
        break missingId;
      }

      id = R.id.imageView;
      // Typed as ShapeableImageView while imageView2 and imageView3 are plain ImageView;
      // findChildViewById is generic, so if the layout's element is not of the declared type, this
      // assignment throws ClassCastException.
      ShapeableImageView imageView = ViewBindings.findChildViewById(rootView, R.id.imageView);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, R.id.imageView2);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, R.id.imageView3);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.img_d_logo;
      ImageView imgDLogo = ViewBindings.findChildViewById(rootView, R.id.img_d_logo);
      if (imgDLogo == null) {
        break missingId;
      }

      id = R.id.imgV_bayP_add;
      ImageView imgVBayPAdd = ViewBindings.findChildViewById(rootView, R.id.imgV_bayP_add);
      if (imgVBayPAdd == null) {
        break missingId;
      }

      id = R.id.imgV_bayP_back;
      AppCompatImageView imgVBayPBack = ViewBindings.findChildViewById(rootView, R.id.imgV_bayP_back);
      if (imgVBayPBack == null) {
        break missingId;
      }

      id = R.id.imgV_bayP_chromeCast;
      MediaRouteButton imgVBayPChromeCast = ViewBindings.findChildViewById(rootView, R.id.imgV_bayP_chromeCast);
      if (imgVBayPChromeCast == null) {
        break missingId;
      }

      id = R.id.imgV_bayP_chromeCast_static;
      AppCompatImageView imgVBayPChromeCastStatic = ViewBindings.findChildViewById(rootView, R.id.imgV_bayP_chromeCast_static);
      if (imgVBayPChromeCastStatic == null) {
        break missingId;
      }

      id = R.id.imgV_bayP_info;
      ImageView imgVBayPInfo = ViewBindings.findChildViewById(rootView, R.id.imgV_bayP_info);
      if (imgVBayPInfo == null) {
        break missingId;
      }

      id = R.id.imgV_bayP_music_icon;
      ImageView imgVBayPMusicIcon = ViewBindings.findChildViewById(rootView, R.id.imgV_bayP_music_icon);
      if (imgVBayPMusicIcon == null) {
        break missingId;
      }

      id = R.id.imgV_bayP_search;
      ImageView imgVBayPSearch = ViewBindings.findChildViewById(rootView, R.id.imgV_bayP_search);
      if (imgVBayPSearch == null) {
        break missingId;
      }

      id = R.id.linear_bayP_title;
      LinearLayout linearBayPTitle = ViewBindings.findChildViewById(rootView, R.id.linear_bayP_title);
      if (linearBayPTitle == null) {
        break missingId;
      }

      id = R.id.ll_second_line;
      LinearLayout llSecondLine = ViewBindings.findChildViewById(rootView, R.id.ll_second_line);
      if (llSecondLine == null) {
        break missingId;
      }

      id = R.id.rv_bayP_view_type;
      RecyclerView rvBayPViewType = ViewBindings.findChildViewById(rootView, R.id.rv_bayP_view_type);
      if (rvBayPViewType == null) {
        break missingId;
      }

      id = R.id.txt_bayP_allBays;
      TextView txtBayPAllBays = ViewBindings.findChildViewById(rootView, R.id.txt_bayP_allBays);
      if (txtBayPAllBays == null) {
        break missingId;
      }

      id = R.id.txt_bayP_award;
      TextView txtBayPAward = ViewBindings.findChildViewById(rootView, R.id.txt_bayP_award);
      if (txtBayPAward == null) {
        break missingId;
      }

      id = R.id.txt_bayP_Heading;
      TextView txtBayPHeading = ViewBindings.findChildViewById(rootView, R.id.txt_bayP_Heading);
      if (txtBayPHeading == null) {
        break missingId;
      }

      id = R.id.txt_bayP_New;
      TextView txtBayPNew = ViewBindings.findChildViewById(rootView, R.id.txt_bayP_New);
      if (txtBayPNew == null) {
        break missingId;
      }

      id = R.id.txt_bayP_Rating;
      TextView txtBayPRating = ViewBindings.findChildViewById(rootView, R.id.txt_bayP_Rating);
      if (txtBayPRating == null) {
        break missingId;
      }

      id = R.id.txt_bayP_Title;
      TextView txtBayPTitle = ViewBindings.findChildViewById(rootView, R.id.txt_bayP_Title);
      if (txtBayPTitle == null) {
        break missingId;
      }

      id = R.id.txt_bayP_type;
      TextView txtBayPType = ViewBindings.findChildViewById(rootView, R.id.txt_bayP_type);
      if (txtBayPType == null) {
        break missingId;
      }

      // Assumes the root element is a ConstraintLayout; a root view of another type whose children
      // carry these ids passes every lookup and then fails here with ClassCastException.
      return new FragmentBayPageBinding((ConstraintLayout) rootView, cardTxtRating,
          constMainHeader, imageView, imageView2, imageView3, imgDLogo, imgVBayPAdd, imgVBayPBack,
          imgVBayPChromeCast, imgVBayPChromeCastStatic, imgVBayPInfo, imgVBayPMusicIcon,
          imgVBayPSearch, linearBayPTitle, llSecondLine, rvBayPViewType, txtBayPAllBays,
          txtBayPAward, txtBayPHeading, txtBayPNew, txtBayPRating, txtBayPTitle, txtBayPType);
    }
    // Turns the numeric id into a resource name of the form package:type/entry, so a failed last
    // lookup gives a message ending in id/txt_bayP_type. The String local reuses the label's name,
    // which Java allows because labels have their own namespace.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps bind's NonNull result, so no caller ever gets a
    // partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

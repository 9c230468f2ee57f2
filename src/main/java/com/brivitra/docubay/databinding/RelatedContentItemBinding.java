/*
 * Exposes the related_content_item layout as a card, two image views and a text view under a
 * ConstraintLayout root. Both inflate overloads inflate the layout detached and pass the result to
 * bind. bind resolves the four children in declaration order and either builds the holder or
 * throws a NullPointerException naming the first id it could not find. A binding can also be made
 * from an existing view by calling bind directly.
 */
package com.brivitra.docubay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivitra.docubay.R;
import com.brivitra.docubay.utils.customView.textView.NunitosansSemiBoldTextView;

public final class RelatedContentItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvMain;

  @NonNull
  public final ImageView imgVRvContentMoreLike;

  @NonNull
  public final ImageView imgVRvContentMoreLikePremium;

  @NonNull
  public final NunitosansSemiBoldTextView txtRvContentMoreLike;

  private RelatedContentItemBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cvMain,
      @NonNull ImageView imgVRvContentMoreLike, @NonNull ImageView imgVRvContentMoreLikePremium,
      @NonNull NunitosansSemiBoldTextView txtRvContentMoreLike) {
    this.rootView = rootView;
    this.cvMain = cvMain;
    this.imgVRvContentMoreLike = imgVRvContentMoreLike;
    this.imgVRvContentMoreLikePremium = imgVRvContentMoreLikePremium;
    this.txtRvContentMoreLike = txtRvContentMoreLike;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RelatedContentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RelatedContentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater size the root from the parent's layout
    // params without adding it. Attaching, if asked for, happens only through addView, which needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.related_content_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RelatedContentItemBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the exception below.
    int id;
    missingId: {
      id = R.id.cv_main;
      // Lookups start with the card, so when several ids are missing only cv_main is named in the
      // exception.
      CardView cvMain = ViewBindings.findChildViewById(rootView, id);
      if (cvMain == null) {
        break missingId;
      }

      id = R.id.imgV_rv_content_moreLike;
      ImageView imgVRvContentMoreLike = ViewBindings.findChildViewById(rootView, id);
      if (imgVRvContentMoreLike == null) {
        break missingId;
      }

      id = R.id.imgV_rv_content_moreLikePremium;
      ImageView imgVRvContentMoreLikePremium = ViewBindings.findChildViewById(rootView, id);
      if (imgVRvContentMoreLikePremium == null) {
        break missingId;
      }

      id = R.id.txt_rv_content_moreLike;
      NunitosansSemiBoldTextView txtRvContentMoreLike = ViewBindings.findChildViewById(rootView, id);
      if (txtRvContentMoreLike == null) {
        break missingId;
      }

      // The root cast comes last, so a layout whose root is not a ConstraintLayout passes every
      // lookup and then fails here with ClassCastException.
      return new RelatedContentItemBinding((ConstraintLayout) rootView, cvMain,
          imgVRvContentMoreLike, imgVRvContentMoreLikePremium, txtRvContentMoreLike);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

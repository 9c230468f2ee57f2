/*
 * Gives typed access to the views in the rv_content_more_like layout: a LinearLayout top, two
 * image views and a text view. Both inflate overloads build the view tree and then call bind. bind
 * looks up every child once and keeps the references, so callers need no further lookups. If a
 * child is absent, bind throws an exception naming the first missing ID, and getRoot returns the
 * top view for adding to a container.
 */
package com.brivitra.docubay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.brivitra.docubay.R;

import androidx.viewbinding.ViewBindings;

public final class RvContentMoreLikeBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgVRvContentMoreLike;

  @NonNull
  public final ImageView imgVRvContentMoreLikePremium;

  @NonNull
  public final AppCompatTextView txtRvContentMoreLike;

  private RvContentMoreLikeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgVRvContentMoreLike, @NonNull ImageView imgVRvContentMoreLikePremium,
      @NonNull AppCompatTextView txtRvContentMoreLike) {
    this.rootView = rootView;
    this.imgVRvContentMoreLike = imgVRvContentMoreLike;
    this.imgVRvContentMoreLikePremium = imgVRvContentMoreLikePremium;
    this.txtRvContentMoreLike = txtRvContentMoreLike;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvContentMoreLikeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root receives no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvContentMoreLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false goes to the inflater, yet the parent still supplies layout params for the root; the
    // root is added only if attachToParent is set, and then a null parent makes addView throw.
    View root = inflater.inflate(R.layout.rv_content_more_like, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvContentMoreLikeBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // A break skips the return and lands on the throw with id still holding the ID just tried;
    // because checks run in order, if both images are missing only the first image's ID is
    // reported.
    missingId: {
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
      AppCompatTextView txtRvContentMoreLike = ViewBindings.findChildViewById(rootView, id);
      if (txtRvContentMoreLike == null) {
        break missingId;
      }

      // This cast throws ClassCastException when the given view's top is not a LinearLayout, even
      // if every child was found.
      return new RvContentMoreLikeBinding((LinearLayout) rootView, imgVRvContentMoreLike,
          imgVRvContentMoreLikePremium, txtRvContentMoreLike);
    }
    // getResourceName returns the full package:type/entry name, so the message identifies the
    // absent child exactly.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

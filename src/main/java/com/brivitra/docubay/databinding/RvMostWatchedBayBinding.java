/*
 * Holds typed references to the four child views of the rv_most_watched_bay layout, whose root is
 * a LinearLayout. Both inflate overloads end in bind, and bind can also be called on a view that
 * was inflated elsewhere. bind looks up each child by id in a fixed order. It either builds the
 * binding or throws, naming the first id it could not find, so an instance exists only when all
 * four views are present.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.brivitra.docubay.R;

import androidx.viewbinding.ViewBindings;

public final class RvMostWatchedBayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardVRvMstWatch;

  @NonNull
  public final ImageView imgVRvMstWatch;

  @NonNull
  public final ImageView imgVRvMstWatchPremium;

  @NonNull
  public final AppCompatTextView txtRvMstWatch;

  /**
   * Private, so bind is the only way to get an instance, and each field holds a view that was
   * actually found.
   */
  private RvMostWatchedBayBinding(@NonNull LinearLayout rootView, @NonNull CardView cardVRvMstWatch,
      @NonNull ImageView imgVRvMstWatch, @NonNull ImageView imgVRvMstWatchPremium,
      @NonNull AppCompatTextView txtRvMstWatch) {
    this.rootView = rootView;
    this.cardVRvMstWatch = cardVRvMstWatch;
    this.imgVRvMstWatch = imgVRvMstWatch;
    this.imgVRvMstWatchPremium = imgVRvMstWatchPremium;
    this.txtRvMstWatch = txtRvMstWatch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvMostWatchedBayBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes get no LayoutParams until a container adds
    // the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvMostWatchedBayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies LayoutParams and bind
    // receives the inflated root, not the parent. If attachToParent is true while parent is null,
    // the addView below throws NullPointerException.
    View root = inflater.inflate(R.layout.rv_most_watched_bay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvMostWatchedBayBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id still set.
    int id;
    missingId: {
      id = R.id.cardV_rv_mstWatch;
      CardView cardVRvMstWatch = ViewBindings.findChildViewById(rootView, id);
      if (cardVRvMstWatch == null) {
        break missingId;
      }

      id = R.id.imgV_rv_mstWatch;
      ImageView imgVRvMstWatch = ViewBindings.findChildViewById(rootView, id);
      if (imgVRvMstWatch == null) {
        break missingId;
      }

      id = R.id.imgV_rv_mstWatch_premium;
      ImageView imgVRvMstWatchPremium = ViewBindings.findChildViewById(rootView, id);
      if (imgVRvMstWatchPremium == null) {
        break missingId;
      }

      id = R.id.txt_rv_mstWatch;
      AppCompatTextView txtRvMstWatch = ViewBindings.findChildViewById(rootView, id);
      if (txtRvMstWatch == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout. Any other root type throws ClassCastException
      // here, but only after all four children were found.
      return new RvMostWatchedBayBinding((LinearLayout) rootView, cardVRvMstWatch, imgVRvMstWatch,
          imgVRvMstWatchPremium, txtRvMstWatch);
    }
    // Reached only through a break, with id still holding the missing resource; getResourceName
    // turns that number into its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the views of the type_originals_watch layout under a CardView root: a
 * ConstraintLayout, two ImageViews, a LinearLayout and a RecyclerView. Callers either inflate,
 * which creates the tree and hands it to bind, or call bind on a tree they already have. bind
 * looks up each child by id in a fixed order and stops at the first one missing. So at most one
 * missing id is reported per call, and a returned binding always has every field non-null.
 */
package com.brivitra.docubay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivitra.docubay.R;

public final class TypeOriginalsWatchBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout constraint;

  @NonNull
  public final ImageView imageViewGolden;

  @NonNull
  public final ImageView imageViewOriginal;

  @NonNull
  public final LinearLayout linearSliderDots;

  @NonNull
  public final RecyclerView rvMainOriginalWatch;

  private TypeOriginalsWatchBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout constraint, @NonNull ImageView imageViewGolden,
      @NonNull ImageView imageViewOriginal, @NonNull LinearLayout linearSliderDots,
      @NonNull RecyclerView rvMainOriginalWatch) {
    this.rootView = rootView;
    this.constraint = constraint;
    this.imageViewGolden = imageViewGolden;
    this.imageViewOriginal = imageViewOriginal;
    this.linearSliderDots = linearSliderDots;
    this.rvMainOriginalWatch = rvMainOriginalWatch;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static TypeOriginalsWatchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TypeOriginalsWatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is kept out of the inflater call and done by addView below. Calling with
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.type_originals_watch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TypeOriginalsWatchBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so a missing view can be reported by name.
    int id;
    // Lookups run top to bottom; the first null result breaks out with id still set to that
    // lookup, e.g. a missing linearSliderDots ends the search before rv_main_OriginalWatch is
    // checked.
    missingId: {
      id = R.id.constraint;
      ConstraintLayout constraint = ViewBindings.findChildViewById(rootView, id);
      if (constraint == null) {
        break missingId;
      }

      id = R.id.imageViewGolden;
      ImageView imageViewGolden = ViewBindings.findChildViewById(rootView, id);
      if (imageViewGolden == null) {
        break missingId;
      }

      id = R.id.imageViewOriginal;
      ImageView imageViewOriginal = ViewBindings.findChildViewById(rootView, id);
      if (imageViewOriginal == null) {
        break missingId;
      }

      id = R.id.linearSliderDots;
      // findChildViewById is generic, so the assignment casts to LinearLayout; a view with this id
      // of another class throws ClassCastException here rather than breaking.
      LinearLayout linearSliderDots = ViewBindings.findChildViewById(rootView, id);
      if (linearSliderDots == null) {
        break missingId;
      }

      id = R.id.rv_main_OriginalWatch;
      RecyclerView rvMainOriginalWatch = ViewBindings.findChildViewById(rootView, id);
      if (rvMainOriginalWatch == null) {
        break missingId;
      }

      // Casting the root to CardView throws ClassCastException if the layout root is another type,
      // even though every child was found.
      return new TypeOriginalsWatchBinding((CardView) rootView, constraint, imageViewGolden,
          imageViewOriginal, linearSliderDots, rvMainOriginalWatch);
    }
    // id holds the failed lookup here; getResourceName turns it into a readable package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

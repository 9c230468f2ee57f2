/*
 * Wraps the trending-row layout and gives typed access to its arrow image, list and title text.
 * inflate builds the view tree and hands it to bind, or a caller can pass a tree it already holds
 * straight to bind. bind checks every required child before it creates anything, so a returned
 * binding never holds a null view.
 */
package com.brivitra.docubay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivitra.docubay.R;
import com.brivitra.docubay.utils.customView.textView.NunitosansBoldTextView;

public final class TypeTrendingBayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgVArrow;

  @NonNull
  public final RecyclerView rvMainTrendBay;

  @NonNull
  public final NunitosansBoldTextView txtMainTrendBayTitle;

  private TypeTrendingBayBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgVArrow, @NonNull RecyclerView rvMainTrendBay,
      @NonNull NunitosansBoldTextView txtMainTrendBayTitle) {
    this.rootView = rootView;
    this.imgVArrow = imgVArrow;
    this.rvMainTrendBay = rvMainTrendBay;
    this.txtMainTrendBayTitle = txtMainTrendBayTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TypeTrendingBayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TypeTrendingBayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still lets a non-null parent supply layout parameters for
    // the root, and the addView below does the attaching; when attachToParent is true, parent must
    // be non-null.
    View root = inflater.inflate(R.layout.type_trending_bay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TypeTrendingBayBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block is a single failure exit. Each lookup stores its ID in id before
    // searching, so a break leaves id naming the first missing view, checked in the order arrow,
    // list, title.
    missingId: {
      id = R.id.imgV_arrow;
      AppCompatImageView imgVArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgVArrow == null) {
        break missingId;
      }

      id = R.id.rv_main_trend_bay;
      RecyclerView rvMainTrendBay = ViewBindings.findChildViewById(rootView, id);
      if (rvMainTrendBay == null) {
        break missingId;
      }

      id = R.id.txt_main_trend_bay_title;
      NunitosansBoldTextView txtMainTrendBayTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtMainTrendBayTitle == null) {
        break missingId;
      }

      // The cast needs the bound view to be a ConstraintLayout; a root of any other type throws
      // ClassCastException instead of the missing-ID error.
      return new TypeTrendingBayBinding((ConstraintLayout) rootView, imgVArrow, rvMainTrendBay,
          txtMainTrendBayTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

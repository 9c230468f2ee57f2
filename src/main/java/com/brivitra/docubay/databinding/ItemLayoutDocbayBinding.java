package com.brivitra.docubay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivitra.docubay.R;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Binds R.layout.item_layout_docbay, whose root is a CardView that is also exposed as
 * docbayCardView.
 */
public final class ItemLayoutDocbayBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView docbayCardView;

  @NonNull
  public final ShapeableImageView imageView2;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imgMask;

  private ItemLayoutDocbayBinding(@NonNull CardView rootView, @NonNull CardView docbayCardView,
      @NonNull ShapeableImageView imageView2, @NonNull ImageView imageView3,
      @NonNull ImageView imgMask) {
    this.rootView = rootView;
    this.docbayCardView = docbayCardView;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.imgMask = imgMask;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLayoutDocbayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates unattached so the parent only gives layout params, then adds the root itself when
   * attachToParent is true; a null parent then fails in addView.
   */
  @NonNull
  public static ItemLayoutDocbayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_layout_docbay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLayoutDocbayBinding bind(@NonNull View rootView) {
    // Leaves the block on the first child that is not found, keeping its id for the error.
    int id;
    missingId: {
      // The root doubles as docbayCardView, so it is cast rather than looked up; a root of another
      // type throws ClassCastException here.
      CardView docbayCardView = (CardView) rootView;

      id = R.id.imageView2;
      ShapeableImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.imgMask;
      ImageView imgMask = ViewBindings.findChildViewById(rootView, id);
      if (imgMask == null) {
        break missingId;
      }

      return new ItemLayoutDocbayBinding((CardView) rootView, docbayCardView, imageView2, imageView3,
          imgMask);
    }
    // Only reached after a break, so id is the first of the three children that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

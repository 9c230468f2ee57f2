/*
 * Binds R.layout.cardview_image, whose root LinearLayout is exposed both through getRoot and as
 * cvImg, plus one image view found by ID. inflate builds the tree and calls bind. bind looks up
 * only the image, since the root needs no lookup.
 */
package com.brivitra.docubay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.brivitra.docubay.R;

import androidx.viewbinding.ViewBindings;

public final class CardviewImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout cvImg;

  @NonNull
  public final AppCompatImageView image;

  private CardviewImageBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout cvImg,
      @NonNull AppCompatImageView image) {
    this.rootView = rootView;
    this.cvImg = cvImg;
    this.image = image;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardviewImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardviewImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cardview_image, parent, false);
    // Attaching needs a non-null parent; with false, the caller is left to add getRoot to a
    // container, as adapters usually do.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardviewImageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // cvImg is the root itself, cast before any ID is set, so a root of another type fails with
      // ClassCastException; cvImg and rootView always refer to the same object.
      LinearLayout cvImg = (LinearLayout) rootView;

      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // Reached only once the image is found, so every binding has both the root and a non-null
      // image.
      return new CardviewImageBinding((LinearLayout) rootView, cvImg, image);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

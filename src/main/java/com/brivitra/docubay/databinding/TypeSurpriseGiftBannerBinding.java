/*
 * Binds the type_surprise_gift_banner layout, exposing its single AppCompatImageView next to the
 * ConstraintLayout root. inflate creates the tree and passes it to bind, which finds the image by
 * id. bind returns the binding if the image is present and throws with the id's resource name if
 * not.
 */
package com.brivitra.docubay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivitra.docubay.R;

public final class TypeSurpriseGiftBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgVsurpriseMe;

  private TypeSurpriseGiftBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgVsurpriseMe) {
    this.rootView = rootView;
    this.imgVsurpriseMe = imgVsurpriseMe;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TypeSurpriseGiftBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container layout params are applied and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TypeSurpriseGiftBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, which requires a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.type_surprise_gift_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TypeSurpriseGiftBannerBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.imgVsurpriseMe;
      // The generic result is cast to AppCompatImageView on assignment, so a view with this id of
      // another class throws ClassCastException.
      AppCompatImageView imgVsurpriseMe = ViewBindings.findChildViewById(rootView, id);
      if (imgVsurpriseMe == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, after the image was
      // found.
      return new TypeSurpriseGiftBannerBinding((ConstraintLayout) rootView, imgVsurpriseMe);
    }
    // Only reachable when imgVsurpriseMe is null; the message then ends in id/imgVsurpriseMe.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

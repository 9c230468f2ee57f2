/*
 * View binding for an Originals card. bind casts the root, looks up the three required children,
 * and either builds the binding or throws with the first missing view's resource name. inflate
 * inflates unattached, optionally adds the root to the parent and then calls bind.
 */
package com.brivitra.docubay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.brivitra.docubay.R;

/**
 * Binds R.layout.original_bay_item, one card of the Originals row: picture, premium badge and keyword. The
 * root is also the field constRvMainOriginalBay.
 */
public final class OriginalBayItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constRvMainOriginalBay;

  @NonNull
  public final ImageView imgOriginal;

  @NonNull
  public final ImageView imgVRvOriginalPremium;

  @NonNull
  public final TextView txtRvOriginal;

  /**
   * Reached only from bind, where every argument has been checked to be non-null.
   */
  private OriginalBayItemBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout constRvMainOriginalBay, @NonNull ImageView imgOriginal, @NonNull ImageView imgVRvOriginalPremium, @NonNull TextView txtRvOriginal) {
    this.rootView = rootView;
    this.constRvMainOriginalBay = constRvMainOriginalBay;
    this.imgOriginal = imgOriginal;
    this.imgVRvOriginalPremium = imgVRvOriginalPremium;
    this.txtRvOriginal = txtRvOriginal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OriginalBayItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OriginalBayItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that the card root, not the parent, is returned; any attaching
    // is done by hand below.
    View root = inflater.inflate(R.layout.original_bay_item, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OriginalBayItemBinding bind(@NonNull View rootView) {
    // Leaves the block on the first child that is not found, keeping its id for the error.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException even when all the children exist.
      ConstraintLayout constRvMainOriginalBay = (ConstraintLayout) rootView;

      id = R.id.img_original;
      // Lookups run in the order written, and the first missing one stops the rest, so only one id
      // is ever reported.
      ImageView imgOriginal = ViewBindings.findChildViewById(rootView, id);
      if (imgOriginal == null) {
        break missingId;
      }

      id = R.id.imgV_rv_original_premium;
      ImageView imgVRvOriginalPremium = ViewBindings.findChildViewById(rootView, id);
      if (imgVRvOriginalPremium == null) {
        break missingId;
      }

      id = R.id.txt_rv_original;
      TextView txtRvOriginal = ViewBindings.findChildViewById(rootView, id);
      if (txtRvOriginal == null) {
        break missingId;
      }

      return new OriginalBayItemBinding((ConstraintLayout) rootView, constRvMainOriginalBay, imgOriginal, imgVRvOriginalPremium, txtRvOriginal);
    }
    // For example, when the premium badge is missing, the message ends in
    // id/imgV_rv_original_premium.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown, so bind never returns null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

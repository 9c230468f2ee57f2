/*
 * Binds the start_exploring_item_layout view, a ConstraintLayout holding an image and a semibold
 * label, to typed fields. inflate builds the view tree and hands it to bind. bind checks that both
 * children exist before it builds the binding, whose fields are all final. If either child is
 * absent, it throws with that child's resource name.
 */
package com.brivitra.docubay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivitra.docubay.R;
import com.brivitra.docubay.utils.customView.textView.NunitosansSemiBoldTextView;

public final class StartExploringItemLayoutBinding implements ViewBinding {
  /**
   * Root of the inflated tree, reachable only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgBg;

  @NonNull
  public final NunitosansSemiBoldTextView txtRvStartExplore;

  private StartExploringItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgBg, @NonNull NunitosansSemiBoldTextView txtRvStartExplore) {
    this.rootView = rootView;
    this.imgBg = imgBg;
    this.txtRvStartExplore = txtRvStartExplore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StartExploringItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StartExploringItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only to build layout params; adding the view is a separate step,
    // and it needs a non-null parent.
    View root = inflater.inflate(R.layout.start_exploring_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StartExploringItemLayoutBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with the id of the view that was not found.
    int id;
    // imgBg is checked before txt_rv_start_explore, so if both are absent the message names only
    // R.id.imgBg.
    missingId: {
      id = R.id.imgBg;
      ImageView imgBg = ViewBindings.findChildViewById(rootView, id);
      if (imgBg == null) {
        break missingId;
      }

      id = R.id.txt_rv_start_explore;
      NunitosansSemiBoldTextView txtRvStartExplore = ViewBindings.findChildViewById(rootView, id);
      if (txtRvStartExplore == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new StartExploringItemLayoutBinding((ConstraintLayout) rootView, imgBg,
          txtRvStartExplore);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the failure
    // message shows which child the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

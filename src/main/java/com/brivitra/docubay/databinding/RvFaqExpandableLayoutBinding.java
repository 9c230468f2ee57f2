/*
 * Binds the rv_faq_expandable_layout layout. Its LinearLayout root doubles as the cardview field
 * and holds a RelativeLayout, an arrow image, an inner LinearLayout and two text views. Both
 * inflate overloads inflate detached and pass the tree to bind. bind casts the root first, then
 * resolves the five children in order. It either builds the holder or throws with the resource
 * name of the first missing id.
 */
package com.brivitra.docubay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivitra.docubay.R;
import com.brivitra.docubay.utils.customView.textView.NunitosansRegularTextView;

public final class RvFaqExpandableLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as the root, not a separate child, so hiding or resizing it affects the whole
   * row.
   */
  @NonNull
  public final LinearLayout cardview;

  @NonNull
  public final RelativeLayout expandableLayout;

  @NonNull
  public final AppCompatImageView imgVRvDown;

  /**
   * A child with its own id, distinct from both the root and cardview.
   */
  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final NunitosansRegularTextView txtDate;

  @NonNull
  public final NunitosansRegularTextView txtName;

  private RvFaqExpandableLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout cardview, @NonNull RelativeLayout expandableLayout,
      @NonNull AppCompatImageView imgVRvDown, @NonNull LinearLayout linearLayout,
      @NonNull NunitosansRegularTextView txtDate, @NonNull NunitosansRegularTextView txtName) {
    this.rootView = rootView;
    this.cardview = cardview;
    this.expandableLayout = expandableLayout;
    this.imgVRvDown = imgVRvDown;
    this.linearLayout = linearLayout;
    this.txtDate = txtDate;
    this.txtName = txtName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvFaqExpandableLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvFaqExpandableLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is done explicitly afterwards, and
    // only when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.rv_faq_expandable_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvFaqExpandableLayoutBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the exception below.
    int id;
    missingId: {
      // Cast before any lookup, so a root of another type throws ClassCastException before any id
      // is checked.
      LinearLayout cardview = (LinearLayout) rootView;

      id = R.id.expandable_layout;
      RelativeLayout expandableLayout = ViewBindings.findChildViewById(rootView, id);
      if (expandableLayout == null) {
        break missingId;
      }

      id = R.id.imgV_rv_down;
      AppCompatImageView imgVRvDown = ViewBindings.findChildViewById(rootView, id);
      if (imgVRvDown == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.txt_date;
      NunitosansRegularTextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txt_name;
      NunitosansRegularTextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      return new RvFaqExpandableLayoutBinding((LinearLayout) rootView, cardview, expandableLayout,
          imgVRvDown, linearLayout, txtDate, txtName);
    }
    // For example, if expandable_layout and imgV_rv_down are found but linearLayout is not, id
    // still equals R.id.linearLayout and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

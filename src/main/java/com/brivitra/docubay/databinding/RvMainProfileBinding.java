/*
 * Wraps a view inflated from R.layout.rv_main_profile, exposing its root twice, as the private
 * rootView and as the public constRvMainProfile, plus seven descendants found by id. The inflate
 * methods create the view and pass it to bind. bind casts the root first, then checks the seven
 * ids in order, and constructs a binding only when all are present. A missing id ends the search
 * with a NullPointerException carrying that id's resource name.
 */
package com.brivitra.docubay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brivitra.docubay.R;

import androidx.viewbinding.ViewBindings;

public final class RvMainProfileBinding implements ViewBinding {
  /**
   * Private root returned by getRoot; it is the same object stored in constRvMainProfile.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not looked up by id: bind passes the root view for both this field and rootView, so the two
   * always refer to one object.
   */
  @NonNull
  public final ConstraintLayout constRvMainProfile;

  @NonNull
  public final ImageView imgVRvMainActionNeeded;

  @NonNull
  public final ImageView imgVRvMainChildLock;

  @NonNull
  public final ImageView imgVRvMainProfile;

  @NonNull
  public final ImageView imgVRvMainStatusActive;

  @NonNull
  public final AppCompatTextView txtRvMainActionNeededActive;

  @NonNull
  public final AppCompatTextView txtRvMainChildLockActive;

  @NonNull
  public final AppCompatTextView txtRvMainProfile;

  /**
   * Stores the views as given; bind has already confirmed each is non-null.
   */
  private RvMainProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constRvMainProfile, @NonNull ImageView imgVRvMainActionNeeded,
      @NonNull ImageView imgVRvMainChildLock, @NonNull ImageView imgVRvMainProfile,
      @NonNull ImageView imgVRvMainStatusActive,
      @NonNull AppCompatTextView txtRvMainActionNeededActive,
      @NonNull AppCompatTextView txtRvMainChildLockActive,
      @NonNull AppCompatTextView txtRvMainProfile) {
    this.rootView = rootView;
    this.constRvMainProfile = constRvMainProfile;
    this.imgVRvMainActionNeeded = imgVRvMainActionNeeded;
    this.imgVRvMainChildLock = imgVRvMainChildLock;
    this.imgVRvMainProfile = imgVRvMainProfile;
    this.imgVRvMainStatusActive = imgVRvMainStatusActive;
    this.txtRvMainActionNeededActive = txtRvMainActionNeededActive;
    this.txtRvMainChildLockActive = txtRvMainChildLockActive;
    this.txtRvMainProfile = txtRvMainProfile;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvMainProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so root layout parameters from XML are not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvMainProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attaching happens in the next step when
    // attachToParent is true, which then needs parent to be non-null.
    View root = inflater.inflate(R.layout.rv_main_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvMainProfileBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it holds the id of the first missing view.
    int id;
    // Any null lookup breaks out of this block to the throw; only full success returns from
    // inside.
    missingId: {
      // The root view itself is the profile container
      ConstraintLayout constRvMainProfile = (ConstraintLayout) rootView;

      // The cast above runs before this first lookup, so a root of the wrong type throws
      // ClassCastException before any id is checked, and no missing-id message is produced.
      id = R.id.imgV_rv_main_action_needed;
      ImageView imgVRvMainActionNeeded = ViewBindings.findChildViewById(rootView, id);
      if (imgVRvMainActionNeeded == null) {
        break missingId;
      }

      id = R.id.imgV_rv_main_child_lock;
      ImageView imgVRvMainChildLock = ViewBindings.findChildViewById(rootView, id);
      if (imgVRvMainChildLock == null) {
        break missingId;
      }

      id = R.id.imgV_rv_main_profile;
      ImageView imgVRvMainProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgVRvMainProfile == null) {
        break missingId;
      }

      id = R.id.imgV_rv_main_status_active;
      ImageView imgVRvMainStatusActive = ViewBindings.findChildViewById(rootView, id);
      if (imgVRvMainStatusActive == null) {
        break missingId;
      }

      id = R.id.txt_rv_main_action_needed_active;
      AppCompatTextView txtRvMainActionNeededActive = ViewBindings.findChildViewById(rootView, id);
      if (txtRvMainActionNeededActive == null) {
        break missingId;
      }

      id = R.id.txt_rv_main_child_lock_active;
      AppCompatTextView txtRvMainChildLockActive = ViewBindings.findChildViewById(rootView, id);
      if (txtRvMainChildLockActive == null) {
        break missingId;
      }

      id = R.id.txt_rv_main_profile;
      AppCompatTextView txtRvMainProfile = ViewBindings.findChildViewById(rootView, id);
      if (txtRvMainProfile == null) {
        break missingId;
      }

      // The first two arguments are the same root view, so getRoot() and constRvMainProfile return
      // one object.
      return new RvMainProfileBinding((ConstraintLayout) rootView, constRvMainProfile,
          imgVRvMainActionNeeded, imgVRvMainChildLock, imgVRvMainProfile, imgVRvMainStatusActive,
          txtRvMainActionNeededActive, txtRvMainChildLockActive, txtRvMainProfile);
    }
    // Only reached after a break; getResourceName turns the failed int id into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

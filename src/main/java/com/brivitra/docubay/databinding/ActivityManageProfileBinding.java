/*
 * Wraps the views of the activity_manage_profile layout in one object with a typed, non-null field
 * for each view. Callers can inflate the layout through either inflate overload or hand an
 * existing root to bind; both routes end in bind. bind looks up every required id under the root,
 * turns the included toolbar into a CmnToolbarBinding, and only then calls the private
 * constructor. If any required view is absent, no object is built and a NullPointerException names
 * the first absent id.
 */
package com.brivitra.docubay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.brivitra.docubay.R;
import com.google.android.material.imageview.ShapeableImageView;

import androidx.viewbinding.ViewBindings;

public final class ActivityManageProfileBinding {
  /**
   * Exposed only through getRoot; it is the exact view handed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frameMpProfile;

  @NonNull
  public final AppCompatImageView imgVMpBg;

  @NonNull
  public final AppCompatImageView imgVMpCamera;

  @NonNull
  public final ShapeableImageView imgVMpUser;

  /**
   * Holds a nested binding rather than a view, so the toolbar's own views are reached through this
   * object.
   */
  @NonNull
  public final CmnToolbarBinding includeMp;

  @NonNull
  public final RecyclerView rvManageProfile;

  @NonNull
  public final AppCompatTextView txtMpMobile;

  @NonNull
  public final AppCompatTextView txtMpName;

  @NonNull
  public final AppCompatTextView txtMpUserName;

  /**
   * Private, so instances come only from bind, after every view has been found; no field can
   * therefore be null.
   */
  private ActivityManageProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout frameMpProfile, @NonNull AppCompatImageView imgVMpBg,
      @NonNull AppCompatImageView imgVMpCamera, @NonNull ShapeableImageView imgVMpUser,
      @NonNull CmnToolbarBinding includeMp, @NonNull RecyclerView rvManageProfile,
      @NonNull AppCompatTextView txtMpMobile, @NonNull AppCompatTextView txtMpName,
      @NonNull AppCompatTextView txtMpUserName) {
    this.rootView = rootView;
    this.frameMpProfile = frameMpProfile;
    this.imgVMpBg = imgVMpBg;
    this.imgVMpCamera = imgVMpCamera;
    this.imgVMpUser = imgVMpUser;
    this.includeMp = includeMp;
    this.rvManageProfile = rvManageProfile;
    this.txtMpMobile = txtMpMobile;
    this.txtMpName = txtMpName;
    this.txtMpUserName = txtMpUserName;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityManageProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is created detached and no container shapes its
    // layout params; the caller must place getRoot() somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityManageProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attachToRoot false, because attaching here would make inflate return
    // the parent instead of the layout's root; giving parent still lets layout params match the
    // parent's type.
    View root = inflater.inflate(R.layout.activity_manage_profile, parent, false);
    // A true flag with a null parent throws NullPointerException at addView, so a parent is
    // required whenever attaching is requested.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityManageProfileBinding bind(@NonNull View rootView) {
    // Every lookup stores its id first, so a missing view can be reported by resource name.
    int id;
    missingId: {
      id = R.id.frame_mp_profile;
      // The generic result is cast to the local variable's type, so a view of another class under
      // this id fails with ClassCastException rather than returning null.
      FrameLayout frameMpProfile = ViewBindings.findChildViewById(rootView,id);
      if (frameMpProfile == null) {
        break missingId;
      }

      id = R.id.imgV_mp_bg;
      AppCompatImageView imgVMpBg = ViewBindings.findChildViewById(rootView,id);
      if (imgVMpBg == null) {
        break missingId;
      }

      id = R.id.imgV_mp_camera;
      AppCompatImageView imgVMpCamera = ViewBindings.findChildViewById(rootView,id);
      if (imgVMpCamera == null) {
        break missingId;
      }

      id = R.id.imgV_mp_user;
      ShapeableImageView imgVMpUser = ViewBindings.findChildViewById(rootView,id);
      if (imgVMpUser == null) {
        break missingId;
      }

      id = R.id.include_mp;
      View includeMp = ViewBindings.findChildViewById(rootView,id);
      if (includeMp == null) {
        break missingId;
      }
      // The toolbar is bound as soon as it is found, before the later lookups run, and any
      // exception from CmnToolbarBinding.bind propagates directly rather than through the
      // missingId path.
      CmnToolbarBinding binding_includeMp = CmnToolbarBinding.bind(includeMp);

      id = R.id.rv_manage_profile;
      RecyclerView rvManageProfile = ViewBindings.findChildViewById(rootView,id);
      if (rvManageProfile == null) {
        break missingId;
      }

      id = R.id.txt_mp_Mobile;
      AppCompatTextView txtMpMobile = ViewBindings.findChildViewById(rootView,id);
      if (txtMpMobile == null) {
        break missingId;
      }

      id = R.id.txt_mp_Name;
      AppCompatTextView txtMpName = ViewBindings.findChildViewById(rootView,id);
      if (txtMpName == null) {
        break missingId;
      }

      id = R.id.txtMpUserName;
      AppCompatTextView txtMpUserName = ViewBindings.findChildViewById(rootView,id);
      if (txtMpUserName == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed; a root that is not a ConstraintLayout fails
      // here with ClassCastException.
      return new ActivityManageProfileBinding((ConstraintLayout) rootView, frameMpProfile,
          imgVMpBg, imgVMpCamera, imgVMpUser, binding_includeMp, rvManageProfile, txtMpMobile,
          txtMpName, txtMpUserName);
    }
    // Example: if frame_mp_profile and imgV_mp_bg are found but imgV_mp_camera is not, id still
    // holds R.id.imgV_mp_camera, so the message carries that resource's full package:type/entry
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

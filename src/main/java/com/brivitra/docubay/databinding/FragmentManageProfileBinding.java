/*
 * Binds the fragment_manage_profile layout, whose root is a ConstraintLayout, to typed fields for
 * its nine required children. One of those children is the nested toolbar include, held as its own
 * CommonToolbarBinding. Either inflate overload inflates the layout and hands the root to bind.
 * bind finds each child by ID, wraps the include, and only then constructs the object. A missing
 * child makes bind throw instead of returning a partial binding.
 */
package com.brivitra.docubay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivitra.docubay.R;
import com.brivitra.docubay.utils.customView.textView.NunitosansSemiBoldTextView;
import com.google.android.material.imageview.ShapeableImageView;

public final class FragmentManageProfileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flProfile;

  @NonNull
  public final AppCompatImageView imgVMpBg;

  /**
   * Holds the binding built from the view found under include_mp, not that view itself.
   */
  @NonNull
  public final CommonToolbarBinding includeMp;

  @NonNull
  public final AppCompatImageView ivCamera;

  @NonNull
  public final ShapeableImageView ivUserProfile;

  @NonNull
  public final RecyclerView rvManageProfile;

  @NonNull
  public final NunitosansSemiBoldTextView tvMobile;

  @NonNull
  public final NunitosansSemiBoldTextView tvName;

  @NonNull
  public final NunitosansSemiBoldTextView tvUserName;

  /**
   * Private, so instances come only from bind after all nine lookups succeed.
   */
  private FragmentManageProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flProfile, @NonNull AppCompatImageView imgVMpBg,
      @NonNull CommonToolbarBinding includeMp, @NonNull AppCompatImageView ivCamera,
      @NonNull ShapeableImageView ivUserProfile, @NonNull RecyclerView rvManageProfile,
      @NonNull NunitosansSemiBoldTextView tvMobile, @NonNull NunitosansSemiBoldTextView tvName,
      @NonNull NunitosansSemiBoldTextView tvUserName) {
    this.rootView = rootView;
    this.flProfile = flProfile;
    this.imgVMpBg = imgVMpBg;
    this.includeMp = includeMp;
    this.ivCamera = ivCamera;
    this.ivUserProfile = ivUserProfile;
    this.rvManageProfile = rvManageProfile;
    this.tvMobile = tvMobile;
    this.tvName = tvName;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentManageProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, leaving the root without parent layout params until the caller
    // adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentManageProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching is requested, so the inflater returns the layout
    // root itself. A non-null parent still shapes the root's layout params.
    View root = inflater.inflate(R.layout.fragment_manage_profile, parent, false);
    // A true flag with a null parent fails on addView, so callers that attach must supply the
    // container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentManageProfileBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before every search, so on a break it names the first child not found, and
    // later children are never searched.
    missingId: {
      id = R.id.fl_profile;
      FrameLayout flProfile = ViewBindings.findChildViewById(rootView, id);
      if (flProfile == null) {
        break missingId;
      }

      id = R.id.imgV_mp_bg;
      AppCompatImageView imgVMpBg = ViewBindings.findChildViewById(rootView, id);
      if (imgVMpBg == null) {
        break missingId;
      }

      id = R.id.include_mp;
      // Looked up as a plain View because only the include's presence is checked here before it is
      // handed to CommonToolbarBinding.bind.
      View includeMp = ViewBindings.findChildViewById(rootView, id);
      if (includeMp == null) {
        break missingId;
      }
      // Runs between the include check and the iv_camera lookup, so whatever the toolbar's bind
      // does happens before the remaining children are searched.
      CommonToolbarBinding binding_includeMp = CommonToolbarBinding.bind(includeMp);

      id = R.id.iv_camera;
      AppCompatImageView ivCamera = ViewBindings.findChildViewById(rootView, id);
      if (ivCamera == null) {
        break missingId;
      }

      id = R.id.iv_userProfile;
      ShapeableImageView ivUserProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivUserProfile == null) {
        break missingId;
      }

      id = R.id.rv_manage_profile;
      RecyclerView rvManageProfile = ViewBindings.findChildViewById(rootView, id);
      if (rvManageProfile == null) {
        break missingId;
      }

      id = R.id.tv_mobile;
      NunitosansSemiBoldTextView tvMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvMobile == null) {
        break missingId;
      }

      id = R.id.tv_name;
      NunitosansSemiBoldTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_userName;
      NunitosansSemiBoldTextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // Casting to ConstraintLayout requires bind to be given this layout's root; a different view
      // type raises ClassCastException.
      return new FragmentManageProfileBinding((ConstraintLayout) rootView, flProfile, imgVMpBg,
          binding_includeMp, ivCamera, ivUserProfile, rvManageProfile, tvMobile, tvName,
          tvUserName);
    }
    // For example, if tv_mobile is absent, id still holds R.id.tv_mobile, and its resource name
    // becomes the end of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

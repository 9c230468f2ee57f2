/*
 * Binds the profile layout, a ConstraintLayout root with a RecyclerView and a version text view,
 * to typed fields. Inflation passes the root to bind, which needs both children and checks the
 * list first. It throws NullPointerException with the resource name of the first absent child, and
 * the built instance only holds references into that root.
 */
package com.brivitra.docubay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivitra.docubay.R;
import com.brivitra.docubay.utils.customView.textView.NunitosansSemiBoldTextView;

public final class FragmentProfileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvMainProfile;

  @NonNull
  public final NunitosansSemiBoldTextView txtProfileVersion;

  private FragmentProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvMainProfile,
      @NonNull NunitosansSemiBoldTextView txtProfileVersion) {
    this.rootView = rootView;
    this.rvMainProfile = rvMainProfile;
    this.txtProfileVersion = txtProfileVersion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes are not applied as layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching and calling addView below lets parent be null whenever
    // attachToParent is false.
    View root = inflater.inflate(R.layout.fragment_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.rv_main_profile;
      RecyclerView rvMainProfile = ViewBindings.findChildViewById(rootView, id);
      if (rvMainProfile == null) {
        break missingId;
      }

      id = R.id.txt_profile_version;
      NunitosansSemiBoldTextView txtProfileVersion = ViewBindings.findChildViewById(rootView, id);
      if (txtProfileVersion == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; otherwise this cast throws ClassCastException after
      // both children were found.
      return new FragmentProfileBinding((ConstraintLayout) rootView, rvMainProfile,
          txtProfileVersion);
    }
    // With both children absent, the message names rv_main_profile, the first id checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the fragment_btm_profile layout: a ConstraintLayout root with a RecyclerView and a version
 * text view. The inflate overloads build the tree and pass the root to bind. bind looks up the two
 * ids in order and either builds the binding or throws NullPointerException naming the first id
 * not found.
 */
package com.brivitra.docubay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.brivitra.docubay.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentBtmProfileBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvMainProfile;

  @NonNull
  public final AppCompatTextView txtProfileVersion;

  private FragmentBtmProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvMainProfile, @NonNull AppCompatTextView txtProfileVersion) {
    this.rootView = rootView;
    this.rvMainProfile = rvMainProfile;
    this.txtProfileVersion = txtProfileVersion;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBtmProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBtmProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the layout root as the returned view for bind; attachToParent true with
    // a null parent throws in addView.
    View root = inflater.inflate(R.layout.fragment_btm_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBtmProfileBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rv_main_profile;
      // Searched first, so if both views are missing only rv_main_profile is reported.
      RecyclerView rvMainProfile = ViewBindings.findChildViewById(rootView, R.id.rv_main_profile);
      if (rvMainProfile == null) {
        break missingId;
      }

      id = R.id.txt_profile_version;
      AppCompatTextView txtProfileVersion = ViewBindings.findChildViewById(rootView, R.id.txt_profile_version);
      if (txtProfileVersion == null) {
        break missingId;
      }

      // Cast assumes a ConstraintLayout root; another root type throws ClassCastException here.
      return new FragmentBtmProfileBinding((ConstraintLayout) rootView, rvMainProfile,
          txtProfileVersion);
    }
    // id still holds the failed lookup, so the message ends in id/rv_main_profile or
    // id/txt_profile_version.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

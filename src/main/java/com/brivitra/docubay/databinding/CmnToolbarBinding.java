/*
 * Binds the shared toolbar layout R.layout.cmn_toolbar: a ConstraintLayout root with back and help
 * image views and a title text view. It can be used standalone through inflate, or through bind on
 * an included root already inside another tree, as ActivityVerifyEmailMobileBinding does. bind
 * checks the three children in field order and throws on the first one missing, so callers get
 * either a complete binding or an exception.
 */
package com.brivitra.docubay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brivitra.docubay.R;

import androidx.viewbinding.ViewBindings;

public final class CmnToolbarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgVCmnToolbarBack;

  @NonNull
  public final AppCompatImageView imgVCmnToolbarHelp;

  @NonNull
  public final AppCompatTextView txtCmnToolbarTitle;

  /**
   * Private, so instances come only through bind, which has already checked that all three
   * references are non-null.
   */
  private CmnToolbarBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgVCmnToolbarBack,
      @NonNull AppCompatImageView imgVCmnToolbarHelp,
      @NonNull AppCompatTextView txtCmnToolbarTitle) {
    this.rootView = rootView;
    this.imgVCmnToolbarBack = imgVCmnToolbarBack;
    this.imgVCmnToolbarHelp = imgVCmnToolbarHelp;
    this.txtCmnToolbarTitle = txtCmnToolbarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CmnToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CmnToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent with attachToParent true is required, since addView is called on it below.
    View root = inflater.inflate(R.layout.cmn_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CmnToolbarBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // For an include, rootView is the included view, so these IDs are looked up beneath it rather
    // than across the host layout.
    missingId: {
      id = R.id.imgV_cmn_toolbar_back;
      AppCompatImageView imgVCmnToolbarBack = ViewBindings.findChildViewById(rootView, id);
      if (imgVCmnToolbarBack == null) {
        break missingId;
      }

      id = R.id.imgV_cmn_toolbar_help;
      AppCompatImageView imgVCmnToolbarHelp = ViewBindings.findChildViewById(rootView, id);
      if (imgVCmnToolbarHelp == null) {
        break missingId;
      }

      id = R.id.txt_cmn_toolbar_title;
      AppCompatTextView txtCmnToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtCmnToolbarTitle == null) {
        break missingId;
      }

      return new CmnToolbarBinding((ConstraintLayout) rootView, imgVCmnToolbarBack,
          imgVCmnToolbarHelp, txtCmnToolbarTitle);
    }
    // When bind is called from a host binding's bind, this exception passes out through that call,
    // so the message names the toolbar child rather than the include's ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

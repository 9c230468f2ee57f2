/*
 * Binds the viewpager_crt2 layout: a ConstraintLayout root with one ImageView and four
 * AppCompatTextViews looked up by id, plus the root itself exposed a second time as linear.
 * inflate builds the views detached, adds them to the parent only on request and hands the root to
 * bind. bind checks the views in a fixed order and stops at the first missing one, throwing with
 * its resource name. Otherwise it sets all seven fields to non-null views.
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

public final class ViewpagerCrt2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgVViewpagerCrt2;

  /**
   * Same object as the root returned by getRoot; bind casts the root for it rather than searching
   * the children.
   */
  @NonNull
  public final ConstraintLayout linear;

  @NonNull
  public final AppCompatTextView viewpagerCrt2Txt1;

  @NonNull
  public final AppCompatTextView viewpagerCrt2Txt2;

  @NonNull
  public final AppCompatTextView viewpagerCrt2Txt3;

  @NonNull
  public final AppCompatTextView viewpagerCrt2Txt4;

  private ViewpagerCrt2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgVViewpagerCrt2, @NonNull ConstraintLayout linear,
      @NonNull AppCompatTextView viewpagerCrt2Txt1, @NonNull AppCompatTextView viewpagerCrt2Txt2,
      @NonNull AppCompatTextView viewpagerCrt2Txt3, @NonNull AppCompatTextView viewpagerCrt2Txt4) {
    this.rootView = rootView;
    this.imgVViewpagerCrt2 = imgVViewpagerCrt2;
    this.linear = linear;
    this.viewpagerCrt2Txt1 = viewpagerCrt2Txt1;
    this.viewpagerCrt2Txt2 = viewpagerCrt2Txt2;
    this.viewpagerCrt2Txt3 = viewpagerCrt2Txt3;
    this.viewpagerCrt2Txt4 = viewpagerCrt2Txt4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewpagerCrt2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewpagerCrt2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.viewpager_crt2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewpagerCrt2Binding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Lookups run image first, then text views one to four; when several are absent, only the
    // first in this order is named in the exception.
    missingId: {
      id = R.id.imgV_viewpager_crt2;
      ImageView imgVViewpagerCrt2 = ViewBindings.findChildViewById(rootView, id);
      if (imgVViewpagerCrt2 == null) {
        break missingId;
      }

      // This cast comes before the text views are checked, so a root that is not a
      // ConstraintLayout fails with ClassCastException instead of a missing-id message, even when
      // text views are also absent.
      ConstraintLayout linear = (ConstraintLayout) rootView;

      id = R.id.viewpager_crt2_txt1;
      AppCompatTextView viewpagerCrt2Txt1 = ViewBindings.findChildViewById(rootView, id);
      if (viewpagerCrt2Txt1 == null) {
        break missingId;
      }

      id = R.id.viewpager_crt2_txt2;
      AppCompatTextView viewpagerCrt2Txt2 = ViewBindings.findChildViewById(rootView, id);
      if (viewpagerCrt2Txt2 == null) {
        break missingId;
      }

      id = R.id.viewpager_crt2_txt3;
      AppCompatTextView viewpagerCrt2Txt3 = ViewBindings.findChildViewById(rootView, id);
      if (viewpagerCrt2Txt3 == null) {
        break missingId;
      }

      id = R.id.viewpager_crt2_txt4;
      AppCompatTextView viewpagerCrt2Txt4 = ViewBindings.findChildViewById(rootView, id);
      if (viewpagerCrt2Txt4 == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; rootView and linear are passed as the same
      // view.
      return new ViewpagerCrt2Binding((ConstraintLayout) rootView, imgVViewpagerCrt2, linear,
          viewpagerCrt2Txt1, viewpagerCrt2Txt2, viewpagerCrt2Txt3, viewpagerCrt2Txt4);
    }
    // id here holds whichever lookup last assigned it before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

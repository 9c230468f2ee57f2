/*
 * Holds typed, final references to the views of the activity_re_pass3 layout. Callers either use
 * an inflate overload, which inflates the layout and hands its root to bind, or call bind on a
 * root they inflated themselves. bind looks up each required id under the root in a fixed order
 * and calls the private constructor only after all are found, so an instance never holds a missing
 * view. The included toolbar is kept as a nested CmnToolbarBinding rather than a plain view. No
 * field changes after construction.
 */
package com.brivitra.docubay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.brivitra.docubay.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityRePass3Binding {
  /**
   * The object passed to bind, cast to ConstraintLayout, kept private and handed out through
   * getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnRePass3ResetPass;

  @NonNull
  public final AppCompatEditText edtRePass3NewPass;

  @NonNull
  public final AppCompatEditText edtRePass3ReEnPass;

  @NonNull
  public final AppCompatImageView imgVRePass3Green;

  @NonNull
  public final AppCompatImageView imgVRePass3GreenMatch;

  /**
   * Nested binding built by CmnToolbarBinding.bind from the view found at
   * R.id.include_rePass3_act; the plain view itself is not kept.
   */
  @NonNull
  public final CmnToolbarBinding includeRePass3Act;

  @NonNull
  public final LinearLayoutCompat linearCrt1PassValidation;

  @NonNull
  public final LinearLayout linearRePass3Middle;

  @NonNull
  public final LinearLayoutCompat linearRePass3NewpassValidation;

  @NonNull
  public final LinearLayoutCompat linearRePass3Progressbar;

  @NonNull
  public final AppCompatTextView txtRePass1Instrct;

  @NonNull
  public final AppCompatTextView txtRePass1RePass;

  @NonNull
  public final AppCompatTextView txtRePass3PassMatched;

  /**
   * Private so instances come only from bind, which passes every argument only after its null
   * check succeeded.
   */
  private ActivityRePass3Binding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnRePass3ResetPass, @NonNull AppCompatEditText edtRePass3NewPass,
      @NonNull AppCompatEditText edtRePass3ReEnPass, @NonNull AppCompatImageView imgVRePass3Green,
      @NonNull AppCompatImageView imgVRePass3GreenMatch,
      @NonNull CmnToolbarBinding includeRePass3Act,
      @NonNull LinearLayoutCompat linearCrt1PassValidation,
      @NonNull LinearLayout linearRePass3Middle,
      @NonNull LinearLayoutCompat linearRePass3NewpassValidation,
      @NonNull LinearLayoutCompat linearRePass3Progressbar,
      @NonNull AppCompatTextView txtRePass1Instrct, @NonNull AppCompatTextView txtRePass1RePass,
      @NonNull AppCompatTextView txtRePass3PassMatched) {
    this.rootView = rootView;
    this.btnRePass3ResetPass = btnRePass3ResetPass;
    this.edtRePass3NewPass = edtRePass3NewPass;
    this.edtRePass3ReEnPass = edtRePass3ReEnPass;
    this.imgVRePass3Green = imgVRePass3Green;
    this.imgVRePass3GreenMatch = imgVRePass3GreenMatch;
    this.includeRePass3Act = includeRePass3Act;
    this.linearCrt1PassValidation = linearCrt1PassValidation;
    this.linearRePass3Middle = linearRePass3Middle;
    this.linearRePass3NewpassValidation = linearRePass3NewpassValidation;
    this.linearRePass3Progressbar = linearRePass3Progressbar;
    this.txtRePass1Instrct = txtRePass1Instrct;
    this.txtRePass1RePass = txtRePass1RePass;
    this.txtRePass3PassMatched = txtRePass3PassMatched;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRePass3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRePass3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false and attaches by hand below, so the call returns the layout's own root
    // rather than the parent; a non-null parent still supplies the layout parameters for that
    // root.
    View root = inflater.inflate(R.layout.activity_re_pass3, parent, false);
    // A true attachToParent needs a non-null parent, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRePass3Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step writes its id into id before searching, so a break leaves exactly the id that
    // failed. The order below decides which id is reported when several are absent: if both edit
    // fields are missing, the message names edt_rePass3_newPass because it is checked first.
    missingId: {
      id = R.id.btn_rePass3_resetPass;
      AppCompatButton btnRePass3ResetPass = ViewBindings.findChildViewById(rootView, id);
      if (btnRePass3ResetPass == null) {
        break missingId;
      }

      id = R.id.edt_rePass3_newPass;
      AppCompatEditText edtRePass3NewPass = ViewBindings.findChildViewById(rootView, id);
      if (edtRePass3NewPass == null) {
        break missingId;
      }

      id = R.id.edt_rePass3_re_enPass;
      AppCompatEditText edtRePass3ReEnPass = ViewBindings.findChildViewById(rootView, id);
      if (edtRePass3ReEnPass == null) {
        break missingId;
      }

      id = R.id.imgV_rePass3_green;
      AppCompatImageView imgVRePass3Green = ViewBindings.findChildViewById(rootView, id);
      if (imgVRePass3Green == null) {
        break missingId;
      }

      id = R.id.imgV_rePass3_green_match;
      AppCompatImageView imgVRePass3GreenMatch = ViewBindings.findChildViewById(rootView, id);
      if (imgVRePass3GreenMatch == null) {
        break missingId;
      }

      id = R.id.include_rePass3_act;
      // Found as a plain View and only then passed to CmnToolbarBinding.bind; the field keeps that
      // nested binding, not this view.
      View includeRePass3Act = ViewBindings.findChildViewById(rootView, id);
      if (includeRePass3Act == null) {
        break missingId;
      }
      CmnToolbarBinding binding_includeRePass3Act = CmnToolbarBinding.bind(includeRePass3Act);

      id = R.id.linear_crt1_pass_validation;
      LinearLayoutCompat linearCrt1PassValidation = ViewBindings.findChildViewById(rootView, id);
      if (linearCrt1PassValidation == null) {
        break missingId;
      }

      id = R.id.linear_rePass3_middle;
      LinearLayout linearRePass3Middle = ViewBindings.findChildViewById(rootView, id);
      if (linearRePass3Middle == null) {
        break missingId;
      }

      id = R.id.linear_rePass3_newpass_validation;
      LinearLayoutCompat linearRePass3NewpassValidation = ViewBindings.findChildViewById(rootView, id);
      if (linearRePass3NewpassValidation == null) {
        break missingId;
      }

      id = R.id.linear_rePass3_progressbar;
      LinearLayoutCompat linearRePass3Progressbar = ViewBindings.findChildViewById(rootView, id);
      if (linearRePass3Progressbar == null) {
        break missingId;
      }

      id = R.id.txt_rePass1_instrct;
      AppCompatTextView txtRePass1Instrct = ViewBindings.findChildViewById(rootView, id);
      if (txtRePass1Instrct == null) {
        break missingId;
      }

      id = R.id.txt_rePass1_re_pass;
      AppCompatTextView txtRePass1RePass = ViewBindings.findChildViewById(rootView, id);
      if (txtRePass1RePass == null) {
        break missingId;
      }

      id = R.id.txt_rePass3_pass_matched;
      AppCompatTextView txtRePass3PassMatched = ViewBindings.findChildViewById(rootView, id);
      if (txtRePass3PassMatched == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast needs the root to be a ConstraintLayout
      // and throws ClassCastException otherwise.
      return new ActivityRePass3Binding((ConstraintLayout) rootView, btnRePass3ResetPass,
          edtRePass3NewPass, edtRePass3ReEnPass, imgVRePass3Green, imgVRePass3GreenMatch,
          binding_includeRePass3Act, linearCrt1PassValidation, linearRePass3Middle,
          linearRePass3NewpassValidation, linearRePass3Progressbar, txtRePass1Instrct,
          txtRePass1RePass, txtRePass3PassMatched);
    }
    // getResourceName turns the numeric id into its full resource name, so the message reads like
    // Missing required view with ID: <package>:id/btn_rePass3_resetPass instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The layout lacks a required view, so the caller gets an exception and no partly filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

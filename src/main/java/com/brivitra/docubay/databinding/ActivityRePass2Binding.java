/*
 * Binds the activity_re_pass2 layout under a ConstraintLayout root: a verify button, four separate
 * AppCompatEditText inputs, an included toolbar, error and middle LinearLayouts, a
 * LinearLayoutCompat progress container and three text views. Both inflate overloads end in bind,
 * which resolves twelve ids in a fixed order and turns the included toolbar into a
 * CmnToolbarBinding. The object is constructed only after every lookup succeeds; a missing id
 * stops the lookups at once and produces a NullPointerException carrying that id's resource name.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.brivitra.docubay.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityRePass2Binding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnRePass2Verify;

  /**
   * edt1RePass2 through edt4RePass2 are distinct fields with distinct ids; nothing here groups
   * them, so code that walks them in sequence must set that order itself.
   */
  @NonNull
  public final AppCompatEditText edt1RePass2;

  @NonNull
  public final AppCompatEditText edt2RePass2;

  @NonNull
  public final AppCompatEditText edt3RePass2;

  @NonNull
  public final AppCompatEditText edt4RePass2;

  /**
   * Holds a nested binding, so the toolbar's views are reached through this object rather than
   * through a view field.
   */
  @NonNull
  public final CmnToolbarBinding includeRePass2Act;

  @NonNull
  public final LinearLayout linearRePass2Error;

  @NonNull
  public final LinearLayout linearRePass2Middle;

  @NonNull
  public final LinearLayoutCompat linearRePass2Progressbar;

  @NonNull
  public final AppCompatTextView txtRePass2Error;

  @NonNull
  public final AppCompatTextView txtRePass2Instrct;

  @NonNull
  public final AppCompatTextView txtRePass2VerifyCode;

  /**
   * Private, so instances exist only after bind has found all twelve views, and its parameter
   * order must stay in step with the argument list in bind.
   */
  private ActivityRePass2Binding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnRePass2Verify, @NonNull AppCompatEditText edt1RePass2,
      @NonNull AppCompatEditText edt2RePass2, @NonNull AppCompatEditText edt3RePass2,
      @NonNull AppCompatEditText edt4RePass2, @NonNull CmnToolbarBinding includeRePass2Act,
      @NonNull LinearLayout linearRePass2Error, @NonNull LinearLayout linearRePass2Middle,
      @NonNull LinearLayoutCompat linearRePass2Progressbar,
      @NonNull AppCompatTextView txtRePass2Error, @NonNull AppCompatTextView txtRePass2Instrct,
      @NonNull AppCompatTextView txtRePass2VerifyCode) {
    this.rootView = rootView;
    this.btnRePass2Verify = btnRePass2Verify;
    this.edt1RePass2 = edt1RePass2;
    this.edt2RePass2 = edt2RePass2;
    this.edt3RePass2 = edt3RePass2;
    this.edt4RePass2 = edt4RePass2;
    this.includeRePass2Act = includeRePass2Act;
    this.linearRePass2Error = linearRePass2Error;
    this.linearRePass2Middle = linearRePass2Middle;
    this.linearRePass2Progressbar = linearRePass2Progressbar;
    this.txtRePass2Error = txtRePass2Error;
    this.txtRePass2Instrct = txtRePass2Instrct;
    this.txtRePass2VerifyCode = txtRePass2VerifyCode;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRePass2Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the returned root is detached until the caller
    // places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRePass2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so root is this layout's own ConstraintLayout; attaching would
    // make inflate return the parent instead.
    View root = inflater.inflate(R.layout.activity_re_pass2, parent, false);
    // Requires a non-null parent whenever attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRePass2Binding bind(@NonNull View rootView) {
    // Every lookup stores its id first, so a missing view can be reported by resource name.
    int id;
    missingId: {
      id = R.id.btn_rePass2_verify;
      AppCompatButton btnRePass2Verify = ViewBindings.findChildViewById(rootView,id);
      if (btnRePass2Verify == null) {
        break missingId;
      }

      // Example: if edt2_rePass2 and edt3_rePass2 are both absent, the break fires at
      // edt2_rePass2, so only that id is reported and edt3_rePass2 is never searched.
      id = R.id.edt1_rePass2;
      AppCompatEditText edt1RePass2 = ViewBindings.findChildViewById(rootView,id);
      if (edt1RePass2 == null) {
        break missingId;
      }

      id = R.id.edt2_rePass2;
      AppCompatEditText edt2RePass2 = ViewBindings.findChildViewById(rootView,id);
      if (edt2RePass2 == null) {
        break missingId;
      }

      id = R.id.edt3_rePass2;
      AppCompatEditText edt3RePass2 = ViewBindings.findChildViewById(rootView,id);
      if (edt3RePass2 == null) {
        break missingId;
      }

      id = R.id.edt4_rePass2;
      AppCompatEditText edt4RePass2 = ViewBindings.findChildViewById(rootView,id);
      if (edt4RePass2 == null) {
        break missingId;
      }

      id = R.id.include_rePass2_act;
      // Found as a plain View; the stored field is the binding built from it on the next step.
      View includeRePass2Act = ViewBindings.findChildViewById(rootView,id);
      if (includeRePass2Act == null) {
        break missingId;
      }
      // Any exception from CmnToolbarBinding.bind propagates out of this method directly and
      // bypasses the missingId path.
      CmnToolbarBinding binding_includeRePass2Act = CmnToolbarBinding.bind(includeRePass2Act);

      id = R.id.linear_rePass2_error;
      LinearLayout linearRePass2Error = ViewBindings.findChildViewById(rootView,id);
      if (linearRePass2Error == null) {
        break missingId;
      }

      id = R.id.linear_rePass2_middle;
      LinearLayout linearRePass2Middle = ViewBindings.findChildViewById(rootView,id);
      if (linearRePass2Middle == null) {
        break missingId;
      }

      id = R.id.linear_rePass2_progressbar;
      // Declared as LinearLayoutCompat, unlike the two LinearLayout groups above; a class mismatch
      // in the layout throws ClassCastException here.
      LinearLayoutCompat linearRePass2Progressbar = ViewBindings.findChildViewById(rootView,id);
      if (linearRePass2Progressbar == null) {
        break missingId;
      }

      id = R.id.txt_rePass2_error;
      AppCompatTextView txtRePass2Error = ViewBindings.findChildViewById(rootView,id);
      if (txtRePass2Error == null) {
        break missingId;
      }

      id = R.id.txt_rePass2_instrct;
      AppCompatTextView txtRePass2Instrct = ViewBindings.findChildViewById(rootView,id);
      if (txtRePass2Instrct == null) {
        break missingId;
      }

      id = R.id.txt_rePass2_verify_code;
      AppCompatTextView txtRePass2VerifyCode = ViewBindings.findChildViewById(rootView,id);
      if (txtRePass2VerifyCode == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed; a root that is not a ConstraintLayout fails
      // the cast with ClassCastException.
      return new ActivityRePass2Binding((ConstraintLayout) rootView, btnRePass2Verify, edt1RePass2,
          edt2RePass2, edt3RePass2, edt4RePass2, binding_includeRePass2Act, linearRePass2Error,
          linearRePass2Middle, linearRePass2Progressbar, txtRePass2Error, txtRePass2Instrct,
          txtRePass2VerifyCode);
    }
    // id still holds the value set just before the failing lookup, so for a missing
    // txt_rePass2_verify_code the message names that id although eleven earlier views were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to every view with an id in the activity_signup_verify_otp layout: a
 * verify button, four edit fields, an included toolbar, two LinearLayout containers and three text
 * views. Callers get an instance either through inflate, which builds the layout and hands its
 * root to bind, or by calling bind on a tree that is already inflated. bind looks up each id in a
 * fixed order. It either returns a fully populated holder whose fields are final, or it throws and
 * names the first absent id, so callers never receive a half-filled binding.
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
import androidx.constraintlayout.widget.ConstraintLayout;

import com.brivitra.docubay.R;

import androidx.viewbinding.ViewBindings;

public final class ActivitySignupVerifyOtpBinding {
  /**
   * Kept private and exposed only through getRoot. Its type comes from the cast in bind, so the
   * layout's root must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnRePass2Verify;

  @NonNull
  public final AppCompatEditText edt1RePass2;

  @NonNull
  public final AppCompatEditText edt2RePass2;

  @NonNull
  public final AppCompatEditText edt3RePass2;

  @NonNull
  public final AppCompatEditText edt4RePass2;

  /**
   * This is a nested binding for the included layout rather than a raw View, so its children are
   * reached through that object's own fields.
   */
  @NonNull
  public final CmnToolbarBinding includeRePass2Act;

  @NonNull
  public final LinearLayout linearRePass2Error;

  @NonNull
  public final LinearLayout linearRePass2Middle;

  @NonNull
  public final AppCompatTextView txtRePass2Error;

  @NonNull
  public final AppCompatTextView txtRePass2Instrct;

  @NonNull
  public final AppCompatTextView txtRePass2VerifyCode;

  /**
   * Private so that bind is the only way to build an instance, which means every argument passed
   * here was found and is non-null.
   */
  private ActivitySignupVerifyOtpBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnRePass2Verify, @NonNull AppCompatEditText edt1RePass2,
      @NonNull AppCompatEditText edt2RePass2, @NonNull AppCompatEditText edt3RePass2,
      @NonNull AppCompatEditText edt4RePass2, @NonNull CmnToolbarBinding includeRePass2Act,
      @NonNull LinearLayout linearRePass2Error, @NonNull LinearLayout linearRePass2Middle,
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
    this.txtRePass2Error = txtRePass2Error;
    this.txtRePass2Instrct = txtRePass2Instrct;
    this.txtRePass2VerifyCode = txtRePass2VerifyCode;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root is inflated with no parent to resolve its layout params
   * against and is left detached.
   */
  @NonNull
  public static ActivitySignupVerifyOtpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignupVerifyOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and attaches by hand below. That way the value
    // handed to bind is the layout's own root, because LayoutInflater returns the parent instead
    // when asked to attach.
    View root = inflater.inflate(R.layout.activity_signup_verify_otp, parent, false);
    // When attachToParent is true, parent must be non-null, or addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree inflated from this layout. The lookups run only against rootView and
   * its descendants.
   */
  @NonNull
  public static ActivitySignupVerifyOtpBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up, so a missing one can be named in the exception.
    int id;
    // Each failed lookup breaks out past the return below, so control reaches the throw only while
    // id still holds the id that failed.
    missingId: {
      id = R.id.btn_rePass2_verify;
      // findChildViewById searches below rootView and returns null when no view with that id
      // exists.
      AppCompatButton btnRePass2Verify = ViewBindings.findChildViewById(rootView, R.id.btn_rePass2_verify);
      if (btnRePass2Verify == null) {
        break missingId;
      }

      id = R.id.edt1_rePass2;
      AppCompatEditText edt1RePass2 = ViewBindings.findChildViewById(rootView, R.id.edt1_rePass2);
      if (edt1RePass2 == null) {
        break missingId;
      }

      id = R.id.edt2_rePass2;
      AppCompatEditText edt2RePass2 = ViewBindings.findChildViewById(rootView, R.id.edt2_rePass2);
      if (edt2RePass2 == null) {
        break missingId;
      }

      id = R.id.edt3_rePass2;
      AppCompatEditText edt3RePass2 = ViewBindings.findChildViewById(rootView, R.id.edt3_rePass2);
      if (edt3RePass2 == null) {
        break missingId;
      }

      id = R.id.edt4_rePass2;
      AppCompatEditText edt4RePass2 = ViewBindings.findChildViewById(rootView, R.id.edt4_rePass2);
      if (edt4RePass2 == null) {
        break missingId;
      }

      // Looked up as a plain View because it is the root of an included layout. It is then wrapped
      // by CmnToolbarBinding.bind below.
      id = R.id.include_rePass2_act;
      View includeRePass2Act = ViewBindings.findChildViewById(rootView, R.id.include_rePass2_act);
      if (includeRePass2Act == null) {
        break missingId;
      }
      // Runs only after the include's root was found, so it never receives null.
      CmnToolbarBinding binding_includeRePass2Act = CmnToolbarBinding.bind(includeRePass2Act);

      id = R.id.linear_rePass2_error;
      LinearLayout linearRePass2Error = ViewBindings.findChildViewById(rootView, R.id.linear_rePass2_error);
      if (linearRePass2Error == null) {
        break missingId;
      }

      id = R.id.linear_rePass2_middle;
      LinearLayout linearRePass2Middle = ViewBindings.findChildViewById(rootView, R.id.linear_rePass2_middle);
      if (linearRePass2Middle == null) {
        break missingId;
      }

      id = R.id.txt_rePass2_error;
      AppCompatTextView txtRePass2Error = ViewBindings.findChildViewById(rootView, R.id.txt_rePass2_error);
      if (txtRePass2Error == null) {
        break missingId;
      }

      id = R.id.txt_rePass2_instrct;
      AppCompatTextView txtRePass2Instrct = ViewBindings.findChildViewById(rootView, R.id.txt_rePass2_instrct);
      if (txtRePass2Instrct == null) {
        break missingId;
      }

      id = R.id.txt_rePass2_verify_code;
      AppCompatTextView txtRePass2VerifyCode = ViewBindings.findChildViewById(rootView, R.id.txt_rePass2_verify_code);
      if (txtRePass2VerifyCode == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded. The cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new ActivitySignupVerifyOtpBinding((ConstraintLayout) rootView, btnRePass2Verify,
          edt1RePass2, edt2RePass2, edt3RePass2, edt4RePass2, binding_includeRePass2Act,
          linearRePass2Error, linearRePass2Middle, txtRePass2Error, txtRePass2Instrct,
          txtRePass2VerifyCode);
    }
    // getResourceName turns the int into a readable name of the form package:type/entry. For
    // example, when the fourth lookup fails the name ends in id/edt3_rePass2.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers need no try block, but a layout that lacks any of these
    // ids fails as soon as bind runs.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

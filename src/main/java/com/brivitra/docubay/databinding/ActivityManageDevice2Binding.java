/*
 * Binds the activity_manage_device2 layout, whose root is a ConstraintLayout, into typed fields.
 * The layout has one button, four separate edit fields, an included toolbar, two linear containers
 * and three text views. bind checks all eleven required children in declaration order. It returns
 * a populated binding only if every one is found; otherwise it throws a NullPointerException
 * naming the first missing id. inflate builds the layout from resources and then defers to bind,
 * so both ways of creating an instance apply the same checks.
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
import androidx.viewbinding.ViewBinding;

import com.brivitra.docubay.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityManageDevice2Binding implements ViewBinding {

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
   * Private; only bind constructs it, after every one of the eleven arguments has been found.
   */
  private ActivityManageDevice2Binding(@NonNull ConstraintLayout rootView,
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

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityManageDevice2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is returned detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityManageDevice2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; the explicit addView below does the attach, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_manage_device2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate overloads end here, so an inflated layout passes through the same eleven checks
    // as a direct bind.
    return bind(root);
  }

  @NonNull
  public static ActivityManageDevice2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn_rePass2_verify;
      // findChildViewById searches the descendants of rootView and returns null when nothing
      // matches, which triggers the break.
      AppCompatButton btnRePass2Verify = ViewBindings.findChildViewById(rootView, id);
      if (btnRePass2Verify == null) {
        break missingId;
      }

      id = R.id.edt1_rePass2;
      // The four edit fields are checked in the order edt1, edt2, edt3, edt4, so if several are
      // missing, the lowest-numbered one is reported.
      AppCompatEditText edt1RePass2 = ViewBindings.findChildViewById(rootView, id);
      if (edt1RePass2 == null) {
        break missingId;
      }

      id = R.id.edt2_rePass2;
      AppCompatEditText edt2RePass2 = ViewBindings.findChildViewById(rootView, id);
      if (edt2RePass2 == null) {
        break missingId;
      }

      id = R.id.edt3_rePass2;
      AppCompatEditText edt3RePass2 = ViewBindings.findChildViewById(rootView, id);
      if (edt3RePass2 == null) {
        break missingId;
      }

      id = R.id.edt4_rePass2;
      AppCompatEditText edt4RePass2 = ViewBindings.findChildViewById(rootView, id);
      if (edt4RePass2 == null) {
        break missingId;
      }

      id = R.id.include_rePass2_act;
      View includeRePass2Act = ViewBindings.findChildViewById(rootView, id);
      if (includeRePass2Act == null) {
        break missingId;
      }
      // Built only after the included view is confirmed present; the lookups inside the toolbar
      // are left to CmnToolbarBinding.
      CmnToolbarBinding binding_includeRePass2Act = CmnToolbarBinding.bind(includeRePass2Act);

      id = R.id.linear_rePass2_error;
      LinearLayout linearRePass2Error = ViewBindings.findChildViewById(rootView, id);
      if (linearRePass2Error == null) {
        break missingId;
      }

      id = R.id.linear_rePass2_middle;
      LinearLayout linearRePass2Middle = ViewBindings.findChildViewById(rootView, id);
      if (linearRePass2Middle == null) {
        break missingId;
      }

      id = R.id.txt_rePass2_error;
      AppCompatTextView txtRePass2Error = ViewBindings.findChildViewById(rootView, id);
      if (txtRePass2Error == null) {
        break missingId;
      }

      id = R.id.txt_rePass2_instrct;
      AppCompatTextView txtRePass2Instrct = ViewBindings.findChildViewById(rootView, id);
      if (txtRePass2Instrct == null) {
        break missingId;
      }

      id = R.id.txt_rePass2_verify_code;
      AppCompatTextView txtRePass2VerifyCode = ViewBindings.findChildViewById(rootView, id);
      if (txtRePass2VerifyCode == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed; the root must be a ConstraintLayout for this
      // cast to succeed.
      return new ActivityManageDevice2Binding((ConstraintLayout) rootView, btnRePass2Verify,
          edt1RePass2, edt2RePass2, edt3RePass2, edt4RePass2, binding_includeRePass2Act,
          linearRePass2Error, linearRePass2Middle, txtRePass2Error, txtRePass2Instrct,
          txtRePass2VerifyCode);
    }
    // The break leaves id set to the failing lookup. For example, if the button and edt1 are found
    // but edt2_rePass2 is missing, id is R.id.edt2_rePass2 and the message ends in
    // id/edt2_rePass2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

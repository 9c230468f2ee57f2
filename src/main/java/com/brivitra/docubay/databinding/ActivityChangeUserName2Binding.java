/*
 * Gives typed references to the views of the activity_change_user_name2 layout, whose root is a
 * ConstraintLayout. Inflation passes the new tree to bind. bind finds eleven child views,
 * including four separate AppCompatEditText fields, builds a CmnToolbarBinding for the included
 * toolbar, and then calls the private constructor. A null lookup ends bind with a
 * NullPointerException naming the id that was not found.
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

public final class ActivityChangeUserName2Binding {
  /**
   * Stored as ConstraintLayout. bind casts to it only after all eleven lookups pass, so a root of
   * another type throws ClassCastException there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnRePass2Verify;

  /**
   * edt1RePass2 through edt4RePass2 are four distinct views, each with its own id and its own null
   * check in bind.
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
   * Holds the toolbar as its own binding rather than as a View.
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

  private ActivityChangeUserName2Binding(@NonNull ConstraintLayout rootView,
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
  public View getRoot() {
    return getRootView();
  }

  @NonNull
  public ConstraintLayout getRootView() {
    return rootView;
  }

  /**
   * Inflates detached and with no parent, leaving the root without container layout params.
   */
  @NonNull
  public static ActivityChangeUserName2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangeUserName2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. This method does so below when asked, and a true attachToParent
    // requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_change_user_name2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks every required view before constructing, so it either returns a full binding or throws.
   */
  @NonNull
  public static ActivityChangeUserName2Binding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    // id is updated before each lookup, so when a null breaks out of this block, id names the
    // failed view.
    missingId: {
      id = R.id.btn_rePass2_verify;
      AppCompatButton btnRePass2Verify = ViewBindings.findChildViewById(rootView, id);
      if (btnRePass2Verify == null) {
        break missingId;
      }

      id = R.id.edt1_rePass2;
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

      // Example: if edt4_rePass2 is missing, edt1_rePass2 to edt3_rePass2 have already passed, and
      // the thrown message names edt4_rePass2 rather than any earlier field.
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
      // Built right after the include is found, before the error and middle layouts are looked up.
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

      // Arguments must stay in the constructor's order. The four edit fields share one type, so a
      // swap would compile and bind the wrong view.
      return new ActivityChangeUserName2Binding((ConstraintLayout) rootView, btnRePass2Verify,
          edt1RePass2, edt2RePass2, edt3RePass2, edt4RePass2, binding_includeRePass2Act,
          linearRePass2Error, linearRePass2Middle, txtRePass2Error, txtRePass2Instrct,
          txtRePass2VerifyCode);
    }
    // getResourceName turns the int id into a full name of the form package:id/entry, which makes
    // the crash message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

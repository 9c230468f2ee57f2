/*
 * Gives typed access to a layout with four edit fields, a verify button, two linear rows, three
 * texts and an included toolbar. The inflate overloads build R.layout.fragment_verify_email and
 * pass its root to bind. bind resolves the eleven views in declaration order and wraps the toolbar
 * view through CommonToolbarBinding.bind. Only after all succeed does the private constructor run,
 * so each field is non-null on any instance; a missing view ends bind with an exception naming its
 * id.
 */
package com.brivitra.docubay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivitra.docubay.R;
import com.brivitra.docubay.utils.customView.button.NunitosansSemiBoldButton;
import com.brivitra.docubay.utils.customView.textView.NunitosansBlackTextView;
import com.brivitra.docubay.utils.customView.textView.NunitosansSemiBoldTextView;

public final class FragmentVerifyEmailBinding implements ViewBinding {
  /**
   * bind casts the root to ConstraintLayout, so the layout's top element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NunitosansSemiBoldButton btnRePass2Verify;

  /**
   * The four edit fields are separate views, each bound under its own id from edt1_rePass2 to
   * edt4_rePass2, so callers handle them one by one.
   */
  @NonNull
  public final AppCompatEditText edt1RePass2;

  @NonNull
  public final AppCompatEditText edt2RePass2;

  @NonNull
  public final AppCompatEditText edt3RePass2;

  @NonNull
  public final AppCompatEditText edt4RePass2;

  @NonNull
  public final LinearLayout linearRePass2Error;

  @NonNull
  public final LinearLayout linearRePass2Middle;

  /**
   * A nested binding built from the view under R.id.toolBar, not that view itself.
   */
  @NonNull
  public final CommonToolbarBinding toolBar;

  @NonNull
  public final NunitosansSemiBoldTextView txtRePass2Error;

  @NonNull
  public final NunitosansSemiBoldTextView txtRePass2Instrct;

  @NonNull
  public final NunitosansBlackTextView txtRePass2VerifyCode;

  private FragmentVerifyEmailBinding(@NonNull ConstraintLayout rootView,
      @NonNull NunitosansSemiBoldButton btnRePass2Verify, @NonNull AppCompatEditText edt1RePass2,
      @NonNull AppCompatEditText edt2RePass2, @NonNull AppCompatEditText edt3RePass2,
      @NonNull AppCompatEditText edt4RePass2, @NonNull LinearLayout linearRePass2Error,
      @NonNull LinearLayout linearRePass2Middle, @NonNull CommonToolbarBinding toolBar,
      @NonNull NunitosansSemiBoldTextView txtRePass2Error,
      @NonNull NunitosansSemiBoldTextView txtRePass2Instrct,
      @NonNull NunitosansBlackTextView txtRePass2VerifyCode) {
    this.rootView = rootView;
    this.btnRePass2Verify = btnRePass2Verify;
    this.edt1RePass2 = edt1RePass2;
    this.edt2RePass2 = edt2RePass2;
    this.edt3RePass2 = edt3RePass2;
    this.edt4RePass2 = edt4RePass2;
    this.linearRePass2Error = linearRePass2Error;
    this.linearRePass2Middle = linearRePass2Middle;
    this.toolBar = toolBar;
    this.txtRePass2Error = txtRePass2Error;
    this.txtRePass2Instrct = txtRePass2Instrct;
    this.txtRePass2VerifyCode = txtRePass2VerifyCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent the root receives no layout params from a container and stays detached until
   * the caller adds getRoot somewhere.
   */
  @NonNull
  public static FragmentVerifyEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVerifyEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated root as the return value; parent, when non-null, only
    // supplies layout params.
    View root = inflater.inflate(R.layout.fragment_verify_email, parent, false);
    // Requires a non-null parent whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVerifyEmailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Ten plain lookups and one wrapped one run in order, stopping at the first null; e.g. if
    // edt3_rePass2 is absent, the button and first two fields pass, id is set to edt3_rePass2, and
    // the remaining seven lookups are skipped.
    missingId: {
      id = R.id.btn_rePass2_verify;
      NunitosansSemiBoldButton btnRePass2Verify = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.edt4_rePass2;
      AppCompatEditText edt4RePass2 = ViewBindings.findChildViewById(rootView, id);
      if (edt4RePass2 == null) {
        break missingId;
      }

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

      id = R.id.toolBar;
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      // Exceptions from CommonToolbarBinding.bind pass straight out of this method; they do not go
      // through the missing-id message below.
      CommonToolbarBinding binding_toolBar = CommonToolbarBinding.bind(toolBar);

      id = R.id.txt_rePass2_error;
      NunitosansSemiBoldTextView txtRePass2Error = ViewBindings.findChildViewById(rootView, id);
      if (txtRePass2Error == null) {
        break missingId;
      }

      id = R.id.txt_rePass2_instrct;
      NunitosansSemiBoldTextView txtRePass2Instrct = ViewBindings.findChildViewById(rootView, id);
      if (txtRePass2Instrct == null) {
        break missingId;
      }

      id = R.id.txt_rePass2_verify_code;
      NunitosansBlackTextView txtRePass2VerifyCode = ViewBindings.findChildViewById(rootView, id);
      if (txtRePass2VerifyCode == null) {
        break missingId;
      }

      // Argument order must follow the private constructor's parameters; several share the
      // AppCompatEditText or LinearLayout type, so a swap would still compile.
      return new FragmentVerifyEmailBinding((ConstraintLayout) rootView, btnRePass2Verify, edt1RePass2,
          edt2RePass2, edt3RePass2, edt4RePass2, linearRePass2Error, linearRePass2Middle,
          binding_toolBar, txtRePass2Error, txtRePass2Instrct, txtRePass2VerifyCode);
    }
    // id still holds the last id assigned, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps an inflated fragment_verify_forgot_password layout in an object whose final fields hold
 * eleven child views and one nested toolbar binding, so callers reach them without their own
 * lookups. Either inflate method builds the view tree and passes its root to bind. bind finds
 * every child by ID, wraps the included toolbar in its own binding, and calls the private
 * constructor only once all of them are found. A missing child ends bind with a
 * NullPointerException naming the first absent ID, so an instance that bind returns has every
 * field set. getRoot returns the top ConstraintLayout, which callers attach or hand back to the
 * framework.
 */
package com.brivitra.docubay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivitra.docubay.R;
import com.brivitra.docubay.utils.customView.button.NunitosansSemiBoldButton;
import com.brivitra.docubay.utils.customView.textView.NunitosansBlackTextView;
import com.brivitra.docubay.utils.customView.textView.NunitosansSemiBoldTextView;

public final class FragmentVerifyForgotPasswordBinding implements ViewBinding {
  /**
   * The top of the inflated tree; it is kept private and reached only through getRoot, as the
   * ViewBinding interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NunitosansSemiBoldButton btnRePass2Verify;

  /**
   * edt1RePass2 to edt4RePass2 are four separate fields found by four separate IDs, and nothing
   * here links them, so any focus or text movement between them must be handled by the caller.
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
   * Holds a CommonToolbarBinding built over the included layout's root rather than the raw View,
   * so the toolbar's own children are reached through this field's fields.
   */
  @NonNull
  public final CommonToolbarBinding includeRePass2Act;

  @NonNull
  public final LinearLayout linearRePass2Error;

  @NonNull
  public final LinearLayout linearRePass2Middle;

  @NonNull
  public final LinearLayoutCompat linearRePass2Progressbar;

  @NonNull
  public final NunitosansSemiBoldTextView txtRePass2Error;

  @NonNull
  public final NunitosansSemiBoldTextView txtRePass2Instrct;

  @NonNull
  public final NunitosansBlackTextView txtRePass2VerifyCode;

  /**
   * Private, so instances come only from bind, which checks that every argument was found before
   * calling it.
   */
  private FragmentVerifyForgotPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull NunitosansSemiBoldButton btnRePass2Verify, @NonNull AppCompatEditText edt1RePass2,
      @NonNull AppCompatEditText edt2RePass2, @NonNull AppCompatEditText edt3RePass2,
      @NonNull AppCompatEditText edt4RePass2, @NonNull CommonToolbarBinding includeRePass2Act,
      @NonNull LinearLayout linearRePass2Error, @NonNull LinearLayout linearRePass2Middle,
      @NonNull LinearLayoutCompat linearRePass2Progressbar,
      @NonNull NunitosansSemiBoldTextView txtRePass2Error,
      @NonNull NunitosansSemiBoldTextView txtRePass2Instrct,
      @NonNull NunitosansBlackTextView txtRePass2VerifyCode) {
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

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVerifyForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no container-derived layout params and is attached
    // nowhere; the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVerifyForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attachToParent is true. The parent still
    // supplies layout params, and attaching by hand afterwards keeps root pointing at the layout's
    // own top view rather than at the parent, which is the view bind needs.
    View root = inflater.inflate(R.layout.fragment_verify_forgot_password, parent, false);
    // Precondition: parent must be non-null when attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVerifyForgotPasswordBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to the error below.
    int id;
    // Lookups run in a fixed order, and id is reassigned before each one, so when several views
    // are absent the error names the earliest. For example, if both edt2_rePass2 and
    // txt_rePass2_error are missing, id holds edt2_rePass2 at the break.
    missingId: {
      id = R.id.btn_rePass2_verify;
      // findChildViewById searches the descendants of rootView for the ID. The result is cast to
      // the declared type at this assignment, so a view of another class under this ID throws
      // ClassCastException instead of breaking out.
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

      id = R.id.include_rePass2_act;
      View includeRePass2Act = ViewBindings.findChildViewById(rootView, id);
      if (includeRePass2Act == null) {
        break missingId;
      }
      // Runs only after the null check above, so CommonToolbarBinding.bind never receives a null
      // view.
      CommonToolbarBinding binding_includeRePass2Act = CommonToolbarBinding.bind(includeRePass2Act);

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

      id = R.id.linear_rePass2_progressbar;
      LinearLayoutCompat linearRePass2Progressbar = ViewBindings.findChildViewById(rootView, id);
      if (linearRePass2Progressbar == null) {
        break missingId;
      }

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

      // The cast requires the layout's top element to be a ConstraintLayout; any other root type
      // throws ClassCastException here.
      return new FragmentVerifyForgotPasswordBinding((ConstraintLayout) rootView, btnRePass2Verify,
          edt1RePass2, edt2RePass2, edt3RePass2, edt4RePass2, binding_includeRePass2Act,
          linearRePass2Error, linearRePass2Middle, linearRePass2Progressbar, txtRePass2Error,
          txtRePass2Instrct, txtRePass2VerifyCode);
    }
    // Reached only after a break, when id still holds the failed lookup's ID; getResourceName
    // turns that integer into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

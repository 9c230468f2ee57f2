/*
 * Gives typed references to the views of the activity_change_password2 layout, whose root is a
 * ConstraintLayout. Inflating builds the tree and hands its root to bind. bind finds twelve child
 * views one by one, converts the included toolbar into a CmnToolbarBinding, and passes all of them
 * to the private constructor. If any lookup returns null, no binding is built and a
 * NullPointerException names the first id that was not found.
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

/**
 * Every field is final and set once by the constructor, so a binding keeps pointing at the same
 * views for its whole life.
 */
public final class ActivityChangePassword2Binding {
  /**
   * Exposed through getRoot and getRootView. bind casts the root to ConstraintLayout only after
   * all twelve lookups succeed.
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
   * A nested binding rather than a View: the include is found by id and then passed to
   * CmnToolbarBinding.bind.
   */
  @NonNull
  public final CmnToolbarBinding includeRePass3Act;

  /**
   * Declared as LinearLayoutCompat, while linearRePass3Middle is a plain LinearLayout. Each local
   * in bind takes the field's type, so the widget class in the layout must match or the assignment
   * fails with ClassCastException.
   */
  @NonNull
  public final LinearLayoutCompat linearCrt1PassValidation;

  @NonNull
  public final LinearLayout linearRePass3Middle;

  @NonNull
  public final LinearLayoutCompat linearRePass3NewpassValidation;

  @NonNull
  public final AppCompatTextView txtRePass1Instrct;

  @NonNull
  public final AppCompatTextView txtRePass1RePass;

  @NonNull
  public final AppCompatTextView txtRePass3PassMatched;

  /**
   * Private, so instances are made only by bind, after every lookup has passed.
   */
  private ActivityChangePassword2Binding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnRePass3ResetPass, @NonNull AppCompatEditText edtRePass3NewPass,
      @NonNull AppCompatEditText edtRePass3ReEnPass, @NonNull AppCompatImageView imgVRePass3Green,
      @NonNull AppCompatImageView imgVRePass3GreenMatch,
      @NonNull CmnToolbarBinding includeRePass3Act,
      @NonNull LinearLayoutCompat linearCrt1PassValidation,
      @NonNull LinearLayout linearRePass3Middle,
      @NonNull LinearLayoutCompat linearRePass3NewpassValidation,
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
    this.txtRePass1Instrct = txtRePass1Instrct;
    this.txtRePass1RePass = txtRePass1RePass;
    this.txtRePass3PassMatched = txtRePass3PassMatched;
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
   * Inflates with no parent and no attaching, so the root has no layout params from a container.
   */
  @NonNull
  public static ActivityChangePassword2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangePassword2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach. When attachToParent is true, this method adds the root
    // itself, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_change_password2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangePassword2Binding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    // A null lookup breaks out of this labeled block and skips the constructor, leaving id on the
    // view that failed.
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
      View includeRePass3Act = ViewBindings.findChildViewById(rootView, id);
      if (includeRePass3Act == null) {
        break missingId;
      }
      // Runs between the include lookup and linear_crt1_pass_validation, so the views after it are
      // looked up only once the toolbar binding has been built.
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

      // Reached only when all twelve lookups were non-null. Argument order must match the
      // constructor's parameters, since several share a type and a swap would still compile.
      return new ActivityChangePassword2Binding((ConstraintLayout) rootView, btnRePass3ResetPass,
          edtRePass3NewPass, edtRePass3ReEnPass, imgVRePass3Green, imgVRePass3GreenMatch,
          binding_includeRePass3Act, linearCrt1PassValidation, linearRePass3Middle,
          linearRePass3NewpassValidation, txtRePass1Instrct, txtRePass1RePass, txtRePass3PassMatched);
    }
    // Example: if imgV_rePass3_green_match is missing, the four earlier lookups succeeded and the
    // message reports its resource name in the form package:id/imgV_rePass3_green_match.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

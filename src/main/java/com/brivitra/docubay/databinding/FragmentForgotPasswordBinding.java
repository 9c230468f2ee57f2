/*
 * Binds the forgot password fragment layout to fifteen typed public fields under a
 * ConstraintLayout root: one button, two edit views, six text views, five linear containers and an
 * included toolbar held as a nested binding. Both inflate overloads end in bind. bind looks up
 * each id in the same order as the constructor's parameters, stops at the first one missing and
 * reports it by resource name. When all are found, it passes them to the private constructor, so a
 * caller never sees a partly filled binding. The included toolbar is bound by
 * CommonToolbarBinding.bind inside this bind.
 */
package com.brivitra.docubay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivitra.docubay.R;
import com.brivitra.docubay.utils.customView.button.NunitosansSemiBoldButton;
import com.brivitra.docubay.utils.customView.editText.NunitosansSemiBoldEditView;
import com.brivitra.docubay.utils.customView.textView.NunitosansBlackTextView;
import com.brivitra.docubay.utils.customView.textView.NunitosansRegularTextView;
import com.brivitra.docubay.utils.customView.textView.NunitosansSemiBoldTextView;

public final class FragmentForgotPasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NunitosansSemiBoldButton btnRePass1Proceed;

  @NonNull
  public final NunitosansSemiBoldEditView edtRePass1Email;

  @NonNull
  public final NunitosansSemiBoldEditView edtRePass1Mob;

  /**
   * Holds CommonToolbarBinding rather than a raw View; callers reach the toolbar's views through
   * that nested object.
   */
  @NonNull
  public final CommonToolbarBinding includeRePass1Act;

  @NonNull
  public final LinearLayout linearRePass1AlreadyEmail;

  @NonNull
  public final LinearLayout linearRePass1AlreadyMob;

  @NonNull
  public final LinearLayout linearRePass1Middle;

  /**
   * The containers mix platform LinearLayout and LinearLayoutCompat. Each declared type must match
   * the class used at that id in the layout, because the generic lookup in bind casts on
   * assignment and throws ClassCastException on a mismatch.
   */
  @NonNull
  public final LinearLayoutCompat linearRePass1Mob;

  @NonNull
  public final LinearLayoutCompat linearRePass1Progressbar;

  @NonNull
  public final NunitosansSemiBoldTextView tvCountryCode;

  @NonNull
  public final NunitosansRegularTextView txtRePass1AlreadyEmail;

  @NonNull
  public final NunitosansRegularTextView txtRePass1AlreadyMob;

  @NonNull
  public final NunitosansSemiBoldTextView txtRePass1Instrct;

  @NonNull
  public final NunitosansSemiBoldTextView txtRePass1LogIn;

  @NonNull
  public final NunitosansBlackTextView txtRePass1RePass;

  /**
   * Private, so instances come only from bind, which has null-checked every argument first; the
   * parameter order matches the lookup order in bind.
   */
  private FragmentForgotPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull NunitosansSemiBoldButton btnRePass1Proceed,
      @NonNull NunitosansSemiBoldEditView edtRePass1Email,
      @NonNull NunitosansSemiBoldEditView edtRePass1Mob,
      @NonNull CommonToolbarBinding includeRePass1Act,
      @NonNull LinearLayout linearRePass1AlreadyEmail,
      @NonNull LinearLayout linearRePass1AlreadyMob, @NonNull LinearLayout linearRePass1Middle,
      @NonNull LinearLayoutCompat linearRePass1Mob,
      @NonNull LinearLayoutCompat linearRePass1Progressbar,
      @NonNull NunitosansSemiBoldTextView tvCountryCode,
      @NonNull NunitosansRegularTextView txtRePass1AlreadyEmail,
      @NonNull NunitosansRegularTextView txtRePass1AlreadyMob,
      @NonNull NunitosansSemiBoldTextView txtRePass1Instrct,
      @NonNull NunitosansSemiBoldTextView txtRePass1LogIn,
      @NonNull NunitosansBlackTextView txtRePass1RePass) {
    this.rootView = rootView;
    this.btnRePass1Proceed = btnRePass1Proceed;
    this.edtRePass1Email = edtRePass1Email;
    this.edtRePass1Mob = edtRePass1Mob;
    this.includeRePass1Act = includeRePass1Act;
    this.linearRePass1AlreadyEmail = linearRePass1AlreadyEmail;
    this.linearRePass1AlreadyMob = linearRePass1AlreadyMob;
    this.linearRePass1Middle = linearRePass1Middle;
    this.linearRePass1Mob = linearRePass1Mob;
    this.linearRePass1Progressbar = linearRePass1Progressbar;
    this.tvCountryCode = tvCountryCode;
    this.txtRePass1AlreadyEmail = txtRePass1AlreadyEmail;
    this.txtRePass1AlreadyMob = txtRePass1AlreadyMob;
    this.txtRePass1Instrct = txtRePass1Instrct;
    this.txtRePass1LogIn = txtRePass1LogIn;
    this.txtRePass1RePass = txtRePass1RePass;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for layout parameters without attaching. Attaching happens only
    // through the explicit addView below, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_forgot_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: if every view up to linear_rePass1_mob is present and that one is missing, the break
   * leaves id equal to R.id.linear_rePass1_mob. Later ids, such as tv_countryCode, are never
   * searched, and the message names only that first missing id.
   */
  @NonNull
  public static FragmentForgotPasswordBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported below.
    int id;
    missingId: {
      id = R.id.btn_rePass1_proceed;
      NunitosansSemiBoldButton btnRePass1Proceed = ViewBindings.findChildViewById(rootView, id);
      if (btnRePass1Proceed == null) {
        break missingId;
      }

      id = R.id.edt_rePass1_email;
      NunitosansSemiBoldEditView edtRePass1Email = ViewBindings.findChildViewById(rootView, id);
      if (edtRePass1Email == null) {
        break missingId;
      }

      id = R.id.edt_rePass1_mob;
      NunitosansSemiBoldEditView edtRePass1Mob = ViewBindings.findChildViewById(rootView, id);
      if (edtRePass1Mob == null) {
        break missingId;
      }

      // The include's id is looked up as a plain View because bind needs the included root
      // whatever its class, not a particular widget.
      id = R.id.include_rePass1_act;
      View includeRePass1Act = ViewBindings.findChildViewById(rootView, id);
      if (includeRePass1Act == null) {
        break missingId;
      }
      // Runs only after the null check, so CommonToolbarBinding.bind never receives null. Any
      // exception it throws is not caught here and leaves this method before the remaining ids are
      // looked up.
      CommonToolbarBinding binding_includeRePass1Act = CommonToolbarBinding.bind(includeRePass1Act);

      id = R.id.linear_rePass1_already_email;
      LinearLayout linearRePass1AlreadyEmail = ViewBindings.findChildViewById(rootView, id);
      if (linearRePass1AlreadyEmail == null) {
        break missingId;
      }

      id = R.id.linear_rePass1_already_mob;
      LinearLayout linearRePass1AlreadyMob = ViewBindings.findChildViewById(rootView, id);
      if (linearRePass1AlreadyMob == null) {
        break missingId;
      }

      id = R.id.linear_rePass1_middle;
      LinearLayout linearRePass1Middle = ViewBindings.findChildViewById(rootView, id);
      if (linearRePass1Middle == null) {
        break missingId;
      }

      id = R.id.linear_rePass1_mob;
      LinearLayoutCompat linearRePass1Mob = ViewBindings.findChildViewById(rootView, id);
      if (linearRePass1Mob == null) {
        break missingId;
      }

      id = R.id.linear_rePass1_progressbar;
      LinearLayoutCompat linearRePass1Progressbar = ViewBindings.findChildViewById(rootView, id);
      if (linearRePass1Progressbar == null) {
        break missingId;
      }

      // The only id in camel case after its prefix; a renamed id in the layout must be matched by
      // the R.id reference here.
      id = R.id.tv_countryCode;
      NunitosansSemiBoldTextView tvCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCountryCode == null) {
        break missingId;
      }

      id = R.id.txt_rePass1_already_email;
      NunitosansRegularTextView txtRePass1AlreadyEmail = ViewBindings.findChildViewById(rootView, id);
      if (txtRePass1AlreadyEmail == null) {
        break missingId;
      }

      id = R.id.txt_rePass1_already_mob;
      NunitosansRegularTextView txtRePass1AlreadyMob = ViewBindings.findChildViewById(rootView, id);
      if (txtRePass1AlreadyMob == null) {
        break missingId;
      }

      id = R.id.txt_rePass1_instrct;
      NunitosansSemiBoldTextView txtRePass1Instrct = ViewBindings.findChildViewById(rootView, id);
      if (txtRePass1Instrct == null) {
        break missingId;
      }

      id = R.id.txt_rePass1_logIn;
      NunitosansSemiBoldTextView txtRePass1LogIn = ViewBindings.findChildViewById(rootView, id);
      if (txtRePass1LogIn == null) {
        break missingId;
      }

      id = R.id.txt_rePass1_re_pass;
      // Unlike the other text views, this is declared as the black-weight class, so the layout
      // must use NunitosansBlackTextView or a subclass at this id.
      NunitosansBlackTextView txtRePass1RePass = ViewBindings.findChildViewById(rootView, id);
      if (txtRePass1RePass == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed, and the toolbar is passed as
      // its binding, not as the raw include view found earlier.
      return new FragmentForgotPasswordBinding((ConstraintLayout) rootView, btnRePass1Proceed,
          edtRePass1Email, edtRePass1Mob, binding_includeRePass1Act, linearRePass1AlreadyEmail,
          linearRePass1AlreadyMob, linearRePass1Middle, linearRePass1Mob, linearRePass1Progressbar,
          tvCountryCode, txtRePass1AlreadyEmail, txtRePass1AlreadyMob, txtRePass1Instrct,
          txtRePass1LogIn, txtRePass1RePass);
    }
    // id still holds the last id tried, which is the first one found missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed, final references to the views of the activity_sign_in layout, whose root is a
 * NestedScrollView. The inflate overloads inflate that layout and pass its root to bind, and bind
 * can also be called on a root inflated elsewhere. bind resolves each required id under the root
 * in a fixed order and calls the private constructor only after all are found, so no instance ever
 * holds a missing view. The scroll-view field is not searched for: it is the root itself, so two
 * fields refer to the same object. Nothing changes after construction.
 */
package com.brivitra.docubay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;

import com.brivitra.docubay.R;
import com.google.android.material.textfield.TextInputLayout;
import com.rilixtech.widget.countrycodepicker.CountryCodePicker;

import androidx.viewbinding.ViewBindings;

public final class ActivitySignInBinding {
  /**
   * The same object as scrSigninRoot; kept private and returned by getRoot.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatButton btnSigninLogIn;

  /**
   * A third-party picker view that bind only finds by id; no setup is done on it here.
   */
  @NonNull
  public final CountryCodePicker ccpSigninMobCode;

  @NonNull
  public final AppCompatEditText edtSigninEmail;

  @NonNull
  public final AppCompatEditText edtSigninMob;

  @NonNull
  public final AppCompatEditText edtSigninPass;

  @NonNull
  public final ImageView imgVSigninBanner;

  @NonNull
  public final AppCompatImageView imgVSigninDocu;

  @NonNull
  public final AppCompatImageView imgVSigninError;

  @NonNull
  public final AppCompatImageView imgVSigninHelp;

  @NonNull
  public final TextInputLayout layoutTextInput;

  @NonNull
  public final LinearLayout linearSigninError;

  @NonNull
  public final LinearLayout linearSigninMiddle;

  @NonNull
  public final LinearLayoutCompat linearSigninMob;

  /**
   * Filled by casting the root rather than by lookup, so it is always the same object as rootView.
   */
  @NonNull
  public final NestedScrollView scrSigninRoot;

  @NonNull
  public final AppCompatTextView txtSigninAndStart;

  @NonNull
  public final AppCompatTextView txtSigninEnter;

  @NonNull
  public final AppCompatTextView txtSigninError;

  @NonNull
  public final AppCompatTextView txtSigninFrgtPass;

  @NonNull
  public final AppCompatTextView txtSigninLets;

  @NonNull
  public final AppCompatTextView txtSigninReg;

  @NonNull
  public final AppCompatTextView txtSigninWelcm;

  /**
   * Private so instances come only from bind, after every view has passed its null check.
   */
  private ActivitySignInBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatButton btnSigninLogIn, @NonNull CountryCodePicker ccpSigninMobCode,
      @NonNull AppCompatEditText edtSigninEmail, @NonNull AppCompatEditText edtSigninMob,
      @NonNull AppCompatEditText edtSigninPass, @NonNull ImageView imgVSigninBanner,
      @NonNull AppCompatImageView imgVSigninDocu, @NonNull AppCompatImageView imgVSigninError,
      @NonNull AppCompatImageView imgVSigninHelp, @NonNull TextInputLayout layoutTextInput,
      @NonNull LinearLayout linearSigninError, @NonNull LinearLayout linearSigninMiddle,
      @NonNull LinearLayoutCompat linearSigninMob, @NonNull NestedScrollView scrSigninRoot,
      @NonNull AppCompatTextView txtSigninAndStart, @NonNull AppCompatTextView txtSigninEnter,
      @NonNull AppCompatTextView txtSigninError, @NonNull AppCompatTextView txtSigninFrgtPass,
      @NonNull AppCompatTextView txtSigninLets, @NonNull AppCompatTextView txtSigninReg,
      @NonNull AppCompatTextView txtSigninWelcm) {
    this.rootView = rootView;
    this.btnSigninLogIn = btnSigninLogIn;
    this.ccpSigninMobCode = ccpSigninMobCode;
    this.edtSigninEmail = edtSigninEmail;
    this.edtSigninMob = edtSigninMob;
    this.edtSigninPass = edtSigninPass;
    this.imgVSigninBanner = imgVSigninBanner;
    this.imgVSigninDocu = imgVSigninDocu;
    this.imgVSigninError = imgVSigninError;
    this.imgVSigninHelp = imgVSigninHelp;
    this.layoutTextInput = layoutTextInput;
    this.linearSigninError = linearSigninError;
    this.linearSigninMiddle = linearSigninMiddle;
    this.linearSigninMob = linearSigninMob;
    this.scrSigninRoot = scrSigninRoot;
    this.txtSigninAndStart = txtSigninAndStart;
    this.txtSigninEnter = txtSigninEnter;
    this.txtSigninError = txtSigninError;
    this.txtSigninFrgtPass = txtSigninFrgtPass;
    this.txtSigninLets = txtSigninLets;
    this.txtSigninReg = txtSigninReg;
    this.txtSigninWelcm = txtSigninWelcm;
  }

  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and attaches by hand below, so the result is the
    // layout's own root rather than the parent; a given parent still supplies the layout
    // parameters for that root.
    View root = inflater.inflate(R.layout.activity_sign_in, parent, false);
    // A true attachToParent needs a non-null parent, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignInBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step stores its id in id before searching, so a break leaves exactly the id that
    // failed. When several views are absent, only the first in this order is reported: with
    // edt_signin_mob and txt_signin_reg both missing, the message names edt_signin_mob.
    missingId: {
      id = R.id.btn_signin_log_in;
      AppCompatButton btnSigninLogIn = ViewBindings.findChildViewById(rootView, id);
      if (btnSigninLogIn == null) {
        break missingId;
      }

      id = R.id.ccp_signin_mob_code;
      CountryCodePicker ccpSigninMobCode = ViewBindings.findChildViewById(rootView, id);
      if (ccpSigninMobCode == null) {
        break missingId;
      }

      id = R.id.edt_signin_email;
      AppCompatEditText edtSigninEmail = ViewBindings.findChildViewById(rootView, id);
      if (edtSigninEmail == null) {
        break missingId;
      }

      id = R.id.edt_signin_mob;
      AppCompatEditText edtSigninMob = ViewBindings.findChildViewById(rootView, id);
      if (edtSigninMob == null) {
        break missingId;
      }

      id = R.id.edt_signin_pass;
      AppCompatEditText edtSigninPass = ViewBindings.findChildViewById(rootView, id);
      if (edtSigninPass == null) {
        break missingId;
      }

      id = R.id.imgV_signin_banner;
      ImageView imgVSigninBanner = ViewBindings.findChildViewById(rootView, id);
      if (imgVSigninBanner == null) {
        break missingId;
      }

      id = R.id.imgV_signin_docu;
      AppCompatImageView imgVSigninDocu = ViewBindings.findChildViewById(rootView, id);
      if (imgVSigninDocu == null) {
        break missingId;
      }

      id = R.id.imgV_signin_error;
      AppCompatImageView imgVSigninError = ViewBindings.findChildViewById(rootView, id);
      if (imgVSigninError == null) {
        break missingId;
      }

      id = R.id.imgV_signin_help;
      AppCompatImageView imgVSigninHelp = ViewBindings.findChildViewById(rootView, id);
      if (imgVSigninHelp == null) {
        break missingId;
      }

      id = R.id.layoutTextInput;
      TextInputLayout layoutTextInput = ViewBindings.findChildViewById(rootView, id);
      if (layoutTextInput == null) {
        break missingId;
      }

      id = R.id.linear_signin_error;
      LinearLayout linearSigninError = ViewBindings.findChildViewById(rootView, id);
      if (linearSigninError == null) {
        break missingId;
      }

      id = R.id.linear_signin_middle;
      LinearLayout linearSigninMiddle = ViewBindings.findChildViewById(rootView, id);
      if (linearSigninMiddle == null) {
        break missingId;
      }

      id = R.id.linear_signin_mob;
      LinearLayoutCompat linearSigninMob = ViewBindings.findChildViewById(rootView, id);
      if (linearSigninMob == null) {
        break missingId;
      }

      // The root doubles as the scroll-view field instead of being searched for. The cast runs
      // before the text-view lookups that follow, so a root of another type throws
      // ClassCastException even when some of those later views are missing too.
      NestedScrollView scrSigninRoot = (NestedScrollView) rootView;

      id = R.id.txt_signin_and_start;
      AppCompatTextView txtSigninAndStart = ViewBindings.findChildViewById(rootView, id);
      if (txtSigninAndStart == null) {
        break missingId;
      }

      id = R.id.txt_signin_enter;
      AppCompatTextView txtSigninEnter = ViewBindings.findChildViewById(rootView, id);
      if (txtSigninEnter == null) {
        break missingId;
      }

      id = R.id.txt_signin_error;
      AppCompatTextView txtSigninError = ViewBindings.findChildViewById(rootView, id);
      if (txtSigninError == null) {
        break missingId;
      }

      id = R.id.txt_signin_frgt_pass;
      AppCompatTextView txtSigninFrgtPass = ViewBindings.findChildViewById(rootView, id);
      if (txtSigninFrgtPass == null) {
        break missingId;
      }

      id = R.id.txt_signin_lets;
      AppCompatTextView txtSigninLets = ViewBindings.findChildViewById(rootView, id);
      if (txtSigninLets == null) {
        break missingId;
      }

      id = R.id.txt_signin_reg;
      AppCompatTextView txtSigninReg = ViewBindings.findChildViewById(rootView, id);
      if (txtSigninReg == null) {
        break missingId;
      }

      id = R.id.txt_signin_welcm;
      AppCompatTextView txtSigninWelcm = ViewBindings.findChildViewById(rootView, id);
      if (txtSigninWelcm == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded; this second cast of the root cannot fail,
      // because the same cast already succeeded above.
      return new ActivitySignInBinding((NestedScrollView) rootView, btnSigninLogIn, ccpSigninMobCode,
          edtSigninEmail, edtSigninMob, edtSigninPass, imgVSigninBanner, imgVSigninDocu,
          imgVSigninError, imgVSigninHelp, layoutTextInput, linearSigninError, linearSigninMiddle,
          linearSigninMob, scrSigninRoot, txtSigninAndStart, txtSigninEnter, txtSigninError,
          txtSigninFrgtPass, txtSigninLets, txtSigninReg, txtSigninWelcm);
    }
    // getResourceName turns the numeric id into its full resource name, so the message reads like
    // Missing required view with ID: <package>:id/btn_signin_log_in and not a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing required view ends binding with an exception; the caller never receives a partly
    // filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

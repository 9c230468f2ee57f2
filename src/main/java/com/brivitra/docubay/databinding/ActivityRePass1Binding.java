/*
 * Binds the activity_re_pass1 layout: a proceed button, a country code picker, email and mobile
 * inputs, an included toolbar, several linear groups and text views, all under a ConstraintLayout
 * root. Inflation and binding follow one path. The inflate overloads create the view tree,
 * optionally add it to a parent, and pass its root to bind, which resolves fifteen ids, one of
 * them the included toolbar, into final fields. The object exists only when every lookup succeeds,
 * so callers can use any field without null checks; otherwise bind throws a NullPointerException
 * naming the first absent id.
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
import com.rilixtech.widget.countrycodepicker.CountryCodePicker;

import androidx.viewbinding.ViewBindings;

public final class ActivityRePass1Binding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnRePass1Proceed;

  /**
   * Its type comes from the country code picker library; the lookup treats it like any other view,
   * so the layout must declare this class or a subclass under this id.
   */
  @NonNull
  public final CountryCodePicker ccpRePass1MobCode;

  @NonNull
  public final AppCompatEditText edtRePass1Email;

  @NonNull
  public final AppCompatEditText edtRePass1Mob;

  /**
   * A nested binding rather than a view; the toolbar's inner views are reached through it.
   */
  @NonNull
  public final CmnToolbarBinding includeRePass1Act;

  @NonNull
  public final LinearLayout linearRePass1AlreadyEmail;

  @NonNull
  public final LinearLayout linearRePass1AlreadyMob;

  @NonNull
  public final LinearLayout linearRePass1Middle;

  /**
   * A LinearLayoutCompat while the three linear groups above are plain LinearLayout; each field
   * type must match the class in the layout or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayoutCompat linearRePass1Mob;

  @NonNull
  public final LinearLayoutCompat linearRePass1Progressbar;

  @NonNull
  public final AppCompatTextView txtRePass1AlreadyEmail;

  @NonNull
  public final AppCompatTextView txtRePass1AlreadyMob;

  @NonNull
  public final AppCompatTextView txtRePass1Instrct;

  @NonNull
  public final AppCompatTextView txtRePass1LogIn;

  @NonNull
  public final AppCompatTextView txtRePass1RePass;

  /**
   * Private, and its parameter order matches the argument order in bind; adding or removing a view
   * means changing the field, this constructor and bind together.
   */
  private ActivityRePass1Binding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnRePass1Proceed, @NonNull CountryCodePicker ccpRePass1MobCode,
      @NonNull AppCompatEditText edtRePass1Email, @NonNull AppCompatEditText edtRePass1Mob,
      @NonNull CmnToolbarBinding includeRePass1Act,
      @NonNull LinearLayout linearRePass1AlreadyEmail,
      @NonNull LinearLayout linearRePass1AlreadyMob, @NonNull LinearLayout linearRePass1Middle,
      @NonNull LinearLayoutCompat linearRePass1Mob,
      @NonNull LinearLayoutCompat linearRePass1Progressbar,
      @NonNull AppCompatTextView txtRePass1AlreadyEmail,
      @NonNull AppCompatTextView txtRePass1AlreadyMob,
      @NonNull AppCompatTextView txtRePass1Instrct, @NonNull AppCompatTextView txtRePass1LogIn,
      @NonNull AppCompatTextView txtRePass1RePass) {
    this.rootView = rootView;
    this.btnRePass1Proceed = btnRePass1Proceed;
    this.ccpRePass1MobCode = ccpRePass1MobCode;
    this.edtRePass1Email = edtRePass1Email;
    this.edtRePass1Mob = edtRePass1Mob;
    this.includeRePass1Act = includeRePass1Act;
    this.linearRePass1AlreadyEmail = linearRePass1AlreadyEmail;
    this.linearRePass1AlreadyMob = linearRePass1AlreadyMob;
    this.linearRePass1Middle = linearRePass1Middle;
    this.linearRePass1Mob = linearRePass1Mob;
    this.linearRePass1Progressbar = linearRePass1Progressbar;
    this.txtRePass1AlreadyEmail = txtRePass1AlreadyEmail;
    this.txtRePass1AlreadyMob = txtRePass1AlreadyMob;
    this.txtRePass1Instrct = txtRePass1Instrct;
    this.txtRePass1LogIn = txtRePass1LogIn;
    this.txtRePass1RePass = txtRePass1RePass;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRePass1Binding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attaching leave the root detached, for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRePass1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attached here, because attaching would make inflate return the parent rather than this
    // layout's root, which bind must receive.
    View root = inflater.inflate(R.layout.activity_re_pass1, parent, false);
    // Passing true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRePass1Binding bind(@NonNull View rootView) {
    // Every lookup stores its id first, so a missing view can be reported by resource name.
    int id;
    missingId: {
      id = R.id.btn_rePass1_proceed;
      // Lookups run in declaration order, and the first null stops them all, so later views are
      // not searched once one is missing.
      AppCompatButton btnRePass1Proceed = ViewBindings.findChildViewById(rootView,id);
      if (btnRePass1Proceed == null) {
        break missingId;
      }

      id = R.id.ccp_rePass1_mob_code;
      CountryCodePicker ccpRePass1MobCode = ViewBindings.findChildViewById(rootView,id);
      if (ccpRePass1MobCode == null) {
        break missingId;
      }

      id = R.id.edt_rePass1_email;
      AppCompatEditText edtRePass1Email = ViewBindings.findChildViewById(rootView,id);
      if (edtRePass1Email == null) {
        break missingId;
      }

      id = R.id.edt_rePass1_mob;
      AppCompatEditText edtRePass1Mob = ViewBindings.findChildViewById(rootView,id);
      if (edtRePass1Mob == null) {
        break missingId;
      }

      id = R.id.include_rePass1_act;
      // Kept as a plain View because what is stored is the CmnToolbarBinding built from it, not
      // the view itself.
      View includeRePass1Act = ViewBindings.findChildViewById(rootView,id);
      if (includeRePass1Act == null) {
        break missingId;
      }
      // Binding right after the lookup keeps the toolbar's resolution inside this call; an
      // exception thrown by CmnToolbarBinding.bind propagates out unchanged, not through the
      // missingId path.
      CmnToolbarBinding binding_includeRePass1Act = CmnToolbarBinding.bind(includeRePass1Act);

      id = R.id.linear_rePass1_already_email;
      LinearLayout linearRePass1AlreadyEmail = ViewBindings.findChildViewById(rootView,id);
      if (linearRePass1AlreadyEmail == null) {
        break missingId;
      }

      id = R.id.linear_rePass1_already_mob;
      LinearLayout linearRePass1AlreadyMob = ViewBindings.findChildViewById(rootView,id);
      if (linearRePass1AlreadyMob == null) {
        break missingId;
      }

      id = R.id.linear_rePass1_middle;
      LinearLayout linearRePass1Middle = ViewBindings.findChildViewById(rootView,id);
      if (linearRePass1Middle == null) {
        break missingId;
      }

      id = R.id.linear_rePass1_mob;
      LinearLayoutCompat linearRePass1Mob = ViewBindings.findChildViewById(rootView,id);
      if (linearRePass1Mob == null) {
        break missingId;
      }

      id = R.id.linear_rePass1_progressbar;
      // Looked up like the other groups; it is a LinearLayoutCompat, so the layout must declare
      // that class or a subclass under this id.
      LinearLayoutCompat linearRePass1Progressbar = ViewBindings.findChildViewById(rootView,id);
      if (linearRePass1Progressbar == null) {
        break missingId;
      }

      id = R.id.txt_rePass1_already_email;
      AppCompatTextView txtRePass1AlreadyEmail = ViewBindings.findChildViewById(rootView,id);
      if (txtRePass1AlreadyEmail == null) {
        break missingId;
      }

      id = R.id.txt_rePass1_already_mob;
      AppCompatTextView txtRePass1AlreadyMob = ViewBindings.findChildViewById(rootView,id);
      if (txtRePass1AlreadyMob == null) {
        break missingId;
      }

      id = R.id.txt_rePass1_instrct;
      AppCompatTextView txtRePass1Instrct = ViewBindings.findChildViewById(rootView,id);
      if (txtRePass1Instrct == null) {
        break missingId;
      }

      id = R.id.txt_rePass1_logIn;
      AppCompatTextView txtRePass1LogIn = ViewBindings.findChildViewById(rootView,id);
      if (txtRePass1LogIn == null) {
        break missingId;
      }

      id = R.id.txt_rePass1_re_pass;
      AppCompatTextView txtRePass1RePass = ViewBindings.findChildViewById(rootView,id);
      if (txtRePass1RePass == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeed; the cast requires a ConstraintLayout root
      // and throws ClassCastException otherwise.
      return new ActivityRePass1Binding((ConstraintLayout) rootView, btnRePass1Proceed,
          ccpRePass1MobCode, edtRePass1Email, edtRePass1Mob, binding_includeRePass1Act,
          linearRePass1AlreadyEmail, linearRePass1AlreadyMob, linearRePass1Middle,
          linearRePass1Mob, linearRePass1Progressbar, txtRePass1AlreadyEmail, txtRePass1AlreadyMob,
          txtRePass1Instrct, txtRePass1LogIn, txtRePass1RePass);
    }
    // Example: if linear_rePass1_mob is absent, every lookup through linear_rePass1_middle passes,
    // id holds R.id.linear_rePass1_mob at the break, and the message carries that resource's full
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

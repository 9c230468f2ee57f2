/*
 * Gives typed references to the views of the activity_change_user_name1 layout, including a
 * CountryCodePicker widget beside two AppCompatEditText fields. Either inflate method builds the
 * tree and calls bind. bind finds twelve child views in the alphabetical order of their id names,
 * binds the included toolbar through CmnToolbarBinding, and then calls the private constructor. A
 * missing view stops bind with a NullPointerException carrying the resource name of that view's
 * id.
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

import com.brivitra.docubay.R;
import com.rilixtech.widget.countrycodepicker.CountryCodePicker;

import androidx.viewbinding.ViewBindings;

/**
 * Immutable holder: each field is final and assigned once, so callers read views directly from it.
 */
public final class ActivityChangeUserName1Binding {
  /**
   * Cast to LinearLayout in bind only after every lookup succeeds, so a root of another type
   * throws ClassCastException at that point.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnChangeUsername1Verify;

  /**
   * Typed as CountryCodePicker, so the layout must use that widget class under this id, or the
   * cast in bind fails.
   */
  @NonNull
  public final CountryCodePicker ccpChangeUsername1MobCode;

  @NonNull
  public final AppCompatEditText edtChangeUsername1Email;

  @NonNull
  public final AppCompatEditText edtChangeUsername1Mob;

  /**
   * Nested binding for the included toolbar, built in bind from the include's View.
   */
  @NonNull
  public final CmnToolbarBinding includeChangeUsername1Act;

  @NonNull
  public final LinearLayout linearChangeUsername1AlreadyEmail;

  @NonNull
  public final LinearLayout linearChangeUsername1AlreadyMob;

  @NonNull
  public final LinearLayoutCompat linearChangeUsername1Mob;

  @NonNull
  public final AppCompatTextView txtChangeUsername1;

  @NonNull
  public final AppCompatTextView txtChangeUsername1AlreadyEmail;

  @NonNull
  public final AppCompatTextView txtChangeUsername1AlreadyMob;

  @NonNull
  public final AppCompatTextView txtChangeUsername1Instrct;

  /**
   * Stores the arguments as given and makes no checks of its own, relying on bind for them.
   */
  private ActivityChangeUserName1Binding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnChangeUsername1Verify,
      @NonNull CountryCodePicker ccpChangeUsername1MobCode,
      @NonNull AppCompatEditText edtChangeUsername1Email,
      @NonNull AppCompatEditText edtChangeUsername1Mob,
      @NonNull CmnToolbarBinding includeChangeUsername1Act,
      @NonNull LinearLayout linearChangeUsername1AlreadyEmail,
      @NonNull LinearLayout linearChangeUsername1AlreadyMob,
      @NonNull LinearLayoutCompat linearChangeUsername1Mob,
      @NonNull AppCompatTextView txtChangeUsername1,
      @NonNull AppCompatTextView txtChangeUsername1AlreadyEmail,
      @NonNull AppCompatTextView txtChangeUsername1AlreadyMob,
      @NonNull AppCompatTextView txtChangeUsername1Instrct) {
    this.rootView = rootView;
    this.btnChangeUsername1Verify = btnChangeUsername1Verify;
    this.ccpChangeUsername1MobCode = ccpChangeUsername1MobCode;
    this.edtChangeUsername1Email = edtChangeUsername1Email;
    this.edtChangeUsername1Mob = edtChangeUsername1Mob;
    this.includeChangeUsername1Act = includeChangeUsername1Act;
    this.linearChangeUsername1AlreadyEmail = linearChangeUsername1AlreadyEmail;
    this.linearChangeUsername1AlreadyMob = linearChangeUsername1AlreadyMob;
    this.linearChangeUsername1Mob = linearChangeUsername1Mob;
    this.txtChangeUsername1 = txtChangeUsername1;
    this.txtChangeUsername1AlreadyEmail = txtChangeUsername1AlreadyEmail;
    this.txtChangeUsername1AlreadyMob = txtChangeUsername1AlreadyMob;
    this.txtChangeUsername1Instrct = txtChangeUsername1Instrct;
  }

  @NonNull
  public View getRoot() {
    return getRootView();
  }

  @NonNull
  public LinearLayout getRootView() {
    return rootView;
  }

  /**
   * Single-argument form that inflates with a null parent and no attaching.
   */
  @NonNull
  public static ActivityChangeUserName1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangeUserName1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, while a non-null parent still supplies
    // layout params. Attaching happens in the next step and needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_change_user_name1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a root from any source, such as an already inflated tree. Its children are searched,
   * and all twelve ids are required.
   */
  @NonNull
  public static ActivityChangeUserName1Binding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    // Each failed lookup breaks out here. Because id is assigned before each lookup, it names the
    // one that failed.
    missingId: {
      id = R.id.btn_change_username1_verify;
      AppCompatButton btnChangeUsername1Verify = ViewBindings.findChildViewById(rootView, id);
      if (btnChangeUsername1Verify == null) {
        break missingId;
      }

      id = R.id.ccp_change_username1_mob_code;
      CountryCodePicker ccpChangeUsername1MobCode = ViewBindings.findChildViewById(rootView, id);
      if (ccpChangeUsername1MobCode == null) {
        break missingId;
      }

      id = R.id.edt_change_username1_email;
      AppCompatEditText edtChangeUsername1Email = ViewBindings.findChildViewById(rootView, id);
      if (edtChangeUsername1Email == null) {
        break missingId;
      }

      id = R.id.edt_change_username1_mob;
      AppCompatEditText edtChangeUsername1Mob = ViewBindings.findChildViewById(rootView, id);
      if (edtChangeUsername1Mob == null) {
        break missingId;
      }

      id = R.id.include_change_username1_act;
      View includeChangeUsername1Act = ViewBindings.findChildViewById(rootView, id);
      if (includeChangeUsername1Act == null) {
        break missingId;
      }
      // Binds the toolbar before the remaining lookups, so views later in the order are looked up
      // only after this returns.
      CmnToolbarBinding binding_includeChangeUsername1Act = CmnToolbarBinding.bind(includeChangeUsername1Act);

      id = R.id.linear_change_username1_already_email;
      LinearLayout linearChangeUsername1AlreadyEmail = ViewBindings.findChildViewById(rootView, id);
      if (linearChangeUsername1AlreadyEmail == null) {
        break missingId;
      }

      id = R.id.linear_change_username1_already_mob;
      LinearLayout linearChangeUsername1AlreadyMob = ViewBindings.findChildViewById(rootView, id);
      if (linearChangeUsername1AlreadyMob == null) {
        break missingId;
      }

      id = R.id.linear_change_username1_mob;
      LinearLayoutCompat linearChangeUsername1Mob = ViewBindings.findChildViewById(rootView, id);
      if (linearChangeUsername1Mob == null) {
        break missingId;
      }

      id = R.id.txt_change_username1;
      AppCompatTextView txtChangeUsername1 = ViewBindings.findChildViewById(rootView, id);
      if (txtChangeUsername1 == null) {
        break missingId;
      }

      id = R.id.txt_change_username1_already_email;
      AppCompatTextView txtChangeUsername1AlreadyEmail = ViewBindings.findChildViewById(rootView, id);
      if (txtChangeUsername1AlreadyEmail == null) {
        break missingId;
      }

      id = R.id.txt_change_username1_already_mob;
      AppCompatTextView txtChangeUsername1AlreadyMob = ViewBindings.findChildViewById(rootView, id);
      if (txtChangeUsername1AlreadyMob == null) {
        break missingId;
      }

      id = R.id.txt_change_username1_instrct;
      AppCompatTextView txtChangeUsername1Instrct = ViewBindings.findChildViewById(rootView, id);
      if (txtChangeUsername1Instrct == null) {
        break missingId;
      }

      // Argument order must follow the constructor's parameters. The four AppCompatTextView, two
      // AppCompatEditText and two LinearLayout arguments could be swapped without a compile error.
      return new ActivityChangeUserName1Binding((LinearLayout) rootView, btnChangeUsername1Verify,
          ccpChangeUsername1MobCode, edtChangeUsername1Email, edtChangeUsername1Mob,
          binding_includeChangeUsername1Act, linearChangeUsername1AlreadyEmail,
          linearChangeUsername1AlreadyMob, linearChangeUsername1Mob, txtChangeUsername1,
          txtChangeUsername1AlreadyEmail, txtChangeUsername1AlreadyMob, txtChangeUsername1Instrct);
    }
    // Example: with a root lacking txt_change_username1_already_mob, the first ten lookups pass
    // and the message gives the name in the form package:id/txt_change_username1_already_mob.
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views surface here, at bind time, rather than as a null field used later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

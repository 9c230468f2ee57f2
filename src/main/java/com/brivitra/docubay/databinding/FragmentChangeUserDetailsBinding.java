/*
 * Binds the views of the fragment_change_user_details layout to typed final fields on an object
 * whose root is a LinearLayout. Both inflate methods funnel into bind, which callers may also
 * invoke on a root they inflated themselves. bind searches for each required child by ID in
 * declaration order. When all are present, it passes them to the private constructor. The first
 * absent one aborts the search and is reported by resource name in a NullPointerException. The
 * toolbar is the one child stored as a nested binding rather than as a view.
 */
package com.brivitra.docubay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivitra.docubay.R;
import com.brivitra.docubay.utils.customView.button.NunitosansSemiBoldButton;
import com.brivitra.docubay.utils.customView.editText.NunitosansSemiBoldEditView;
import com.brivitra.docubay.utils.customView.textView.NunitosansBlackTextView;
import com.brivitra.docubay.utils.customView.textView.NunitosansRegularTextView;
import com.brivitra.docubay.utils.customView.textView.NunitosansSemiBoldTextView;

@SuppressWarnings("ALL")
public final class FragmentChangeUserDetailsBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the given root to LinearLayout, so a different root type fails
   * with ClassCastException before construction.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * All public view fields are final and are non-null once an instance exists, because bind
   * constructs only after every lookup has succeeded.
   */
  @NonNull
  public final NunitosansSemiBoldButton btnChangeUsername1Verify;

  @NonNull
  public final NunitosansSemiBoldEditView edtChangeUsername1Email;

  @NonNull
  public final NunitosansSemiBoldEditView edtChangeUsername1Mob;

  @NonNull
  public final LinearLayout linearChangeUsername1AlreadyEmail;

  @NonNull
  public final LinearLayout linearChangeUsername1AlreadyMob;

  @NonNull
  public final LinearLayoutCompat linearChangeUsername1Mob;

  /**
   * Holds the CommonToolbarBinding that bind creates from the view with ID toolBar, not that view
   * itself.
   */
  @NonNull
  public final CommonToolbarBinding toolBar;

  @NonNull
  public final NunitosansSemiBoldTextView tvCountryCode;

  @NonNull
  public final NunitosansBlackTextView txtChangeUsername1;

  @NonNull
  public final NunitosansRegularTextView txtChangeUsername1AlreadyEmail;

  @NonNull
  public final NunitosansRegularTextView txtChangeUsername1AlreadyMob;

  @NonNull
  public final NunitosansSemiBoldTextView txtChangeUsername1Instrct;

  /**
   * Reached only from bind once all lookups have succeeded, so the arguments are stored without
   * further checks.
   */
  private FragmentChangeUserDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull NunitosansSemiBoldButton btnChangeUsername1Verify,
      @NonNull NunitosansSemiBoldEditView edtChangeUsername1Email,
      @NonNull NunitosansSemiBoldEditView edtChangeUsername1Mob,
      @NonNull LinearLayout linearChangeUsername1AlreadyEmail,
      @NonNull LinearLayout linearChangeUsername1AlreadyMob,
      @NonNull LinearLayoutCompat linearChangeUsername1Mob, @NonNull CommonToolbarBinding toolBar,
      @NonNull NunitosansSemiBoldTextView tvCountryCode,
      @NonNull NunitosansBlackTextView txtChangeUsername1,
      @NonNull NunitosansRegularTextView txtChangeUsername1AlreadyEmail,
      @NonNull NunitosansRegularTextView txtChangeUsername1AlreadyMob,
      @NonNull NunitosansSemiBoldTextView txtChangeUsername1Instrct) {
    this.rootView = rootView;
    this.btnChangeUsername1Verify = btnChangeUsername1Verify;
    this.edtChangeUsername1Email = edtChangeUsername1Email;
    this.edtChangeUsername1Mob = edtChangeUsername1Mob;
    this.linearChangeUsername1AlreadyEmail = linearChangeUsername1AlreadyEmail;
    this.linearChangeUsername1AlreadyMob = linearChangeUsername1AlreadyMob;
    this.linearChangeUsername1Mob = linearChangeUsername1Mob;
    this.toolBar = toolBar;
    this.tvCountryCode = tvCountryCode;
    this.txtChangeUsername1 = txtChangeUsername1;
    this.txtChangeUsername1AlreadyEmail = txtChangeUsername1AlreadyEmail;
    this.txtChangeUsername1AlreadyMob = txtChangeUsername1AlreadyMob;
    this.txtChangeUsername1Instrct = txtChangeUsername1Instrct;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChangeUserDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChangeUserDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the layout's own LinearLayout is returned rather than the
    // parent. The parent is still supplied so the root gets layout params suited to it.
    View root = inflater.inflate(R.layout.fragment_change_user_details, parent, false);
    // With attachToParent true, the parent must be non-null, since addView is called on it without
    // a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChangeUserDetailsBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported below.
    int id;
    // Any failed lookup breaks out of this labelled block to the throw, with id left at the ID
    // that failed. For example, if the first six lookups succeed but toolBar is absent, id equals
    // R.id.toolBar, and tv_countryCode and the later views are never searched.
    missingId: {
      id = R.id.btn_change_username1_verify;
      // Returns null when no child carries the ID. The assignment casts to the declared type, so a
      // matching ID on an unrelated view class throws ClassCastException rather than being
      // reported as missing.
      NunitosansSemiBoldButton btnChangeUsername1Verify = ViewBindings.findChildViewById(rootView, id);
      if (btnChangeUsername1Verify == null) {
        break missingId;
      }

      id = R.id.edt_change_username1_email;
      NunitosansSemiBoldEditView edtChangeUsername1Email = ViewBindings.findChildViewById(rootView, id);
      if (edtChangeUsername1Email == null) {
        break missingId;
      }

      id = R.id.edt_change_username1_mob;
      NunitosansSemiBoldEditView edtChangeUsername1Mob = ViewBindings.findChildViewById(rootView, id);
      if (edtChangeUsername1Mob == null) {
        break missingId;
      }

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

      id = R.id.toolBar;
      // Looked up as a plain View, then wrapped by CommonToolbarBinding.bind. Only a null result
      // is reported through this method's missing-ID message; any exception from the nested bind
      // propagates as is.
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      CommonToolbarBinding binding_toolBar = CommonToolbarBinding.bind(toolBar);

      id = R.id.tv_countryCode;
      NunitosansSemiBoldTextView tvCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCountryCode == null) {
        break missingId;
      }

      id = R.id.txt_change_username1;
      NunitosansBlackTextView txtChangeUsername1 = ViewBindings.findChildViewById(rootView, id);
      if (txtChangeUsername1 == null) {
        break missingId;
      }

      id = R.id.txt_change_username1_already_email;
      NunitosansRegularTextView txtChangeUsername1AlreadyEmail = ViewBindings.findChildViewById(rootView, id);
      if (txtChangeUsername1AlreadyEmail == null) {
        break missingId;
      }

      id = R.id.txt_change_username1_already_mob;
      NunitosansRegularTextView txtChangeUsername1AlreadyMob = ViewBindings.findChildViewById(rootView, id);
      if (txtChangeUsername1AlreadyMob == null) {
        break missingId;
      }

      id = R.id.txt_change_username1_instrct;
      NunitosansSemiBoldTextView txtChangeUsername1Instrct = ViewBindings.findChildViewById(rootView, id);
      if (txtChangeUsername1Instrct == null) {
        break missingId;
      }

      // The root cast happens only after all twelve child lookups have succeeded.
      return new FragmentChangeUserDetailsBinding((LinearLayout) rootView, btnChangeUsername1Verify,
          edtChangeUsername1Email, edtChangeUsername1Mob, linearChangeUsername1AlreadyEmail,
          linearChangeUsername1AlreadyMob, linearChangeUsername1Mob, binding_toolBar,
          tvCountryCode, txtChangeUsername1, txtChangeUsername1AlreadyEmail,
          txtChangeUsername1AlreadyMob, txtChangeUsername1Instrct);
    }
    // Resolves the numeric ID to its resource name, so the exception message identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the views of the fragment_change_password layout to typed final fields, so callers avoid
 * repeated view lookups. Both inflate methods end in bind, and a caller may also pass an already
 * inflated root to bind directly. bind looks up each required child by ID in a fixed order. If all
 * of them are found, it passes them to the private constructor. The first absent ID stops the
 * sequence and is reported by resource name in a NullPointerException. The object holds no state
 * beyond these references, and getRoot returns the layout's top-level ConstraintLayout.
 */
package com.brivitra.docubay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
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

@SuppressWarnings("ALL")
public final class FragmentChangePasswordBinding implements ViewBinding {
  /**
   * Top-level view of the layout, returned by getRoot. bind casts the given root to
   * ConstraintLayout, so a root of any other type fails with ClassCastException before this is
   * ever set.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public view field is final and is non-null once construction succeeds, because bind only
   * reaches the constructor after each lookup has found a view.
   */
  @NonNull
  public final NunitosansSemiBoldButton btnRePass3ResetPass;

  @NonNull
  public final NunitosansSemiBoldEditView edtRePass3NewPass;

  @NonNull
  public final NunitosansSemiBoldEditView edtRePass3ReEnPass;

  @NonNull
  public final AppCompatImageView imgVRePass3Green;

  @NonNull
  public final AppCompatImageView imgVRePass3GreenMatch;

  @NonNull
  public final LinearLayoutCompat linearCrt1PassValidation;

  @NonNull
  public final LinearLayout linearRePass3Middle;

  @NonNull
  public final LinearLayoutCompat linearRePass3NewpassValidation;

  /**
   * Stored as the nested CommonToolbarBinding that bind builds from the view with ID toolBar, not
   * as that raw view.
   */
  @NonNull
  public final CommonToolbarBinding toolBar;

  @NonNull
  public final NunitosansSemiBoldTextView txtRePass1Instrct;

  @NonNull
  public final NunitosansBlackTextView txtRePass1RePass;

  @NonNull
  public final NunitosansRegularTextView txtRePass3PassMatched;

  /**
   * Only bind calls this constructor, after every lookup has succeeded, so it stores the
   * references without checking them again.
   */
  private FragmentChangePasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull NunitosansSemiBoldButton btnRePass3ResetPass,
      @NonNull NunitosansSemiBoldEditView edtRePass3NewPass,
      @NonNull NunitosansSemiBoldEditView edtRePass3ReEnPass,
      @NonNull AppCompatImageView imgVRePass3Green,
      @NonNull AppCompatImageView imgVRePass3GreenMatch,
      @NonNull LinearLayoutCompat linearCrt1PassValidation,
      @NonNull LinearLayout linearRePass3Middle,
      @NonNull LinearLayoutCompat linearRePass3NewpassValidation,
      @NonNull CommonToolbarBinding toolBar, @NonNull NunitosansSemiBoldTextView txtRePass1Instrct,
      @NonNull NunitosansBlackTextView txtRePass1RePass,
      @NonNull NunitosansRegularTextView txtRePass3PassMatched) {
    this.rootView = rootView;
    this.btnRePass3ResetPass = btnRePass3ResetPass;
    this.edtRePass3NewPass = edtRePass3NewPass;
    this.edtRePass3ReEnPass = edtRePass3ReEnPass;
    this.imgVRePass3Green = imgVRePass3Green;
    this.imgVRePass3GreenMatch = imgVRePass3GreenMatch;
    this.linearCrt1PassValidation = linearCrt1PassValidation;
    this.linearRePass3Middle = linearRePass3Middle;
    this.linearRePass3NewpassValidation = linearRePass3NewpassValidation;
    this.toolBar = toolBar;
    this.txtRePass1Instrct = txtRePass1Instrct;
    this.txtRePass1RePass = txtRePass1RePass;
    this.txtRePass3PassMatched = txtRePass3PassMatched;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a container, so the root gets no container-derived layout params and stays
   * detached for the caller to place.
   */
  @NonNull
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that the inflater returns the layout's own root, which
    // bind needs, instead of the parent. The parent is still passed so the root's layout params
    // are generated for that container.
    View root = inflater.inflate(R.layout.fragment_change_password, parent, false);
    // Attaching is done by hand. With attachToParent true, the parent must be non-null because
    // addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChangePasswordBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported below.
    int id;
    // A failed lookup breaks out of this labelled block, skipping the return and reaching the
    // throw, where id still holds the ID just tried. For example, if btn_rePass3_resetPass is
    // found but edt_rePass3_newPass is not, id equals R.id.edt_rePass3_newPass, that name is
    // reported, and no later lookup runs.
    missingId: {
      id = R.id.btn_rePass3_resetPass;
      // findChildViewById returns null when no child has the ID. The result is assigned to the
      // declared type, so a view with the right ID but an unrelated class fails with
      // ClassCastException instead of taking the missing-ID path.
      NunitosansSemiBoldButton btnRePass3ResetPass = ViewBindings.findChildViewById(rootView, id);
      if (btnRePass3ResetPass == null) {
        break missingId;
      }

      id = R.id.edt_rePass3_newPass;
      NunitosansSemiBoldEditView edtRePass3NewPass = ViewBindings.findChildViewById(rootView, id);
      if (edtRePass3NewPass == null) {
        break missingId;
      }

      id = R.id.edt_rePass3_re_enPass;
      NunitosansSemiBoldEditView edtRePass3ReEnPass = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.toolBar;
      // The toolbar is fetched as a plain View and wrapped by CommonToolbarBinding.bind. Only its
      // absence goes through the missing-ID report; anything that nested bind throws propagates
      // unchanged.
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      CommonToolbarBinding binding_toolBar = CommonToolbarBinding.bind(toolBar);

      id = R.id.txt_rePass1_instrct;
      NunitosansSemiBoldTextView txtRePass1Instrct = ViewBindings.findChildViewById(rootView, id);
      if (txtRePass1Instrct == null) {
        break missingId;
      }

      id = R.id.txt_rePass1_re_pass;
      NunitosansBlackTextView txtRePass1RePass = ViewBindings.findChildViewById(rootView, id);
      if (txtRePass1RePass == null) {
        break missingId;
      }

      id = R.id.txt_rePass3_pass_matched;
      NunitosansRegularTextView txtRePass3PassMatched = ViewBindings.findChildViewById(rootView, id);
      if (txtRePass3PassMatched == null) {
        break missingId;
      }

      // The root is cast only here, after all twelve child lookups have succeeded.
      return new FragmentChangePasswordBinding((ConstraintLayout) rootView, btnRePass3ResetPass,
          edtRePass3NewPass, edtRePass3ReEnPass, imgVRePass3Green, imgVRePass3GreenMatch,
          linearCrt1PassValidation, linearRePass3Middle, linearRePass3NewpassValidation,
          binding_toolBar, txtRePass1Instrct, txtRePass1RePass, txtRePass3PassMatched);
    }
    // Converts the numeric ID into its full resource name, so the message names the view that the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

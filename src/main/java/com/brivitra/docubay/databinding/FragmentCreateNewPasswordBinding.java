/*
 * Wraps the create-new-password layout with typed fields for its buttons, inputs, indicators and
 * containers. One field is a nested binding for an included toolbar layout rather than a raw view.
 * bind looks up each id under the root in order, and for the included toolbar it finds the view
 * first and then passes it to CommonToolbarBinding.bind. If any id is missing, it throws an
 * exception naming that id. inflate only builds the view tree, optionally attaches it, and
 * delegates to bind.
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

public final class FragmentCreateNewPasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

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

  /**
   * Holds the binding returned by CommonToolbarBinding.bind for the included view, not the
   * included View itself. The toolbar's children are reached through this object.
   */
  @NonNull
  public final CommonToolbarBinding includeRePass3Act;

  @NonNull
  public final LinearLayoutCompat linearCrt1PassValidation;

  @NonNull
  public final LinearLayout linearRePass3Middle;

  @NonNull
  public final LinearLayoutCompat linearRePass3NewpassValidation;

  @NonNull
  public final LinearLayoutCompat linearRePass3Progressbar;

  @NonNull
  public final NunitosansSemiBoldTextView txtRePass1Instrct;

  @NonNull
  public final NunitosansBlackTextView txtRePass1RePass;

  @NonNull
  public final NunitosansRegularTextView txtRePass3PassMatched;

  /**
   * Private and called only from bind. The toolbar parameter receives a binding object, while
   * every other parameter receives a view found by id.
   */
  private FragmentCreateNewPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull NunitosansSemiBoldButton btnRePass3ResetPass,
      @NonNull NunitosansSemiBoldEditView edtRePass3NewPass,
      @NonNull NunitosansSemiBoldEditView edtRePass3ReEnPass,
      @NonNull AppCompatImageView imgVRePass3Green,
      @NonNull AppCompatImageView imgVRePass3GreenMatch,
      @NonNull CommonToolbarBinding includeRePass3Act,
      @NonNull LinearLayoutCompat linearCrt1PassValidation,
      @NonNull LinearLayout linearRePass3Middle,
      @NonNull LinearLayoutCompat linearRePass3NewpassValidation,
      @NonNull LinearLayoutCompat linearRePass3Progressbar,
      @NonNull NunitosansSemiBoldTextView txtRePass1Instrct,
      @NonNull NunitosansBlackTextView txtRePass1RePass,
      @NonNull NunitosansRegularTextView txtRePass3PassMatched) {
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
    this.linearRePass3Progressbar = linearRePass3Progressbar;
    this.txtRePass1Instrct = txtRePass1Instrct;
    this.txtRePass1RePass = txtRePass1RePass;
    this.txtRePass3PassMatched = txtRePass3PassMatched;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreateNewPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreateNewPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching. When a parent is passed, it supplies LayoutParams for the root,
    // and it is used again below if attaching is requested.
    View root = inflater.inflate(R.layout.fragment_create_new_password, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true. The root is added as the
      // parent's last child.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Every id below is searched for among the root's descendants. The root itself must be a
   * ConstraintLayout for the final cast to succeed.
   */
  @NonNull
  public static FragmentCreateNewPasswordBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The button is checked first. If it is missing, the error names it even when later views
      // are also absent.
      id = R.id.btn_rePass3_resetPass;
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

      // The include is first located as an untyped View, because its id refers to the included
      // layout's root and not to a view of a known class here.
      id = R.id.include_rePass3_act;
      View includeRePass3Act = ViewBindings.findChildViewById(rootView, id);
      if (includeRePass3Act == null) {
        break missingId;
      }
      // Runs only after the null check above, so a missing include is reported by this binding's
      // own message. Any failure inside CommonToolbarBinding.bind surfaces from this line instead.
      CommonToolbarBinding binding_includeRePass3Act = CommonToolbarBinding.bind(includeRePass3Act);

      // Lookups continue after the nested bind. A missing validation container is therefore found
      // only when the toolbar include has already been resolved.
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

      id = R.id.linear_rePass3_progressbar;
      LinearLayoutCompat linearRePass3Progressbar = ViewBindings.findChildViewById(rootView, id);
      if (linearRePass3Progressbar == null) {
        break missingId;
      }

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

      // Reached only when all 13 lookups succeed. The cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new FragmentCreateNewPasswordBinding((ConstraintLayout) rootView, btnRePass3ResetPass,
          edtRePass3NewPass, edtRePass3ReEnPass, imgVRePass3Green, imgVRePass3GreenMatch,
          binding_includeRePass3Act, linearCrt1PassValidation, linearRePass3Middle,
          linearRePass3NewpassValidation, linearRePass3Progressbar, txtRePass1Instrct,
          txtRePass1RePass, txtRePass3PassMatched);
    }
    // id holds the lookup that failed. For example, if only the matched-password text were
    // missing, the name of that entry would appear after "Missing required view with ID: ".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

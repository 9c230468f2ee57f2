/*
 * Binds the change email layout: a LinearLayout root holding a button, an edit field, a
 * ConstraintLayout, an image view, three text views and an included toolbar. Callers either
 * inflate a new tree or pass an existing root, and both paths end in bind. bind resolves eight
 * children in a fixed order and throws a NullPointerException naming the first missing id. The
 * toolbar is found as a plain view and then wrapped in its own CommonToolbarBinding, so callers
 * reach its children through toolBar.
 */
package com.brivitra.docubay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivitra.docubay.R;
import com.brivitra.docubay.utils.customView.button.NunitosansSemiBoldButton;
import com.brivitra.docubay.utils.customView.editText.NunitosansSemiBoldEditView;
import com.brivitra.docubay.utils.customView.textView.NunitosansBlackTextView;
import com.brivitra.docubay.utils.customView.textView.NunitosansRegularTextView;
import com.brivitra.docubay.utils.customView.textView.NunitosansSemiBoldTextView;

public final class FragmentChangeEmailAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NunitosansSemiBoldButton btnSubmit;

  /**
   * Bound as its own field, separate from ivErrorIcon. Each lookup goes by id anywhere under the
   * root, so bind does not check which container a view sits in.
   */
  @NonNull
  public final ConstraintLayout clError;

  @NonNull
  public final NunitosansSemiBoldEditView etEditEmail;

  @NonNull
  public final AppCompatImageView ivErrorIcon;

  /**
   * A nested binding for the included toolbar, not a plain view.
   */
  @NonNull
  public final CommonToolbarBinding toolBar;

  @NonNull
  public final NunitosansSemiBoldTextView tvDesc;

  @NonNull
  public final NunitosansBlackTextView tvTitle;

  @NonNull
  public final NunitosansRegularTextView txtChangeUsername1AlreadyEmail;

  /**
   * Private, so instances come only from bind after every lookup has succeeded; it just stores the
   * arguments.
   */
  private FragmentChangeEmailAddBinding(@NonNull LinearLayout rootView,
      @NonNull NunitosansSemiBoldButton btnSubmit, @NonNull ConstraintLayout clError,
      @NonNull NunitosansSemiBoldEditView etEditEmail, @NonNull AppCompatImageView ivErrorIcon,
      @NonNull CommonToolbarBinding toolBar, @NonNull NunitosansSemiBoldTextView tvDesc,
      @NonNull NunitosansBlackTextView tvTitle,
      @NonNull NunitosansRegularTextView txtChangeUsername1AlreadyEmail) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.clError = clError;
    this.etEditEmail = etEditEmail;
    this.ivErrorIcon = ivErrorIcon;
    this.toolBar = toolBar;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
    this.txtChangeUsername1AlreadyEmail = txtChangeUsername1AlreadyEmail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChangeEmailAddBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false leave the root without container layout params and detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChangeEmailAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params for the root; attaching happens by hand
    // below. For that reason attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_change_email_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChangeEmailAddBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // The first lookup that fails decides the error. For example, if both the button and the
      // title are missing, the message names btn_submit, because it is checked first.
      id = R.id.btn_submit;
      NunitosansSemiBoldButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.cl_error;
      ConstraintLayout clError = ViewBindings.findChildViewById(rootView, id);
      if (clError == null) {
        break missingId;
      }

      id = R.id.et_edit_email;
      NunitosansSemiBoldEditView etEditEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEditEmail == null) {
        break missingId;
      }

      id = R.id.iv_error_icon;
      AppCompatImageView ivErrorIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivErrorIcon == null) {
        break missingId;
      }

      id = R.id.toolBar;
      // Looked up as a plain View because this id marks the root of the included toolbar layout.
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      // Called only after the null check above, so CommonToolbarBinding.bind never receives null.
      // If a later lookup fails, this nested binding is dropped with the other locals.
      CommonToolbarBinding binding_toolBar = CommonToolbarBinding.bind(toolBar);

      id = R.id.tv_desc;
      NunitosansSemiBoldTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_title;
      NunitosansBlackTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.txt_change_username1_already_email;
      NunitosansRegularTextView txtChangeUsername1AlreadyEmail = ViewBindings.findChildViewById(rootView, id);
      if (txtChangeUsername1AlreadyEmail == null) {
        break missingId;
      }

      // All eight lookups succeeded by this point. The cast throws ClassCastException if the
      // layout root is not a LinearLayout.
      return new FragmentChangeEmailAddBinding((LinearLayout) rootView, btnSubmit, clError,
          etEditEmail, ivErrorIcon, binding_toolBar, tvDesc, tvTitle,
          txtChangeUsername1AlreadyEmail);
    }
    // getResourceName converts the id of the failed lookup into its package:type/entry name, so
    // the exception message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

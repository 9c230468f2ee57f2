/*
 * Gives typed access to a form layout with a text input, an error row, a title, a next control and
 * an included toolbar. The inflate overloads build R.layout.fragment_verify_current_password and
 * call bind. bind resolves six required views by id, plus the toolbar, whose raw view is wrapped
 * through CommonToolbarBinding.bind. The private constructor runs only after every lookup
 * succeeds, so each field, including the nested toolBar binding, is non-null on any instance; the
 * first missing view stops bind with an exception naming it.
 */
package com.brivitra.docubay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivitra.docubay.R;
import com.brivitra.docubay.utils.customView.editText.NunitosansSemiBoldEditView;
import com.brivitra.docubay.utils.customView.textView.NunitosansBlackTextView;
import com.brivitra.docubay.utils.customView.textView.NunitosansRegularTextView;
import com.brivitra.docubay.utils.customView.textView.NunitosansSemiBoldTextView;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentVerifyCurrentPasswordBinding implements ViewBinding {
  /**
   * The layout's root must be a LinearLayout for the cast in bind to pass.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NunitosansSemiBoldTextView btnChangePass1Next;

  @NonNull
  public final NunitosansSemiBoldEditView edtChangePass1CPass;

  @NonNull
  public final TextInputLayout layoutTextInput;

  @NonNull
  public final LinearLayout linearChangePass1Error;

  /**
   * Holds the CommonToolbarBinding made from the view found under R.id.toolBar, not that raw View.
   */
  @NonNull
  public final CommonToolbarBinding toolBar;

  @NonNull
  public final NunitosansRegularTextView txtChangePass1Error;

  @NonNull
  public final NunitosansBlackTextView txtChangePass1Title;

  private FragmentVerifyCurrentPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull NunitosansSemiBoldTextView btnChangePass1Next,
      @NonNull NunitosansSemiBoldEditView edtChangePass1CPass,
      @NonNull TextInputLayout layoutTextInput, @NonNull LinearLayout linearChangePass1Error,
      @NonNull CommonToolbarBinding toolBar, @NonNull NunitosansRegularTextView txtChangePass1Error,
      @NonNull NunitosansBlackTextView txtChangePass1Title) {
    this.rootView = rootView;
    this.btnChangePass1Next = btnChangePass1Next;
    this.edtChangePass1CPass = edtChangePass1CPass;
    this.layoutTextInput = layoutTextInput;
    this.linearChangePass1Error = linearChangePass1Error;
    this.toolBar = toolBar;
    this.txtChangePass1Error = txtChangePass1Error;
    this.txtChangePass1Title = txtChangePass1Title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVerifyCurrentPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVerifyCurrentPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout root itself; with true the inflater would hand back
    // parent instead, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.fragment_verify_current_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVerifyCurrentPasswordBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Checks run top to bottom; e.g. if edt_change_pass1_c_pass is absent, btn_change_pass1_next
    // passes, the break fires and the message names the edit field, with later views never looked
    // up.
    missingId: {
      id = R.id.btn_change_pass1_next;
      NunitosansSemiBoldTextView btnChangePass1Next = ViewBindings.findChildViewById(rootView, id);
      if (btnChangePass1Next == null) {
        break missingId;
      }

      id = R.id.edt_change_pass1_c_pass;
      NunitosansSemiBoldEditView edtChangePass1CPass = ViewBindings.findChildViewById(rootView, id);
      if (edtChangePass1CPass == null) {
        break missingId;
      }

      id = R.id.layoutTextInput;
      TextInputLayout layoutTextInput = ViewBindings.findChildViewById(rootView, id);
      if (layoutTextInput == null) {
        break missingId;
      }

      id = R.id.linear_change_pass1_error;
      LinearLayout linearChangePass1Error = ViewBindings.findChildViewById(rootView, id);
      if (linearChangePass1Error == null) {
        break missingId;
      }

      id = R.id.toolBar;
      // Found as a plain View and typed only after the null check, since CommonToolbarBinding.bind
      // takes a View.
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      // Any exception thrown inside CommonToolbarBinding.bind is not caught here, so it leaves
      // bind directly rather than through the missing-id path below.
      CommonToolbarBinding binding_toolBar = CommonToolbarBinding.bind(toolBar);

      id = R.id.txt_change_pass1_error;
      NunitosansRegularTextView txtChangePass1Error = ViewBindings.findChildViewById(rootView, id);
      if (txtChangePass1Error == null) {
        break missingId;
      }

      id = R.id.txt_change_pass1_title;
      NunitosansBlackTextView txtChangePass1Title = ViewBindings.findChildViewById(rootView, id);
      if (txtChangePass1Title == null) {
        break missingId;
      }

      return new FragmentVerifyCurrentPasswordBinding((LinearLayout) rootView, btnChangePass1Next,
          edtChangePass1CPass, layoutTextInput, linearChangePass1Error, binding_toolBar,
          txtChangePass1Error, txtChangePass1Title);
    }
    // Reached only through a break; id names the first view that came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

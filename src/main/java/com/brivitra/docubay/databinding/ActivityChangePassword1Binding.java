/*
 * Gives typed references to the views of the activity_change_password1 layout. Both inflate
 * methods build the view tree and pass its root to bind. bind finds seven child views in a fixed
 * order, wraps the included toolbar in a CmnToolbarBinding, and only then calls the private
 * constructor. If a lookup comes back null, the chain stops with a NullPointerException that names
 * the missing id.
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

import com.brivitra.docubay.R;
import com.google.android.material.textfield.TextInputLayout;

import androidx.viewbinding.ViewBindings;

public final class ActivityChangePassword1Binding {
  /**
   * bind casts the root to LinearLayout only after every lookup has passed, so a tree whose top
   * view is another type throws ClassCastException at that point.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnChangePass1Next;

  @NonNull
  public final AppCompatEditText edtChangePass1CPass;

  /**
   * Holds the nested binding for the included toolbar, not the include's View, so the toolbar's
   * children are reached through it.
   */
  @NonNull
  public final CmnToolbarBinding includeChangePass1;

  @NonNull
  public final TextInputLayout layoutTextInput;

  @NonNull
  public final LinearLayout linearChangePass1Error;

  @NonNull
  public final AppCompatTextView txtChangePass1Error;

  @NonNull
  public final AppCompatTextView txtChangePass1Title;

  private ActivityChangePassword1Binding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnChangePass1Next, @NonNull AppCompatEditText edtChangePass1CPass,
      @NonNull CmnToolbarBinding includeChangePass1, @NonNull TextInputLayout layoutTextInput,
      @NonNull LinearLayout linearChangePass1Error, @NonNull AppCompatTextView txtChangePass1Error,
      @NonNull AppCompatTextView txtChangePass1Title) {
    this.rootView = rootView;
    this.btnChangePass1Next = btnChangePass1Next;
    this.edtChangePass1CPass = edtChangePass1CPass;
    this.includeChangePass1 = includeChangePass1;
    this.layoutTextInput = layoutTextInput;
    this.linearChangePass1Error = linearChangePass1Error;
    this.txtChangePass1Error = txtChangePass1Error;
    this.txtChangePass1Title = txtChangePass1Title;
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
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached.
   */
  @NonNull
  public static ActivityChangePassword1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangePassword1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed here, so the inflater uses parent only for layout params. Attaching
    // is done below, and attachToParent true needs a non-null parent because addView is called on
    // it.
    View root = inflater.inflate(R.layout.activity_change_password1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangePassword1Binding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    // Lookups follow the alphabetical order of the id names. The first null breaks out of this
    // block past the constructor, with id left on the view that failed.
    missingId: {
      id = R.id.btn_change_pass1_next;
      AppCompatButton btnChangePass1Next = ViewBindings.findChildViewById(rootView, id);
      if (btnChangePass1Next == null) {
        break missingId;
      }

      id = R.id.edt_change_pass1_c_pass;
      AppCompatEditText edtChangePass1CPass = ViewBindings.findChildViewById(rootView, id);
      if (edtChangePass1CPass == null) {
        break missingId;
      }

      id = R.id.include_change_pass1;
      View includeChangePass1 = ViewBindings.findChildViewById(rootView, id);
      if (includeChangePass1 == null) {
        break missingId;
      }
      CmnToolbarBinding binding_includeChangePass1 = CmnToolbarBinding.bind(includeChangePass1);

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

      id = R.id.txt_change_pass1_error;
      AppCompatTextView txtChangePass1Error = ViewBindings.findChildViewById(rootView, id);
      if (txtChangePass1Error == null) {
        break missingId;
      }

      id = R.id.txt_change_pass1_title;
      AppCompatTextView txtChangePass1Title = ViewBindings.findChildViewById(rootView, id);
      if (txtChangePass1Title == null) {
        break missingId;
      }

      return new ActivityChangePassword1Binding((LinearLayout) rootView, btnChangePass1Next,
          edtChangePass1CPass, binding_includeChangePass1, layoutTextInput, linearChangePass1Error,
          txtChangePass1Error, txtChangePass1Title);
    }
    // Example: if edt_change_pass1_c_pass is absent but btn_change_pass1_next was found, id still
    // holds the second id, and the message carries its resource name in the form
    // package:id/edt_change_pass1_c_pass.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the views of the activity_create_password layout, so callers can reach
 * them without looking them up by id. An instance can only come from bind. Callers either run bind
 * on a view tree they already have, or call inflate, which builds the tree from the layout and
 * then calls bind. bind looks up every required child in a fixed order and stops at the first one
 * it cannot find. So a binding that is returned has all nine child references filled in, and the
 * toolbar section arrives as a nested CmnToolbarBinding.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brivitra.docubay.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityCreatePasswordBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnCrt1Next;

  @NonNull
  public final AppCompatEditText edtCrt1Pass;

  @NonNull
  public final AppCompatImageView imgVCrt1Banner;

  @NonNull
  public final AppCompatImageView imgVCrt1PassGreen;

  @NonNull
  public final CmnToolbarBinding includeCrt1Act;

  @NonNull
  public final LinearLayout linearCrt1Middle;

  @NonNull
  public final LinearLayoutCompat linearCrt1PassValidation;

  @NonNull
  public final LinearLayoutCompat linearCrt1Progressbar;

  @NonNull
  public final AppCompatTextView txtCrt1CrtPass;

  /**
   * Private, so every instance comes from bind, which has already checked each argument against
   * null.
   */
  private ActivityCreatePasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnCrt1Next, @NonNull AppCompatEditText edtCrt1Pass,
      @NonNull AppCompatImageView imgVCrt1Banner, @NonNull AppCompatImageView imgVCrt1PassGreen,
      @NonNull CmnToolbarBinding includeCrt1Act, @NonNull LinearLayout linearCrt1Middle,
      @NonNull LinearLayoutCompat linearCrt1PassValidation,
      @NonNull LinearLayoutCompat linearCrt1Progressbar, @NonNull AppCompatTextView txtCrt1CrtPass) {
    this.rootView = rootView;
    this.btnCrt1Next = btnCrt1Next;
    this.edtCrt1Pass = edtCrt1Pass;
    this.imgVCrt1Banner = imgVCrt1Banner;
    this.imgVCrt1PassGreen = imgVCrt1PassGreen;
    this.includeCrt1Act = includeCrt1Act;
    this.linearCrt1Middle = linearCrt1Middle;
    this.linearCrt1PassValidation = linearCrt1PassValidation;
    this.linearCrt1Progressbar = linearCrt1Progressbar;
    this.txtCrt1CrtPass = txtCrt1CrtPass;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreatePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreatePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create matching layout params for the root;
    // the attach happens by hand just below, which means a true attachToParent with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.activity_create_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end here, so they apply the same missing-view checks as a direct bind
    // call.
    return bind(root);
  }

  @NonNull
  public static ActivityCreatePasswordBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn_crt1_next;
      // findChildViewById searches beneath rootView, so the root itself never counts as a match
      // even if it carries this id.
      AppCompatButton btnCrt1Next = ViewBindings.findChildViewById(rootView, id);
      if (btnCrt1Next == null) {
        break missingId;
      }

      id = R.id.edt_crt1_pass;
      AppCompatEditText edtCrt1Pass = ViewBindings.findChildViewById(rootView, id);
      if (edtCrt1Pass == null) {
        break missingId;
      }

      id = R.id.imgV_crt1_banner;
      AppCompatImageView imgVCrt1Banner = ViewBindings.findChildViewById(rootView, id);
      if (imgVCrt1Banner == null) {
        break missingId;
      }

      id = R.id.imgV_crt1_pass_green;
      AppCompatImageView imgVCrt1PassGreen = ViewBindings.findChildViewById(rootView, id);
      if (imgVCrt1PassGreen == null) {
        break missingId;
      }

      id = R.id.include_crt1_act;
      View includeCrt1Act = ViewBindings.findChildViewById(rootView, id);
      if (includeCrt1Act == null) {
        break missingId;
      }
      // The included view is turned into its own binding as soon as it is found; any lookups
      // inside the toolbar are done by CmnToolbarBinding, not here.
      CmnToolbarBinding binding_includeCrt1Act = CmnToolbarBinding.bind(includeCrt1Act);

      id = R.id.linear_crt1_middle;
      LinearLayout linearCrt1Middle = ViewBindings.findChildViewById(rootView, id);
      if (linearCrt1Middle == null) {
        break missingId;
      }

      id = R.id.linear_crt1_pass_validation;
      LinearLayoutCompat linearCrt1PassValidation = ViewBindings.findChildViewById(rootView, id);
      if (linearCrt1PassValidation == null) {
        break missingId;
      }

      id = R.id.linear_crt1_progressbar;
      LinearLayoutCompat linearCrt1Progressbar = ViewBindings.findChildViewById(rootView, id);
      if (linearCrt1Progressbar == null) {
        break missingId;
      }

      id = R.id.txt_crt1_crt_pass;
      AppCompatTextView txtCrt1CrtPass = ViewBindings.findChildViewById(rootView, id);
      if (txtCrt1CrtPass == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed; the cast requires the layout's top view to be
      // a ConstraintLayout, otherwise a ClassCastException is thrown here.
      return new ActivityCreatePasswordBinding((ConstraintLayout) rootView, btnCrt1Next,
          edtCrt1Pass, imgVCrt1Banner, imgVCrt1PassGreen, binding_includeCrt1Act, linearCrt1Middle,
          linearCrt1PassValidation, linearCrt1Progressbar, txtCrt1CrtPass);
    }
    // id still holds the last value assigned before the break, which is the missing view's id. For
    // example, if the button and the edit field are found but the banner is not, id is
    // R.id.imgV_crt1_banner and the name ends in id/imgV_crt1_banner.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

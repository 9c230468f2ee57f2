/*
 * Wraps an inflated fragment_verify_otp layout so that its six child views and the included
 * toolbar's binding sit in final fields. inflate builds the tree and hands its root to bind. bind
 * looks up each ID under that root, wraps the toolbar, and only then calls the private
 * constructor; otherwise it throws a NullPointerException naming the first missing ID. getRoot
 * returns the top ConstraintLayout.
 */
package com.brivitra.docubay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivitra.docubay.R;
import com.brivitra.docubay.utils.customView.otpTextView.OtpTextView;
import com.brivitra.docubay.utils.customView.textView.NunitosansBlackTextView;
import com.brivitra.docubay.utils.customView.textView.NunitosansSemiBoldTextView;

public final class FragmentVerifyOtpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Uses the same ID name as the button in the forgot-password binding but is declared as
   * AppCompatButton here. R.id constants are shared across the app, so the two bindings differ
   * only in the root they search and the type they expect.
   */
  @NonNull
  public final AppCompatButton btnRePass2Verify;

  @NonNull
  public final LinearLayout linearRePass2Error;

  /**
   * A single OtpTextView takes the place of the four separate edit texts held by the
   * forgot-password binding.
   */
  @NonNull
  public final OtpTextView otpView;

  @NonNull
  public final CommonToolbarBinding toolBar;

  @NonNull
  public final NunitosansSemiBoldTextView tvDesc;

  @NonNull
  public final NunitosansBlackTextView tvTitle;

  @NonNull
  public final AppCompatTextView txtRePass2Error;

  private FragmentVerifyOtpBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnRePass2Verify, @NonNull LinearLayout linearRePass2Error,
      @NonNull OtpTextView otpView, @NonNull CommonToolbarBinding toolBar,
      @NonNull NunitosansSemiBoldTextView tvDesc, @NonNull NunitosansBlackTextView tvTitle,
      @NonNull AppCompatTextView txtRePass2Error) {
    this.rootView = rootView;
    this.btnRePass2Verify = btnRePass2Verify;
    this.linearRePass2Error = linearRePass2Error;
    this.otpView = otpView;
    this.toolBar = toolBar;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
    this.txtRePass2Error = txtRePass2Error;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVerifyOtpBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives no container layout params and no attachment; the caller adds getRoot
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVerifyOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned view is the layout's own root rather than
    // parent. Attaching happens below only when asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_verify_otp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVerifyOtpBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to the error below.
    int id;
    // The fixed lookup order decides which ID is reported: with both otp_view and tv_title absent,
    // the break happens at otp_view.
    missingId: {
      id = R.id.btn_rePass2_verify;
      // A view found under this ID but of another class fails the implicit cast here with
      // ClassCastException instead of reaching the error below.
      AppCompatButton btnRePass2Verify = ViewBindings.findChildViewById(rootView, id);
      if (btnRePass2Verify == null) {
        break missingId;
      }

      id = R.id.linear_rePass2_error;
      LinearLayout linearRePass2Error = ViewBindings.findChildViewById(rootView, id);
      if (linearRePass2Error == null) {
        break missingId;
      }

      id = R.id.otp_view;
      OtpTextView otpView = ViewBindings.findChildViewById(rootView, id);
      if (otpView == null) {
        break missingId;
      }

      id = R.id.toolBar;
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      // Runs only once toolBar is known to be non-null.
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

      id = R.id.txt_rePass2_error;
      AppCompatTextView txtRePass2Error = ViewBindings.findChildViewById(rootView, id);
      if (txtRePass2Error == null) {
        break missingId;
      }

      // Requires the layout's root to be a ConstraintLayout; any other type throws
      // ClassCastException.
      return new FragmentVerifyOtpBinding((ConstraintLayout) rootView, btnRePass2Verify,
          linearRePass2Error, otpView, binding_toolBar, tvDesc, tvTitle, txtRePass2Error);
    }
    // id still holds the ID of the failed lookup, and getResourceName gives its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

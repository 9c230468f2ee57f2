/*
 * Gives typed access to the PIN entry layout: six edit fields, a verify control, a background
 * image, a container, two text labels and an included toolbar. Both inflate overloads create the
 * layout detached and hand its root to bind. bind checks each required view by id in a fixed
 * sequence and throws on the first one absent. The toolbar is stored as a nested
 * CommonToolbarBinding rather than a raw view, so its children are reached through that object.
 */
package com.brivitra.docubay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivitra.docubay.R;
import com.brivitra.docubay.utils.customView.textView.NunitosansBlackTextView;
import com.brivitra.docubay.utils.customView.textView.NunitosansSemiBoldTextView;

public final class FragmentActivateTvPinBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NunitosansSemiBoldTextView btnActivateVerify;

  @NonNull
  public final AppCompatEditText edt1Pin;

  @NonNull
  public final AppCompatEditText edt2Pin;

  @NonNull
  public final AppCompatEditText edt3Pin;

  @NonNull
  public final AppCompatEditText edt4Pin;

  @NonNull
  public final AppCompatEditText edt5Pin;

  @NonNull
  public final AppCompatEditText edt6Pin;

  @NonNull
  public final AppCompatImageView imgVActivatePinBg;

  @NonNull
  public final RelativeLayout relativeGenerate;

  /**
   * Nested binding for the included toolbar. It wraps the view found under the toolBar id instead
   * of holding that view directly.
   */
  @NonNull
  public final CommonToolbarBinding toolBar;

  @NonNull
  public final NunitosansSemiBoldTextView txtActivatePin1;

  @NonNull
  public final NunitosansBlackTextView txtActivatePin2;

  /**
   * Private, so instances come only from bind, after every lookup succeeds and the toolbar binding
   * has been created.
   */
  private FragmentActivateTvPinBinding(@NonNull ConstraintLayout rootView,
      @NonNull NunitosansSemiBoldTextView btnActivateVerify, @NonNull AppCompatEditText edt1Pin,
      @NonNull AppCompatEditText edt2Pin, @NonNull AppCompatEditText edt3Pin,
      @NonNull AppCompatEditText edt4Pin, @NonNull AppCompatEditText edt5Pin,
      @NonNull AppCompatEditText edt6Pin, @NonNull AppCompatImageView imgVActivatePinBg,
      @NonNull RelativeLayout relativeGenerate, @NonNull CommonToolbarBinding toolBar,
      @NonNull NunitosansSemiBoldTextView txtActivatePin1,
      @NonNull NunitosansBlackTextView txtActivatePin2) {
    this.rootView = rootView;
    this.btnActivateVerify = btnActivateVerify;
    this.edt1Pin = edt1Pin;
    this.edt2Pin = edt2Pin;
    this.edt3Pin = edt3Pin;
    this.edt4Pin = edt4Pin;
    this.edt5Pin = edt5Pin;
    this.edt6Pin = edt6Pin;
    this.imgVActivatePinBg = imgVActivatePinBg;
    this.relativeGenerate = relativeGenerate;
    this.toolBar = toolBar;
    this.txtActivatePin1 = txtActivatePin1;
    this.txtActivatePin2 = txtActivatePin2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentActivateTvPinBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate: no parent is passed, so the caller adds getRoot to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentActivateTvPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so inflate returns the layout root. When attachToParent is true
    // the root is added below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_activate_tv_pin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentActivateTvPinBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // The block is left by break only when a view is missing. The success path returns from inside
    // it, so the code after the block is the failure path.
    missingId: {
      id = R.id.btn_activate_verify;
      NunitosansSemiBoldTextView btnActivateVerify = ViewBindings.findChildViewById(rootView, id);
      if (btnActivateVerify == null) {
        break missingId;
      }

      id = R.id.edt1_Pin;
      AppCompatEditText edt1Pin = ViewBindings.findChildViewById(rootView, id);
      if (edt1Pin == null) {
        break missingId;
      }

      id = R.id.edt2_Pin;
      AppCompatEditText edt2Pin = ViewBindings.findChildViewById(rootView, id);
      if (edt2Pin == null) {
        break missingId;
      }

      id = R.id.edt3_Pin;
      AppCompatEditText edt3Pin = ViewBindings.findChildViewById(rootView, id);
      if (edt3Pin == null) {
        break missingId;
      }

      id = R.id.edt4_Pin;
      AppCompatEditText edt4Pin = ViewBindings.findChildViewById(rootView, id);
      if (edt4Pin == null) {
        break missingId;
      }

      id = R.id.edt5_Pin;
      AppCompatEditText edt5Pin = ViewBindings.findChildViewById(rootView, id);
      if (edt5Pin == null) {
        break missingId;
      }

      id = R.id.edt6_Pin;
      AppCompatEditText edt6Pin = ViewBindings.findChildViewById(rootView, id);
      if (edt6Pin == null) {
        break missingId;
      }

      id = R.id.imgV_activate_pin_bg;
      AppCompatImageView imgVActivatePinBg = ViewBindings.findChildViewById(rootView, id);
      if (imgVActivatePinBg == null) {
        break missingId;
      }

      id = R.id.relative_generate;
      RelativeLayout relativeGenerate = ViewBindings.findChildViewById(rootView, id);
      if (relativeGenerate == null) {
        break missingId;
      }

      id = R.id.toolBar;
      // Found as a plain View because it is only passed on to CommonToolbarBinding.bind, not
      // stored.
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      // Runs before the last two lookups, so the toolbar binding is built even if a later lookup
      // fails and the whole bind throws.
      CommonToolbarBinding binding_toolBar = CommonToolbarBinding.bind(toolBar);

      id = R.id.txt_activate_pin1;
      NunitosansSemiBoldTextView txtActivatePin1 = ViewBindings.findChildViewById(rootView, id);
      if (txtActivatePin1 == null) {
        break missingId;
      }

      id = R.id.txt_activate_pin2;
      NunitosansBlackTextView txtActivatePin2 = ViewBindings.findChildViewById(rootView, id);
      if (txtActivatePin2 == null) {
        break missingId;
      }

      // Reached only when all twelve views are found. The root cast fails with ClassCastException
      // if rootView is not a ConstraintLayout.
      return new FragmentActivateTvPinBinding((ConstraintLayout) rootView, btnActivateVerify,
          edt1Pin, edt2Pin, edt3Pin, edt4Pin, edt5Pin, edt6Pin, imgVActivatePinBg, relativeGenerate,
          binding_toolBar, txtActivatePin1, txtActivatePin2);
    }
    // If every earlier lookup succeeds and edt4_Pin is not found, id holds edt4_Pin and its full
    // resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

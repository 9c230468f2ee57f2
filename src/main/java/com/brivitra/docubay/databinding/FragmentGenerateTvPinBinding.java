/*
 * Binds the TV pin generation fragment layout to typed fields under a ConstraintLayout root: a
 * background image, a relative container, an included toolbar wrapped in its own binding, and four
 * styled text views. Both inflate overloads inflate the layout without attaching it, attach it
 * only on request, and then call bind. bind searches the seven ids in field order, binds the
 * toolbar include as soon as it is found, and either builds the holder or throws naming the first
 * missing id.
 */
package com.brivitra.docubay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivitra.docubay.R;
import com.brivitra.docubay.utils.customView.textView.NunitosansBlackTextView;
import com.brivitra.docubay.utils.customView.textView.NunitosansSemiBoldTextView;

public final class FragmentGenerateTvPinBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgVGeneratePinBg;

  @NonNull
  public final RelativeLayout relativeGenerate;

  /**
   * Nested binding for the included toolbar layout, built in bind from the view found at
   * R.id.toolBar.
   */
  @NonNull
  public final CommonToolbarBinding toolBar;

  @NonNull
  public final NunitosansSemiBoldTextView txtGeneratePin1;

  @NonNull
  public final NunitosansBlackTextView txtGeneratePin2;

  @NonNull
  public final NunitosansSemiBoldTextView txtGeneratePinRegeneratePin;

  @NonNull
  public final NunitosansSemiBoldTextView txtGenerateServerPin;

  /**
   * Private, so bind is the only way to get an instance, and every argument it receives has passed
   * a null check.
   */
  private FragmentGenerateTvPinBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgVGeneratePinBg, @NonNull RelativeLayout relativeGenerate,
      @NonNull CommonToolbarBinding toolBar, @NonNull NunitosansSemiBoldTextView txtGeneratePin1,
      @NonNull NunitosansBlackTextView txtGeneratePin2,
      @NonNull NunitosansSemiBoldTextView txtGeneratePinRegeneratePin,
      @NonNull NunitosansSemiBoldTextView txtGenerateServerPin) {
    this.rootView = rootView;
    this.imgVGeneratePinBg = imgVGeneratePinBg;
    this.relativeGenerate = relativeGenerate;
    this.toolBar = toolBar;
    this.txtGeneratePin1 = txtGeneratePin1;
    this.txtGeneratePin2 = txtGeneratePin2;
    this.txtGeneratePinRegeneratePin = txtGeneratePinRegeneratePin;
    this.txtGenerateServerPin = txtGenerateServerPin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGenerateTvPinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGenerateTvPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, a null parent makes addView throw NullPointerException; the
    // one-argument overload avoids this by passing false.
    View root = inflater.inflate(R.layout.fragment_generate_tv_pin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGenerateTvPinBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported below.
    int id;
    // Example: if the image and the relative container are found but toolBar is not, the break
    // leaves id equal to R.id.toolBar, and none of the four text views is searched.
    missingId: {
      id = R.id.imgV_generate_pin_bg;
      AppCompatImageView imgVGeneratePinBg = ViewBindings.findChildViewById(rootView, id);
      if (imgVGeneratePinBg == null) {
        break missingId;
      }

      id = R.id.relative_generate;
      RelativeLayout relativeGenerate = ViewBindings.findChildViewById(rootView, id);
      if (relativeGenerate == null) {
        break missingId;
      }

      id = R.id.toolBar;
      // Looked up as a plain View because only the include root is needed; its typed children come
      // from CommonToolbarBinding.
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      // Called only after the null check above. Any exception it throws leaves bind before the
      // text views are looked up.
      CommonToolbarBinding binding_toolBar = CommonToolbarBinding.bind(toolBar);

      id = R.id.txt_generate_pin1;
      NunitosansSemiBoldTextView txtGeneratePin1 = ViewBindings.findChildViewById(rootView, id);
      if (txtGeneratePin1 == null) {
        break missingId;
      }

      id = R.id.txt_generate_pin2;
      // The neighbouring text views are semi-bold, but this field is the black-weight class. The
      // generic lookup casts on assignment, so a different class at this id throws
      // ClassCastException.
      NunitosansBlackTextView txtGeneratePin2 = ViewBindings.findChildViewById(rootView, id);
      if (txtGeneratePin2 == null) {
        break missingId;
      }

      id = R.id.txt_generate_pin_regenerate_pin;
      NunitosansSemiBoldTextView txtGeneratePinRegeneratePin = ViewBindings.findChildViewById(rootView, id);
      if (txtGeneratePinRegeneratePin == null) {
        break missingId;
      }

      id = R.id.txt_generate_server_pin;
      NunitosansSemiBoldTextView txtGenerateServerPin = ViewBindings.findChildViewById(rootView, id);
      if (txtGenerateServerPin == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout root. The toolbar is passed as binding_toolBar, not as
      // the raw include view.
      return new FragmentGenerateTvPinBinding((ConstraintLayout) rootView, imgVGeneratePinBg,
          relativeGenerate, binding_toolBar, txtGeneratePin1, txtGeneratePin2,
          txtGeneratePinRegeneratePin, txtGenerateServerPin);
    }
    // Builds the message from the resource name of the first id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

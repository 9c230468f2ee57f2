/*
 * Gives typed access to the views of the activity_generate_pin layout. inflate builds that layout
 * and hands its root to bind; bind can also be called on a tree built elsewhere. bind checks the
 * seven required children one by one, in declaration order, and either returns a fully populated
 * binding or throws a NullPointerException that names the first missing id. The included toolbar
 * is wrapped in its own CmnToolbarBinding rather than stored as a plain view.
 */
package com.brivitra.docubay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brivitra.docubay.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityGeneratePinBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgVGeneratePinBg;

  @NonNull
  public final CmnToolbarBinding includeGeneratePin;

  @NonNull
  public final RelativeLayout relativeGenerate;

  @NonNull
  public final AppCompatTextView txtGeneratePin1;

  @NonNull
  public final AppCompatTextView txtGeneratePin2;

  @NonNull
  public final AppCompatTextView txtGeneratePinRegeneratePin;

  @NonNull
  public final AppCompatTextView txtGenerateServerPin;

  /**
   * Only bind calls this, after all seven children have been found, so none of the stored
   * references is null.
   */
  private ActivityGeneratePinBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgVGeneratePinBg,
      @NonNull CmnToolbarBinding includeGeneratePin, @NonNull RelativeLayout relativeGenerate,
      @NonNull AppCompatTextView txtGeneratePin1, @NonNull AppCompatTextView txtGeneratePin2,
      @NonNull AppCompatTextView txtGeneratePinRegeneratePin,
      @NonNull AppCompatTextView txtGenerateServerPin) {
    this.rootView = rootView;
    this.imgVGeneratePinBg = imgVGeneratePinBg;
    this.includeGeneratePin = includeGeneratePin;
    this.relativeGenerate = relativeGenerate;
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
  public static ActivityGeneratePinBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: no parent and no attach, so the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGeneratePinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params to the inflated root; addView below does
    // the actual attach, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_generate_pin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGeneratePinBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.imgV_generate_pin_bg;
      // Lookups search only below rootView; a view with this id on the root itself would not be
      // found.
      AppCompatImageView imgVGeneratePinBg = ViewBindings.findChildViewById(rootView, id);
      if (imgVGeneratePinBg == null) {
        break missingId;
      }

      id = R.id.include_generate_pin;
      View includeGeneratePin = ViewBindings.findChildViewById(rootView, id);
      if (includeGeneratePin == null) {
        break missingId;
      }
      // Created right after the null check, so the nested binding always wraps a view that is
      // known to exist.
      CmnToolbarBinding binding_includeGeneratePin = CmnToolbarBinding.bind(includeGeneratePin);

      id = R.id.relative_generate;
      RelativeLayout relativeGenerate = ViewBindings.findChildViewById(rootView, id);
      if (relativeGenerate == null) {
        break missingId;
      }

      id = R.id.txt_generate_pin1;
      AppCompatTextView txtGeneratePin1 = ViewBindings.findChildViewById(rootView, id);
      if (txtGeneratePin1 == null) {
        break missingId;
      }

      id = R.id.txt_generate_pin2;
      AppCompatTextView txtGeneratePin2 = ViewBindings.findChildViewById(rootView, id);
      if (txtGeneratePin2 == null) {
        break missingId;
      }

      id = R.id.txt_generate_pin_regenerate_pin;
      AppCompatTextView txtGeneratePinRegeneratePin = ViewBindings.findChildViewById(rootView, id);
      if (txtGeneratePinRegeneratePin == null) {
        break missingId;
      }

      id = R.id.txt_generate_server_pin;
      AppCompatTextView txtGenerateServerPin = ViewBindings.findChildViewById(rootView, id);
      if (txtGenerateServerPin == null) {
        break missingId;
      }

      // Runs only if every check above passed; the root must be a ConstraintLayout for the cast to
      // succeed.
      return new ActivityGeneratePinBinding((ConstraintLayout) rootView, imgVGeneratePinBg,
          binding_includeGeneratePin, relativeGenerate, txtGeneratePin1, txtGeneratePin2,
          txtGeneratePinRegeneratePin, txtGenerateServerPin);
    }
    // The break leaves id set to the failing lookup. For example, if the background image and the
    // toolbar are found but relative_generate is not, the message names the relative_generate id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

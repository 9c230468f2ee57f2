/*
 * Binds the force update dialog layout, a CardView root holding a semi-bold text view and a
 * regular text view, to typed public fields. Both inflate overloads pass the inflated root to
 * bind, which looks up the two views by id in a fixed order. It returns a binding only when both
 * are present, and otherwise throws naming the first missing id. The private constructor sets each
 * field once, so a binding keeps the views found at bind time.
 */
package com.brivitra.docubay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivitra.docubay.R;
import com.brivitra.docubay.utils.customView.textView.NunitosansRegularTextView;
import com.brivitra.docubay.utils.customView.textView.NunitosansSemiBoldTextView;

public final class FragmentForceUpdateDialogBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final NunitosansSemiBoldTextView btnForceUpdate;

  @NonNull
  public final NunitosansRegularTextView txtDialogForceUpdate;

  private FragmentForceUpdateDialogBinding(@NonNull CardView rootView,
      @NonNull NunitosansSemiBoldTextView btnForceUpdate,
      @NonNull NunitosansRegularTextView txtDialogForceUpdate) {
    this.rootView = rootView;
    this.btnForceUpdate = btnForceUpdate;
    this.txtDialogForceUpdate = txtDialogForceUpdate;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentForceUpdateDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no parent layout parameters and is never attached; the
    // caller adds it to a hierarchy later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentForceUpdateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_force_update_dialog, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentForceUpdateDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported below.
    int id;
    missingId: {
      // Checked first, so when both views are missing, the message names btn_force_update and
      // txt_dialog_force_update is never searched.
      id = R.id.btn_force_update;
      NunitosansSemiBoldTextView btnForceUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnForceUpdate == null) {
        break missingId;
      }

      id = R.id.txt_dialog_force_update;
      // The generic lookup casts on assignment, so the view at this id must be a
      // NunitosansRegularTextView or a subclass, or ClassCastException is thrown.
      NunitosansRegularTextView txtDialogForceUpdate = ViewBindings.findChildViewById(rootView, id);
      if (txtDialogForceUpdate == null) {
        break missingId;
      }

      // The cast requires a CardView root.
      return new FragmentForceUpdateDialogBinding((CardView) rootView, btnForceUpdate,
          txtDialogForceUpdate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

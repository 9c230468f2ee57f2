/*
 * Binds a logout dialog with a CardView root and two required children, btnDialogLogout and
 * txtDialogLogoutCancel. inflate passes the inflated root to bind, which returns the binding only
 * if both are found and otherwise throws a NullPointerException naming the first missing id.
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
import com.brivitra.docubay.utils.customView.button.NunitosansSemiBoldButton;
import com.brivitra.docubay.utils.customView.textView.NunitosansSemiBoldTextView;

public final class FragmentLogoutDialogBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * The types do not follow the names: btnDialogLogout is a text view and txtDialogLogoutCancel is
   * a button, so casts and listener code must follow the declared types.
   */
  @NonNull
  public final NunitosansSemiBoldTextView btnDialogLogout;

  @NonNull
  public final NunitosansSemiBoldButton txtDialogLogoutCancel;

  private FragmentLogoutDialogBinding(@NonNull CardView rootView,
      @NonNull NunitosansSemiBoldTextView btnDialogLogout,
      @NonNull NunitosansSemiBoldButton txtDialogLogoutCancel) {
    this.rootView = rootView;
    this.btnDialogLogout = btnDialogLogout;
    this.txtDialogLogoutCancel = txtDialogLogoutCancel;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLogoutDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLogoutDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so that it returns the dialog root; attachToParent true
    // then adds the root by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_logout_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLogoutDialogBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.btn_dialog_logout;
      NunitosansSemiBoldTextView btnDialogLogout = ViewBindings.findChildViewById(rootView, id);
      if (btnDialogLogout == null) {
        break missingId;
      }

      // Checked second, so this id is reported only when btn_dialog_logout was found.
      id = R.id.txt_dialog_logout_cancel;
      NunitosansSemiBoldButton txtDialogLogoutCancel = ViewBindings.findChildViewById(rootView, id);
      if (txtDialogLogoutCancel == null) {
        break missingId;
      }

      // The cast requires a CardView at the top of the layout.
      return new FragmentLogoutDialogBinding((CardView) rootView, btnDialogLogout,
          txtDialogLogoutCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

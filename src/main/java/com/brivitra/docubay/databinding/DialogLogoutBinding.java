/*
 * Wraps the dialog_logout layout as final fields: a CardView root with one AppCompatTextView and
 * one AppCompatButton child. inflate builds the layout and passes its root to bind, which finds
 * both children, throws if either is absent, and otherwise constructs the binding.
 */
package com.brivitra.docubay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.brivitra.docubay.R;

import androidx.viewbinding.ViewBindings;

public final class DialogLogoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Typed AppCompatTextView despite its btn prefix, while txtDialogLogoutCancel below is an
   * AppCompatButton; code using these fields gets those types.
   */
  @NonNull
  public final AppCompatTextView btnDialogLogout;

  @NonNull
  public final AppCompatButton txtDialogLogoutCancel;

  private DialogLogoutBinding(@NonNull CardView rootView,
      @NonNull AppCompatTextView btnDialogLogout,
      @NonNull AppCompatButton txtDialogLogoutCancel) {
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
  public static DialogLogoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLogoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent fails at addView, so a parent is required in that
    // case.
    View root = inflater.inflate(R.layout.dialog_logout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLogoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.btn_dialog_logout;
      AppCompatTextView btnDialogLogout = ViewBindings.findChildViewById(rootView, id);
      if (btnDialogLogout == null) {
        break missingId;
      }

      id = R.id.txt_dialog_logout_cancel;
      AppCompatButton txtDialogLogoutCancel = ViewBindings.findChildViewById(rootView, id);
      if (txtDialogLogoutCancel == null) {
        break missingId;
      }

      // The CardView cast means a root of any other type raises ClassCastException here.
      return new DialogLogoutBinding((CardView) rootView, btnDialogLogout, txtDialogLogoutCancel);
    }
    // id still holds the identifier of the lookup that came back null, and getResourceName turns
    // it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the views of the dialog_fragment_clear_all layout: a CardView root
 * with an AppCompatButton and an AppCompatTextView child. Callers get an instance from inflate,
 * which builds the layout and hands its root to bind, or they call bind directly on a root
 * inflated elsewhere. bind looks up both children and constructs the object only after both are
 * found, so a returned instance has every reference filled.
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

public final class DialogFragmentClearAllBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatButton btnDialogClearAll;

  @NonNull
  public final AppCompatTextView txtDialogClearAllCancel;

  private DialogFragmentClearAllBinding(@NonNull CardView rootView,
      @NonNull AppCompatButton btnDialogClearAll,
      @NonNull AppCompatTextView txtDialogClearAllCancel) {
    this.rootView = rootView;
    this.btnDialogClearAll = btnDialogClearAll;
    this.txtDialogClearAllCancel = txtDialogClearAllCancel;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentClearAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentClearAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // always done by addView below instead, so parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.dialog_fragment_clear_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentClearAllBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.btn_dialog_clear_all;
      AppCompatButton btnDialogClearAll = ViewBindings.findChildViewById(rootView, id);
      if (btnDialogClearAll == null) {
        break missingId;
      }

      id = R.id.txt_dialog_clear_all_cancel;
      AppCompatTextView txtDialogClearAllCancel = ViewBindings.findChildViewById(rootView, id);
      if (txtDialogClearAllCancel == null) {
        break missingId;
      }

      // Casts the root to CardView, so bind throws ClassCastException when it is given a root of
      // another type.
      return new DialogFragmentClearAllBinding((CardView) rootView, btnDialogClearAll,
          txtDialogClearAllCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the dialog_fragment_app_exit layout: a card root with an exit button and a cancel text
 * view. bind finds both children by id, button first, and throws naming the first one absent; the
 * inflate overloads create the tree and call bind.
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

import com.brivitra.docubay.R;

import androidx.viewbinding.ViewBindings;

public final class DialogFragmentAppExitBinding {

  @NonNull

  private final CardView rootView;


  @NonNull

  public final AppCompatButton btnDialogExit;


  @NonNull

  public final AppCompatTextView txtDialogExitCancel;

  /**
   * Private, so a binding exists only after bind has found both children.
   */
  private DialogFragmentAppExitBinding (@NonNull CardView rootView,
          @NonNull AppCompatButton btnDialogExit, @NonNull AppCompatTextView txtDialogExitCancel) {
    this.rootView = rootView;
    this.btnDialogExit = btnDialogExit;
    this.txtDialogExitCancel = txtDialogExitCancel;
  }

  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentAppExitBinding bind(@NonNull View rootView) {
      // The id of the last lookup is kept so a missing view can be named in the exception.
      int id;
      // With both children missing the exception names btn_dialog_exit, since the block exits
      // before the cancel text is searched.
      missingId: {
        id = R.id.btn_dialog_exit;
        AppCompatButton btnDialogExit = ViewBindings.findChildViewById(rootView, id);
        if (btnDialogExit == null) {
          break missingId;
        }
        
        id = R.id.txt_dialog_exit_cancel;
        AppCompatTextView txtDialogExitCancel = ViewBindings.findChildViewById(rootView, id);
        if (txtDialogExitCancel == null) {
          break missingId;
        }
        
        // The root is cast only here, after both lookups, so a non-CardView root surfaces as
        // ClassCastException only when both children exist.
        return new DialogFragmentAppExitBinding((CardView) rootView, btnDialogExit,
            txtDialogExitCancel);
      }
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static DialogFragmentAppExitBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentAppExitBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable ViewGroup parent, boolean attachToParent) {
      // Attach is false so the inflater returns the inflated card rather than the parent.
      View root = inflater.inflate(R.layout.dialog_fragment_app_exit, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
  }

}

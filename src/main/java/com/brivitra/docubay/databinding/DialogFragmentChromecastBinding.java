/*
 * Holds typed references to the dialog_fragment_chromecast layout's card root, its confirm button
 * and its cancel text view. bind finds the two children by id, confirm first, and throws naming
 * the first absent one; the inflate overloads inflate and delegate to it.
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

public final class DialogFragmentChromecastBinding {

  @NonNull

  private final CardView rootView;


  @NonNull

  public final AppCompatButton btnDialogChromecConfirm;


  @NonNull

  public final AppCompatTextView txtDialogChromecCancel;

  /**
   * Private, so only bind can create a binding and does so only after both lookups succeed.
   */
  private DialogFragmentChromecastBinding (@NonNull CardView rootView,
          @NonNull AppCompatButton btnDialogChromecConfirm,
          @NonNull AppCompatTextView txtDialogChromecCancel) {
    this.rootView = rootView;
    this.btnDialogChromecConfirm = btnDialogChromecConfirm;
    this.txtDialogChromecCancel = txtDialogChromecCancel;
  }

  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentChromecastBinding bind(@NonNull View rootView) {
      // The id of the last lookup is kept so a missing view can be named in the exception.
      int id;
      // A missing confirm button ends the block before the cancel text is searched, so only one
      // missing id is ever reported per call.
      missingId: {
        id = R.id.btn_dialog_chromec_confirm;
        AppCompatButton btnDialogChromecConfirm = ViewBindings.findChildViewById(rootView, id);
        if (btnDialogChromecConfirm == null) {
          break missingId;
        }
        
        id = R.id.txt_dialog_chromec_cancel;
        AppCompatTextView txtDialogChromecCancel = ViewBindings.findChildViewById(rootView, id);
        if (txtDialogChromecCancel == null) {
          break missingId;
        }
        
        return new DialogFragmentChromecastBinding((CardView) rootView, btnDialogChromecConfirm,
            txtDialogChromecCancel);
      }
      // The name comes from resources, so the message carries the readable id entry rather than
      // its integer.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static DialogFragmentChromecastBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentChromecastBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable ViewGroup parent, boolean attachToParent) {
      // Inflating with attach false returns the card itself; attaching by hand only when asked
      // means attachToParent true needs a non-null parent.
      View root = inflater.inflate(R.layout.dialog_fragment_chromecast, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
  }

}

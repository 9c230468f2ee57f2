/*
 * Binds the dialog_u_name_changed layout, whose root must be a CardView, to typed references for
 * its two AppCompatButtons, one AppCompatImageView and two AppCompatTextViews. Both inflate
 * overloads load the layout and pass the root to bind, and callers with an already inflated view
 * can call bind directly. bind builds the object only after all five children are found, so no
 * public field is ever null.
 */
package com.brivitra.docubay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import com.brivitra.docubay.R;

import androidx.viewbinding.ViewBindings;

public final class DialogUNameChangedBinding {
  /**
   * Private and reached through getRoot; it is the same view that was handed to bind, cast to
   * CardView.
   */
  private final CardView rootView;

  public final AppCompatButton btnUnameChangedBtL;

  public final AppCompatButton btnVerifyemailmobBtL;

  public final AppCompatImageView imgVCloseUnameChanged;

  public final AppCompatTextView txtUnameChangedDesc;

  public final AppCompatTextView txtUnameChangedTitle;

  private DialogUNameChangedBinding(CardView rootView,
      AppCompatButton btnUnameChangedBtL, AppCompatButton btnVerifyemailmobBtL,
      AppCompatImageView imgVCloseUnameChanged,
      AppCompatTextView txtUnameChangedDesc,
      AppCompatTextView txtUnameChangedTitle) {
    this.rootView = rootView;
    this.btnUnameChangedBtL = btnUnameChangedBtL;
    this.btnVerifyemailmobBtL = btnVerifyemailmobBtL;
    this.imgVCloseUnameChanged = imgVCloseUnameChanged;
    this.txtUnameChangedDesc = txtUnameChangedDesc;
    this.txtUnameChangedTitle = txtUnameChangedTitle;
  }

  public CardView getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the root stays detached and gets no layout params from
   * a container.
   */
  public static DialogUNameChangedBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogUNameChangedBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's own root, which bind needs,
    // rather than parent; parent must be non-null whenever attachToParent is true, or addView is
    // called on null.
    View root = inflater.inflate(R.layout.dialog_u_name_changed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogUNameChangedBinding bind(View rootView) {
    // Each required child is looked up in turn; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.btn_unameChanged_BtL;
      AppCompatButton btnUnameChangedBtL = ViewBindings.findChildViewById(rootView, id);
      if (btnUnameChangedBtL == null) {
        break missingId;
      }

      id = R.id.btn_verifyemailmob_BtL;
      AppCompatButton btnVerifyemailmobBtL = ViewBindings.findChildViewById(rootView, id);
      if (btnVerifyemailmobBtL == null) {
        break missingId;
      }

      id = R.id.imgV_close_unameChanged;
      AppCompatImageView imgVCloseUnameChanged = ViewBindings.findChildViewById(rootView, id);
      if (imgVCloseUnameChanged == null) {
        break missingId;
      }

      id = R.id.txt_unameChanged_desc;
      AppCompatTextView txtUnameChangedDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtUnameChangedDesc == null) {
        break missingId;
      }

      id = R.id.txt_unameChanged_title;
      AppCompatTextView txtUnameChangedTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtUnameChangedTitle == null) {
        break missingId;
      }

      // The CardView cast runs only after all five lookups succeed, so a root of another type
      // surfaces as a ClassCastException, not as a missing-ID error.
      return new DialogUNameChangedBinding((CardView) rootView, btnUnameChangedBtL,
          btnVerifyemailmobBtL, imgVCloseUnameChanged, txtUnameChangedDesc, txtUnameChangedTitle);
    }
    // id still holds the value set just before the failed lookup; if only txt_unameChanged_desc is
    // absent, the three earlier views were found and getResourceName gives that ID in
    // package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

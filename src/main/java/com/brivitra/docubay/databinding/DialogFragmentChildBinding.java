/*
 * Exposes the views of the dialog_fragment_child layout: a yes button, an image, a no text and two
 * title texts within a card. bind searches for the five children by id in that fixed order,
 * leaving by a throw at the first absent one, and only a complete set reaches the private
 * constructor. The inflate overloads inflate the layout and hand its root to bind, so all three
 * entry points share one validation path.
 */
package com.brivitra.docubay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import com.brivitra.docubay.R;

import androidx.viewbinding.ViewBindings;

public final class DialogFragmentChildBinding {

  @NonNull

  private final CardView rootView;


  @NonNull

  public final AppCompatButton btnDialogChildYes;


  @NonNull

  public final AppCompatImageView imgDialogChild;


  @NonNull

  public final AppCompatTextView txtDialogChildNo;


  /**
   * Distinct from txtDialogChildTitle1 below; each is found by its own id, txt_dialog_child_title
   * and txt_dialog_child_title1.
   */
  @NonNull

  public final AppCompatTextView txtDialogChildTitle;


  @NonNull

  public final AppCompatTextView txtDialogChildTitle1;

  private DialogFragmentChildBinding (@NonNull CardView rootView,
          @NonNull AppCompatButton btnDialogChildYes, @NonNull AppCompatImageView imgDialogChild,
          @NonNull AppCompatTextView txtDialogChildNo,
          @NonNull AppCompatTextView txtDialogChildTitle,
          @NonNull AppCompatTextView txtDialogChildTitle1) {
    this.rootView = rootView;
    this.btnDialogChildYes = btnDialogChildYes;
    this.imgDialogChild = imgDialogChild;
    this.txtDialogChildNo = txtDialogChildNo;
    this.txtDialogChildTitle = txtDialogChildTitle;
    this.txtDialogChildTitle1 = txtDialogChildTitle1;
  }

  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentChildBinding bind(@NonNull View rootView) {
      // The id of the last lookup is kept so a missing view can be named in the exception.
      int id;
      // Example: if img_dialog_child and txt_dialog_child_title are both absent, the button lookup
      // succeeds, the image lookup returns null, and the exception names img_dialog_child; the
      // title is never searched.
      missingId: {
        id = R.id.btn_dialog_child_yes;
        AppCompatButton btnDialogChildYes = ViewBindings.findChildViewById(rootView, id);
        if (btnDialogChildYes == null) {
          break missingId;
        }
        
        id = R.id.img_dialog_child;
        AppCompatImageView imgDialogChild = ViewBindings.findChildViewById(rootView, id);
        if (imgDialogChild == null) {
          break missingId;
        }
        
        id = R.id.txt_dialog_child_no;
        AppCompatTextView txtDialogChildNo = ViewBindings.findChildViewById(rootView, id);
        if (txtDialogChildNo == null) {
          break missingId;
        }
        
        id = R.id.txt_dialog_child_title;
        AppCompatTextView txtDialogChildTitle = ViewBindings.findChildViewById(rootView, id);
        if (txtDialogChildTitle == null) {
          break missingId;
        }
        
        id = R.id.txt_dialog_child_title1;
        AppCompatTextView txtDialogChildTitle1 = ViewBindings.findChildViewById(rootView, id);
        if (txtDialogChildTitle1 == null) {
          break missingId;
        }
        
        // Casting here means the root's type is checked only after all five searches succeed.
        return new DialogFragmentChildBinding((CardView) rootView, btnDialogChildYes,
            imgDialogChild, txtDialogChildNo, txtDialogChildTitle, txtDialogChildTitle1);
      }
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static DialogFragmentChildBinding inflate(@NonNull LayoutInflater inflater) {
      // Equivalent to inflate(inflater, null, false): no parent, no layout params from one,
      // nothing attached.
      return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentChildBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable ViewGroup parent, boolean attachToParent) {
      // Attach false keeps the return value the card root, so bind searches the dialog's own tree.
      View root = inflater.inflate(R.layout.dialog_fragment_child, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
  }

}

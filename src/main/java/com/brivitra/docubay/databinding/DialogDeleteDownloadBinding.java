/*
 * Exposes the views of the dialog_delete_download layout: a confirm button, an image and three
 * text views inside a card root. bind checks the five children by id in declaration order and
 * leaves through a throw on the first one not found; the inflate overloads only create the tree
 * and delegate to bind. No field points at the root, so the card is reached only through getRoot.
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

public final class DialogDeleteDownloadBinding {

  @NonNull

  private final CardView rootView;


  @NonNull

  public final AppCompatButton btnDialogDeleteYes;


  @NonNull

  public final AppCompatImageView imgDialog;


  @NonNull

  public final AppCompatTextView txtDialogChildTitle1;


  @NonNull

  public final AppCompatTextView txtDialogDeleteNo;


  @NonNull

  public final AppCompatTextView txtDialogDownloadDeleteTitle;

  /**
   * Private, so every instance comes from bind with all five children already confirmed present.
   */
  private DialogDeleteDownloadBinding (@NonNull CardView rootView,
          @NonNull AppCompatButton btnDialogDeleteYes, @NonNull AppCompatImageView imgDialog,
          @NonNull AppCompatTextView txtDialogChildTitle1,
          @NonNull AppCompatTextView txtDialogDeleteNo,
          @NonNull AppCompatTextView txtDialogDownloadDeleteTitle) {
    this.rootView = rootView;
    this.btnDialogDeleteYes = btnDialogDeleteYes;
    this.imgDialog = imgDialog;
    this.txtDialogChildTitle1 = txtDialogChildTitle1;
    this.txtDialogDeleteNo = txtDialogDeleteNo;
    this.txtDialogDownloadDeleteTitle = txtDialogDownloadDeleteTitle;
  }

  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDeleteDownloadBinding bind(@NonNull View rootView) {
      // The id of the last lookup is kept so a missing view can be named in the exception.
      int id;
      // Here the root is cast to CardView only at the return, so a root of another type that has
      // all five children fails there with ClassCastException rather than before the searches.
      missingId: {
        id = R.id.btn_dialog_delete_yes;
        AppCompatButton btnDialogDeleteYes = ViewBindings.findChildViewById(rootView, id);
        if (btnDialogDeleteYes == null) {
          break missingId;
        }
        
        id = R.id.img_dialog;
        AppCompatImageView imgDialog = ViewBindings.findChildViewById(rootView, id);
        if (imgDialog == null) {
          break missingId;
        }
        
        id = R.id.txt_dialog_child_title1;
        AppCompatTextView txtDialogChildTitle1 = ViewBindings.findChildViewById(rootView, id);
        if (txtDialogChildTitle1 == null) {
          break missingId;
        }
        
        id = R.id.txt_dialog_delete_no;
        AppCompatTextView txtDialogDeleteNo = ViewBindings.findChildViewById(rootView, id);
        if (txtDialogDeleteNo == null) {
          break missingId;
        }
        
        id = R.id.txt_dialog_download_delete_title;
        AppCompatTextView txtDialogDownloadDeleteTitle = ViewBindings.findChildViewById(rootView, id);
        if (txtDialogDownloadDeleteTitle == null) {
          break missingId;
        }
        
        return new DialogDeleteDownloadBinding((CardView) rootView, btnDialogDeleteYes, imgDialog,
            txtDialogChildTitle1, txtDialogDeleteNo, txtDialogDownloadDeleteTitle);
      }
      // getResourceName turns the stored int back into the full package:type/entry name, so a
      // missing delete title is reported by its txt_dialog_download_delete_title entry rather than
      // a bare number.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static DialogDeleteDownloadBinding inflate(@NonNull LayoutInflater inflater) {
      // Same as the three-argument form with a null parent and no attaching; the caller must add
      // getRoot() to a container itself.
      return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDeleteDownloadBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable ViewGroup parent, boolean attachToParent) {
      // Attach stays false during inflation so the returned view is the layout root, not the
      // parent; with true the inflater would return the parent and bind would search the wrong
      // tree.
      View root = inflater.inflate(R.layout.dialog_delete_download, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
  }

}

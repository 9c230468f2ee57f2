/*
 * Binds the grace pack dialog layout, whose root is a CardView, to typed fields for a close image,
 * an info image, a linear container and a text view. cardviewBgPromocode is not looked up by id:
 * bind treats the root itself as that card, so rootView and cardviewBgPromocode point to the same
 * object. The four children are found by id in a fixed order, and a missing one ends bind with an
 * exception naming it. Both inflate overloads end in bind.
 */
package com.brivitra.docubay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivitra.docubay.R;
import com.brivitra.docubay.utils.customView.textView.NunitosansRegularTextView;

public final class FragmentGracePackDialogBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Same object as rootView: bind sets it by casting the root, not by searching the children.
   */
  @NonNull
  public final CardView cardviewBgPromocode;

  @NonNull
  public final AppCompatImageView imgVClose;

  @NonNull
  public final AppCompatImageView imgVDialogInfo;

  @NonNull
  public final LinearLayout linearMngMemGrace;

  @NonNull
  public final NunitosansRegularTextView txtDialogCinfo;

  private FragmentGracePackDialogBinding(@NonNull CardView rootView,
      @NonNull CardView cardviewBgPromocode, @NonNull AppCompatImageView imgVClose,
      @NonNull AppCompatImageView imgVDialogInfo, @NonNull LinearLayout linearMngMemGrace,
      @NonNull NunitosansRegularTextView txtDialogCinfo) {
    this.rootView = rootView;
    this.cardviewBgPromocode = cardviewBgPromocode;
    this.imgVClose = imgVClose;
    this.imgVDialogInfo = imgVDialogInfo;
    this.linearMngMemGrace = linearMngMemGrace;
    this.txtDialogCinfo = txtDialogCinfo;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGracePackDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is not attached and has no parent layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGracePackDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_grace_pack_dialog, parent, false);
    // A null parent with attachToParent true makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGracePackDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported below.
    int id;
    missingId: {
      // Taking the root directly records no id for this field, so it can never be reported as
      // missing. A root that is not a CardView throws ClassCastException here, before any child
      // lookup.
      CardView cardviewBgPromocode = (CardView) rootView;

      // First id searched, so when several children are missing, the message names imgV_close.
      id = R.id.imgV_close;
      AppCompatImageView imgVClose = ViewBindings.findChildViewById(rootView, id);
      if (imgVClose == null) {
        break missingId;
      }

      id = R.id.imgV_dialog_info;
      AppCompatImageView imgVDialogInfo = ViewBindings.findChildViewById(rootView, id);
      if (imgVDialogInfo == null) {
        break missingId;
      }

      id = R.id.linear_mng_mem_grace;
      LinearLayout linearMngMemGrace = ViewBindings.findChildViewById(rootView, id);
      if (linearMngMemGrace == null) {
        break missingId;
      }

      // Last lookup: if only this view is missing, every other child was found, yet bind still
      // throws and names txt_dialog_Cinfo.
      id = R.id.txt_dialog_Cinfo;
      NunitosansRegularTextView txtDialogCinfo = ViewBindings.findChildViewById(rootView, id);
      if (txtDialogCinfo == null) {
        break missingId;
      }

      // The root appears twice, once as the binding's root and once as cardviewBgPromocode, both
      // from the same cast view.
      return new FragmentGracePackDialogBinding((CardView) rootView, cardviewBgPromocode, imgVClose,
          imgVDialogInfo, linearMngMemGrace, txtDialogCinfo);
    }
    // Every break comes right after id is assigned, so id holds the missing child's id and never
    // the root's.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

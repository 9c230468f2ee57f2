/*
 * Binds the views of the dialog_custom_upgrade_buy layout: a root card, two images, a linear
 * container and a text view. Inflation goes through the three-argument inflate into bind, which
 * resolves the children by id one at a time and stops at the first one missing. A binding
 * therefore exists only when all four children were found, and its fields cannot be reassigned
 * because they are final.
 */
package com.brivitra.docubay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import com.brivitra.docubay.R;

import androidx.viewbinding.ViewBindings;

public final class DialogCustomUpgradeBuyBinding {

  @NonNull

  private final CardView rootView;


  /**
   * Same object as rootView; bind obtains it by casting the root, not by searching for a child.
   */
  @NonNull

  public final CardView cardviewBgPromocode;


  @NonNull

  public final AppCompatImageView imgVClose;


  @NonNull

  public final AppCompatImageView imgVDialogInfo;


  @NonNull

  public final LinearLayout linearUpgrade;


  @NonNull

  public final AppCompatTextView txtDialogCinfo;

  /**
   * Only bind calls this, and only after each lookup returned a view, which is what backs the
   * non-null fields.
   */
  private DialogCustomUpgradeBuyBinding (@NonNull CardView rootView,
          @NonNull CardView cardviewBgPromocode, @NonNull AppCompatImageView imgVClose,
          @NonNull AppCompatImageView imgVDialogInfo, @NonNull LinearLayout linearUpgrade,
          @NonNull AppCompatTextView txtDialogCinfo) {
    this.rootView = rootView;
    this.cardviewBgPromocode = cardviewBgPromocode;
    this.imgVClose = imgVClose;
    this.imgVDialogInfo = imgVDialogInfo;
    this.linearUpgrade = linearUpgrade;
    this.txtDialogCinfo = txtDialogCinfo;
  }

  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCustomUpgradeBuyBinding bind(@NonNull View rootView) {
      // The id of the last lookup is kept so a missing view can be named in the exception.
      int id;
      // Lookups run in the order close image, info image, container, text, and the first null one
      // wins: if both imgV_dialog_info and txt_dialog_Cinfo are absent, the exception names only
      // imgV_dialog_info.
      missingId: {
        CardView cardviewBgPromocode = (CardView) rootView;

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
        
        id = R.id.linear_upgrade;
        LinearLayout linearUpgrade = ViewBindings.findChildViewById(rootView, id);
        if (linearUpgrade == null) {
          break missingId;
        }
        
        id = R.id.txt_dialog_Cinfo;
        AppCompatTextView txtDialogCinfo = ViewBindings.findChildViewById(rootView, id);
        if (txtDialogCinfo == null) {
          break missingId;
        }
        
        return new DialogCustomUpgradeBuyBinding((CardView) rootView, cardviewBgPromocode,
            imgVClose, imgVDialogInfo, linearUpgrade, txtDialogCinfo);
      }
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static DialogCustomUpgradeBuyBinding inflate(@NonNull LayoutInflater inflater) {
      // Inflates with no parent, so the root gets no parent-derived layout params and is not
      // attached anywhere.
      return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCustomUpgradeBuyBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable ViewGroup parent, boolean attachToParent) {
      View root = inflater.inflate(R.layout.dialog_custom_upgrade_buy, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
  }

}

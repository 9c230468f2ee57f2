/*
 * Binds the subscription dialog layout, a CardView root holding two image views, a LinearLayout
 * and a text view. Both inflate overloads funnel into bind, which checks the four children in a
 * fixed order and throws naming the first one missing. One public field, cardviewBgPromocode, is
 * the root itself rather than a child.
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

public final class FragmentBuySubscriptionDialogBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Refers to the same object as rootView, so changes made through it act on the dialog's root
   * card.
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
  public final NunitosansRegularTextView txtDialogCinfo;

  private FragmentBuySubscriptionDialogBinding(@NonNull CardView rootView,
      @NonNull CardView cardviewBgPromocode, @NonNull AppCompatImageView imgVClose,
      @NonNull AppCompatImageView imgVDialogInfo, @NonNull LinearLayout linearUpgrade,
      @NonNull NunitosansRegularTextView txtDialogCinfo) {
    this.rootView = rootView;
    this.cardviewBgPromocode = cardviewBgPromocode;
    this.imgVClose = imgVClose;
    this.imgVDialogInfo = imgVDialogInfo;
    this.linearUpgrade = linearUpgrade;
    this.txtDialogCinfo = txtDialogCinfo;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBuySubscriptionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBuySubscriptionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here; attaching is done manually below, so
    // attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_buy_subscription_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBuySubscriptionDialogBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // This view is the root itself, so it is taken by cast rather than searched for.
      // ViewBindings.findChildViewById only looks below the root, so it would not match the root's
      // own id. If the root is not a CardView, the cast throws ClassCastException before any
      // lookup runs.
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
      NunitosansRegularTextView txtDialogCinfo = ViewBindings.findChildViewById(rootView, id);
      if (txtDialogCinfo == null) {
        break missingId;
      }

      // rootView goes in twice, as the root and as cardviewBgPromocode, so getRoot and that field
      // return the same instance.
      return new FragmentBuySubscriptionDialogBinding((CardView) rootView, cardviewBgPromocode,
          imgVClose, imgVDialogInfo, linearUpgrade, txtDialogCinfo);
    }
    // getResourceName turns the id of the failed lookup into its package:type/entry name, which
    // the message then carries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds direct references to the views of the fragment_member_ship layout, so callers can reach
 * them without looking each one up. Either inflate overload builds the view tree from that layout
 * and hands its root to bind, and bind can also be called on a tree inflated elsewhere. bind
 * searches beneath the root for each required id in a fixed order and wraps the included toolbar
 * in its own CommonToolbarBinding. Only when every lookup succeeds does it call the private
 * constructor, which stores each reference once. The first id that cannot be found ends the search
 * and is reported in a NullPointerException, so a partly filled binding is never returned.
 */
package com.brivitra.docubay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivitra.docubay.R;
import com.brivitra.docubay.utils.customView.button.NunitosansSemiBoldButton;
import com.brivitra.docubay.utils.customView.editText.NunitosansSemiBoldEditView;
import com.brivitra.docubay.utils.customView.textView.NunitosansBlackTextView;
import com.brivitra.docubay.utils.customView.textView.NunitosansBoldTextView;
import com.brivitra.docubay.utils.customView.textView.NunitosansSemiBoldTextView;

public final class FragmentMemberShipBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed only through getRoot; bind casts the view
   * it receives to NestedScrollView before it is stored here.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final NunitosansSemiBoldButton btnMngMemDaysRemainingOnetribe;

  @NonNull
  public final NunitosansSemiBoldButton btnPremiumRemainingDays;

  @NonNull
  public final CardView cardOnetribe;

  @NonNull
  public final CardView cardPremium;

  @NonNull
  public final ConstraintLayout clOnetribe;

  @NonNull
  public final ConstraintLayout clPremium;

  @NonNull
  public final NunitosansSemiBoldEditView edtCrt3Promocode;

  @NonNull
  public final AppCompatImageView imgVDialogInfo;

  /**
   * Holds the binding of the included toolbar layout rather than its root view, so that layout's
   * views are reached through this object; bind builds it by passing the include's root to
   * CommonToolbarBinding.bind.
   */
  @NonNull
  public final CommonToolbarBinding includeMngMemAct;

  @NonNull
  public final ImageView ivOnetribe;

  @NonNull
  public final ImageView ivOnetribeStatus;

  @NonNull
  public final ImageView ivPremium;

  @NonNull
  public final ImageView ivPremiumStatus;

  @NonNull
  public final LinearLayout layoutManageMember;

  @NonNull
  public final LinearLayoutCompat linearCrt1Progressbar;

  @NonNull
  public final LinearLayout linearMngMemSliderDots;

  @NonNull
  public final LinearLayout linearPromocode;

  /**
   * Only a reference to the list; nothing in this class sets an adapter or layout manager on it,
   * so the caller has to attach them.
   */
  @NonNull
  public final RecyclerView rvMngMemPayUpgrade;

  @NonNull
  public final NunitosansSemiBoldTextView tvDesc;

  @NonNull
  public final NunitosansBlackTextView tvOnetribeTitle;

  @NonNull
  public final NunitosansSemiBoldTextView tvPremiumDate;

  @NonNull
  public final NunitosansBlackTextView tvPremiumTitle;

  @NonNull
  public final NunitosansSemiBoldTextView txtCrt3Apply;

  @NonNull
  public final NunitosansSemiBoldTextView txtCrt3Message;

  @NonNull
  public final NunitosansSemiBoldTextView txtCrt3MessageError;

  @NonNull
  public final NunitosansBoldTextView txtDialogCinfo;

  @NonNull
  public final NunitosansSemiBoldTextView txtMngMemPayConfirm;

  @NonNull
  public final NunitosansSemiBoldTextView txtOnetribeDate;

  @NonNull
  public final NunitosansSemiBoldTextView txtOnetribeDesc;

  /**
   * Private, so bind is the only way to create an instance. The arguments must arrive in the same
   * order as the fields. Several neighbours share a type, such as the two buttons or the many
   * NunitosansSemiBoldTextView views, so a swapped pair would still compile but point fields at
   * the wrong views.
   */
  private FragmentMemberShipBinding(@NonNull NestedScrollView rootView,
      @NonNull NunitosansSemiBoldButton btnMngMemDaysRemainingOnetribe,
      @NonNull NunitosansSemiBoldButton btnPremiumRemainingDays, @NonNull CardView cardOnetribe,
      @NonNull CardView cardPremium, @NonNull ConstraintLayout clOnetribe,
      @NonNull ConstraintLayout clPremium, @NonNull NunitosansSemiBoldEditView edtCrt3Promocode,
      @NonNull AppCompatImageView imgVDialogInfo, @NonNull CommonToolbarBinding includeMngMemAct,
      @NonNull ImageView ivOnetribe, @NonNull ImageView ivOnetribeStatus,
      @NonNull ImageView ivPremium, @NonNull ImageView ivPremiumStatus,
      @NonNull LinearLayout layoutManageMember,
      @NonNull LinearLayoutCompat linearCrt1Progressbar,
      @NonNull LinearLayout linearMngMemSliderDots, @NonNull LinearLayout linearPromocode,
      @NonNull RecyclerView rvMngMemPayUpgrade, @NonNull NunitosansSemiBoldTextView tvDesc,
      @NonNull NunitosansBlackTextView tvOnetribeTitle,
      @NonNull NunitosansSemiBoldTextView tvPremiumDate,
      @NonNull NunitosansBlackTextView tvPremiumTitle,
      @NonNull NunitosansSemiBoldTextView txtCrt3Apply,
      @NonNull NunitosansSemiBoldTextView txtCrt3Message,
      @NonNull NunitosansSemiBoldTextView txtCrt3MessageError,
      @NonNull NunitosansBoldTextView txtDialogCinfo,
      @NonNull NunitosansSemiBoldTextView txtMngMemPayConfirm,
      @NonNull NunitosansSemiBoldTextView txtOnetribeDate,
      @NonNull NunitosansSemiBoldTextView txtOnetribeDesc) {
    this.rootView = rootView;
    this.btnMngMemDaysRemainingOnetribe = btnMngMemDaysRemainingOnetribe;
    this.btnPremiumRemainingDays = btnPremiumRemainingDays;
    this.cardOnetribe = cardOnetribe;
    this.cardPremium = cardPremium;
    this.clOnetribe = clOnetribe;
    this.clPremium = clPremium;
    this.edtCrt3Promocode = edtCrt3Promocode;
    this.imgVDialogInfo = imgVDialogInfo;
    this.includeMngMemAct = includeMngMemAct;
    this.ivOnetribe = ivOnetribe;
    this.ivOnetribeStatus = ivOnetribeStatus;
    this.ivPremium = ivPremium;
    this.ivPremiumStatus = ivPremiumStatus;
    this.layoutManageMember = layoutManageMember;
    this.linearCrt1Progressbar = linearCrt1Progressbar;
    this.linearMngMemSliderDots = linearMngMemSliderDots;
    this.linearPromocode = linearPromocode;
    this.rvMngMemPayUpgrade = rvMngMemPayUpgrade;
    this.tvDesc = tvDesc;
    this.tvOnetribeTitle = tvOnetribeTitle;
    this.tvPremiumDate = tvPremiumDate;
    this.tvPremiumTitle = tvPremiumTitle;
    this.txtCrt3Apply = txtCrt3Apply;
    this.txtCrt3Message = txtCrt3Message;
    this.txtCrt3MessageError = txtCrt3MessageError;
    this.txtDialogCinfo = txtDialogCinfo;
    this.txtMngMemPayConfirm = txtMngMemPayConfirm;
    this.txtOnetribeDate = txtOnetribeDate;
    this.txtOnetribeDesc = txtOnetribeDesc;
  }

  /**
   * Returns the same NestedScrollView that bind received, typed narrowly so callers need no cast;
   * every other field is a view found beneath it or a binding built from one.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching. With a null parent, LayoutInflater ignores the
   * layout_* attributes on the layout's root, so the view gets layout params only when a caller
   * later adds it to a container.
   */
  @NonNull
  public static FragmentMemberShipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMemberShipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached, passing parent only so that layout params are generated for it;
    // with attach set to true, LayoutInflater would return parent instead of the inflated root
    // that bind needs.
    View root = inflater.inflate(R.layout.fragment_member_ship, parent, false);
    // Attaching is done by hand here, so parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a view is missing, the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  /**
   * Works on any view whose tree came from fragment_member_ship. findChildViewById searches only
   * the descendants of rootView, never rootView itself. If rootView is not a ViewGroup, it returns
   * null, which sends the very first lookup to the error.
   */
  @NonNull
  public static FragmentMemberShipBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which the error below reports.
    int id;
    // The lookups stop at the first miss, so one missing view hides any later ones. For example,
    // if card_onetribe, the third lookup, is absent, id holds R.id.card_onetribe when the break
    // reaches the throw, and the remaining views are never searched for.
    missingId: {
      id = R.id.btn_mng_mem_days_remaining_onetribe;
      NunitosansSemiBoldButton btnMngMemDaysRemainingOnetribe = ViewBindings.findChildViewById(rootView, id);
      if (btnMngMemDaysRemainingOnetribe == null) {
        break missingId;
      }

      id = R.id.btn_premium_remaining_days;
      NunitosansSemiBoldButton btnPremiumRemainingDays = ViewBindings.findChildViewById(rootView, id);
      if (btnPremiumRemainingDays == null) {
        break missingId;
      }

      id = R.id.card_onetribe;
      CardView cardOnetribe = ViewBindings.findChildViewById(rootView, id);
      if (cardOnetribe == null) {
        break missingId;
      }

      id = R.id.card_premium;
      CardView cardPremium = ViewBindings.findChildViewById(rootView, id);
      if (cardPremium == null) {
        break missingId;
      }

      id = R.id.cl_onetribe;
      ConstraintLayout clOnetribe = ViewBindings.findChildViewById(rootView, id);
      if (clOnetribe == null) {
        break missingId;
      }

      id = R.id.cl_premium;
      ConstraintLayout clPremium = ViewBindings.findChildViewById(rootView, id);
      if (clPremium == null) {
        break missingId;
      }

      id = R.id.edt_crt3_promocode;
      NunitosansSemiBoldEditView edtCrt3Promocode = ViewBindings.findChildViewById(rootView, id);
      if (edtCrt3Promocode == null) {
        break missingId;
      }

      id = R.id.imgV_dialog_info;
      AppCompatImageView imgVDialogInfo = ViewBindings.findChildViewById(rootView, id);
      if (imgVDialogInfo == null) {
        break missingId;
      }

      id = R.id.include_mng_mem_act;
      View includeMngMemAct = ViewBindings.findChildViewById(rootView, id);
      if (includeMngMemAct == null) {
        break missingId;
      }
      // Built before the remaining lookups, so the toolbar binding is created even when a later
      // view turns out to be missing and the whole bind then fails.
      CommonToolbarBinding binding_includeMngMemAct = CommonToolbarBinding.bind(includeMngMemAct);

      id = R.id.iv_onetribe;
      ImageView ivOnetribe = ViewBindings.findChildViewById(rootView, id);
      if (ivOnetribe == null) {
        break missingId;
      }

      id = R.id.iv_onetribe_status;
      ImageView ivOnetribeStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivOnetribeStatus == null) {
        break missingId;
      }

      id = R.id.iv_premium;
      ImageView ivPremium = ViewBindings.findChildViewById(rootView, id);
      if (ivPremium == null) {
        break missingId;
      }

      id = R.id.iv_premium_status;
      ImageView ivPremiumStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivPremiumStatus == null) {
        break missingId;
      }

      id = R.id.layout_manage_member;
      LinearLayout layoutManageMember = ViewBindings.findChildViewById(rootView, id);
      if (layoutManageMember == null) {
        break missingId;
      }

      id = R.id.linear_crt1_progressbar;
      LinearLayoutCompat linearCrt1Progressbar = ViewBindings.findChildViewById(rootView, id);
      if (linearCrt1Progressbar == null) {
        break missingId;
      }

      // Field names follow the ids with each underscore removed and the next letter capitalised:
      // linear_mng_mem_sliderDots becomes linearMngMemSliderDots and txt_dialog_Cinfo becomes
      // txtDialogCinfo, so an id and its field stay paired by that rule.
      id = R.id.linear_mng_mem_sliderDots;
      LinearLayout linearMngMemSliderDots = ViewBindings.findChildViewById(rootView, id);
      if (linearMngMemSliderDots == null) {
        break missingId;
      }

      id = R.id.linear_promocode;
      LinearLayout linearPromocode = ViewBindings.findChildViewById(rootView, id);
      if (linearPromocode == null) {
        break missingId;
      }

      id = R.id.rv_mng_mem_pay_upgrade;
      RecyclerView rvMngMemPayUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (rvMngMemPayUpgrade == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      NunitosansSemiBoldTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_onetribe_title;
      NunitosansBlackTextView tvOnetribeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOnetribeTitle == null) {
        break missingId;
      }

      id = R.id.tv_premium_date;
      NunitosansSemiBoldTextView tvPremiumDate = ViewBindings.findChildViewById(rootView, id);
      if (tvPremiumDate == null) {
        break missingId;
      }

      id = R.id.tv_premium_title;
      NunitosansBlackTextView tvPremiumTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPremiumTitle == null) {
        break missingId;
      }

      id = R.id.txt_crt3_apply;
      NunitosansSemiBoldTextView txtCrt3Apply = ViewBindings.findChildViewById(rootView, id);
      if (txtCrt3Apply == null) {
        break missingId;
      }

      id = R.id.txt_crt3_message;
      NunitosansSemiBoldTextView txtCrt3Message = ViewBindings.findChildViewById(rootView, id);
      if (txtCrt3Message == null) {
        break missingId;
      }

      id = R.id.txt_crt3_message_error;
      NunitosansSemiBoldTextView txtCrt3MessageError = ViewBindings.findChildViewById(rootView, id);
      if (txtCrt3MessageError == null) {
        break missingId;
      }

      id = R.id.txt_dialog_Cinfo;
      NunitosansBoldTextView txtDialogCinfo = ViewBindings.findChildViewById(rootView, id);
      if (txtDialogCinfo == null) {
        break missingId;
      }

      id = R.id.txt_mng_mem_pay_confirm;
      NunitosansSemiBoldTextView txtMngMemPayConfirm = ViewBindings.findChildViewById(rootView, id);
      if (txtMngMemPayConfirm == null) {
        break missingId;
      }

      id = R.id.txt_onetribe_date;
      NunitosansSemiBoldTextView txtOnetribeDate = ViewBindings.findChildViewById(rootView, id);
      if (txtOnetribeDate == null) {
        break missingId;
      }

      id = R.id.txt_onetribe_desc;
      NunitosansSemiBoldTextView txtOnetribeDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtOnetribeDesc == null) {
        break missingId;
      }

      // Reached only when all 29 lookups have succeeded. The cast assumes the layout's root is a
      // NestedScrollView; a different root type would throw ClassCastException here instead of the
      // missing-view error.
      return new FragmentMemberShipBinding((NestedScrollView) rootView,
          btnMngMemDaysRemainingOnetribe, btnPremiumRemainingDays, cardOnetribe, cardPremium,
          clOnetribe, clPremium, edtCrt3Promocode, imgVDialogInfo, binding_includeMngMemAct,
          ivOnetribe, ivOnetribeStatus, ivPremium, ivPremiumStatus, layoutManageMember,
          linearCrt1Progressbar, linearMngMemSliderDots, linearPromocode, rvMngMemPayUpgrade,
          tvDesc, tvOnetribeTitle, tvPremiumDate, tvPremiumTitle, txtCrt3Apply, txtCrt3Message,
          txtCrt3MessageError, txtDialogCinfo, txtMngMemPayConfirm, txtOnetribeDate,
          txtOnetribeDesc);
    }
    // getResourceName turns the numeric id into a name of the form package:id/entry, for instance
    // ending in id/card_onetribe, so the message names the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing is returned on this path, so callers get either a complete binding or this
    // exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

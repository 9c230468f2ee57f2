/*
 * Wraps the view tree of R.layout.activity_my_membership in typed, final fields. The inflate
 * overloads build that tree and pass its root to bind. bind finds each required descendant by id,
 * wraps the included toolbar in its own binding, and hands everything to the private constructor.
 * That constructor is reached only after every lookup has succeeded, so an instance never holds a
 * null view; a layout that lacks any of the ids makes bind throw instead. getRoot returns the
 * scroll view at the top of the tree, which is the same object that was passed to bind.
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
import com.brivitra.docubay.utils.customView.textView.NunitosansSemiBoldTextView;

public final class ActivityMyMembershipBinding implements ViewBinding {
  /**
   * The top of the tree is exposed only through getRoot, whose return type narrows ViewBinding's
   * View to NestedScrollView so callers need no cast.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Each public field is set once, in bind, and is final, so it keeps referring to the same view
   * object for the life of this binding whatever later happens to that view's visibility or
   * contents.
   */
  @NonNull
  public final NunitosansSemiBoldButton btnMngMemDaysRemaining;

  /**
   * The Onetribe-suffixed fields have the same widget types as their unsuffixed counterparts but
   * come from separate ids, so the layout must contain both; if either member of a pair is
   * missing, bind fails.
   */
  @NonNull
  public final NunitosansSemiBoldButton btnMngMemDaysRemainingOnetribe;

  @NonNull
  public final CardView cardMngMemOnetribe;

  @NonNull
  public final CardView cardMngMemPremium;

  @NonNull
  public final ConstraintLayout constMngMem;

  @NonNull
  public final ConstraintLayout constMngMemOnetribe;

  @NonNull
  public final NunitosansSemiBoldEditView edtCrt3Promocode;

  @NonNull
  public final AppCompatImageView imgVDialogInfo;

  @NonNull
  public final ImageView imgVMngMem;

  @NonNull
  public final ImageView imgVMngMemOnetribe;

  /**
   * This is a nested binding object, not a View: bind finds the included root by its id and wraps
   * it with CommonToolbarBinding.bind, so the toolbar's own children are reached through this
   * field's members.
   */
  @NonNull
  public final CommonToolbarBinding includeMngMemAct;

  @NonNull
  public final LinearLayout layoutManageMember;

  /**
   * bind assigns this lookup to LinearLayoutCompat rather than LinearLayout, so the view declared
   * under this id must be of that class or a subclass, or the assignment throws
   * ClassCastException.
   */
  @NonNull
  public final LinearLayoutCompat linearCrt1Progressbar;

  @NonNull
  public final LinearLayout linearMngMemGrace;

  @NonNull
  public final LinearLayout linearMngMemSliderDots;

  @NonNull
  public final LinearLayout linearMngMemStatusActive;

  @NonNull
  public final LinearLayout linearMngMemStatusActiveOnetribe;

  @NonNull
  public final LinearLayout linearPromocode;

  @NonNull
  public final RecyclerView rvMngMemPayUpgrade;

  @NonNull
  public final NunitosansSemiBoldTextView txtCrt3Apply;

  @NonNull
  public final NunitosansSemiBoldTextView txtCrt3Message;

  @NonNull
  public final NunitosansSemiBoldTextView txtCrt3MessageError;

  @NonNull
  public final NunitosansSemiBoldTextView txtDialogCinfo;

  @NonNull
  public final NunitosansSemiBoldTextView txtMngMemMember;

  @NonNull
  public final NunitosansSemiBoldTextView txtMngMemMemberOnetribe;

  @NonNull
  public final NunitosansSemiBoldTextView txtMngMemPayConfirm;

  @NonNull
  public final NunitosansSemiBoldTextView txtMngMemStartEndDate;

  @NonNull
  public final NunitosansSemiBoldTextView txtMngMemStartEndDateOnetribe;

  @NonNull
  public final NunitosansBlackTextView txtMngMemType;

  @NonNull
  public final NunitosansBlackTextView txtMngMemTypeOnetribe;

  /**
   * The constructor is private, so instances come only from bind, which has already checked every
   * argument for null; it only stores references and does no lookup of its own.
   */
  private ActivityMyMembershipBinding(@NonNull NestedScrollView rootView,
      @NonNull NunitosansSemiBoldButton btnMngMemDaysRemaining,
      @NonNull NunitosansSemiBoldButton btnMngMemDaysRemainingOnetribe,
      @NonNull CardView cardMngMemOnetribe, @NonNull CardView cardMngMemPremium,
      @NonNull ConstraintLayout constMngMem, @NonNull ConstraintLayout constMngMemOnetribe,
      @NonNull NunitosansSemiBoldEditView edtCrt3Promocode,
      @NonNull AppCompatImageView imgVDialogInfo, @NonNull ImageView imgVMngMem,
      @NonNull ImageView imgVMngMemOnetribe, @NonNull CommonToolbarBinding includeMngMemAct,
      @NonNull LinearLayout layoutManageMember,
      @NonNull LinearLayoutCompat linearCrt1Progressbar, @NonNull LinearLayout linearMngMemGrace,
      @NonNull LinearLayout linearMngMemSliderDots,
      @NonNull LinearLayout linearMngMemStatusActive,
      @NonNull LinearLayout linearMngMemStatusActiveOnetribe,
      @NonNull LinearLayout linearPromocode, @NonNull RecyclerView rvMngMemPayUpgrade,
      @NonNull NunitosansSemiBoldTextView txtCrt3Apply,
      @NonNull NunitosansSemiBoldTextView txtCrt3Message,
      @NonNull NunitosansSemiBoldTextView txtCrt3MessageError,
      @NonNull NunitosansSemiBoldTextView txtDialogCinfo,
      @NonNull NunitosansSemiBoldTextView txtMngMemMember,
      @NonNull NunitosansSemiBoldTextView txtMngMemMemberOnetribe,
      @NonNull NunitosansSemiBoldTextView txtMngMemPayConfirm,
      @NonNull NunitosansSemiBoldTextView txtMngMemStartEndDate,
      @NonNull NunitosansSemiBoldTextView txtMngMemStartEndDateOnetribe,
      @NonNull NunitosansBlackTextView txtMngMemType,
      @NonNull NunitosansBlackTextView txtMngMemTypeOnetribe) {
    this.rootView = rootView;
    this.btnMngMemDaysRemaining = btnMngMemDaysRemaining;
    this.btnMngMemDaysRemainingOnetribe = btnMngMemDaysRemainingOnetribe;
    this.cardMngMemOnetribe = cardMngMemOnetribe;
    this.cardMngMemPremium = cardMngMemPremium;
    this.constMngMem = constMngMem;
    this.constMngMemOnetribe = constMngMemOnetribe;
    this.edtCrt3Promocode = edtCrt3Promocode;
    this.imgVDialogInfo = imgVDialogInfo;
    this.imgVMngMem = imgVMngMem;
    this.imgVMngMemOnetribe = imgVMngMemOnetribe;
    this.includeMngMemAct = includeMngMemAct;
    this.layoutManageMember = layoutManageMember;
    this.linearCrt1Progressbar = linearCrt1Progressbar;
    this.linearMngMemGrace = linearMngMemGrace;
    this.linearMngMemSliderDots = linearMngMemSliderDots;
    this.linearMngMemStatusActive = linearMngMemStatusActive;
    this.linearMngMemStatusActiveOnetribe = linearMngMemStatusActiveOnetribe;
    this.linearPromocode = linearPromocode;
    this.rvMngMemPayUpgrade = rvMngMemPayUpgrade;
    this.txtCrt3Apply = txtCrt3Apply;
    this.txtCrt3Message = txtCrt3Message;
    this.txtCrt3MessageError = txtCrt3MessageError;
    this.txtDialogCinfo = txtDialogCinfo;
    this.txtMngMemMember = txtMngMemMember;
    this.txtMngMemMemberOnetribe = txtMngMemMemberOnetribe;
    this.txtMngMemPayConfirm = txtMngMemPayConfirm;
    this.txtMngMemStartEndDate = txtMngMemStartEndDate;
    this.txtMngMemStartEndDateOnetribe = txtMngMemStartEndDateOnetribe;
    this.txtMngMemType = txtMngMemType;
    this.txtMngMemTypeOnetribe = txtMngMemTypeOnetribe;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Returns the very view that bind received, so the inflated root and this binding refer to one
    // shared tree.
    return rootView;
  }

  @NonNull
  public static ActivityMyMembershipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates and binds in one step; when attachToParent is true, the new root is added as the
   * parent's last child before binding.
   */
  @NonNull
  public static ActivityMyMembershipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build the root's layout params from the parent's type.
    // Passing false stops LayoutInflater from attaching the view and returning the parent, so root
    // is always the inflated layout itself, which is what bind needs.
    View root = inflater.inflate(R.layout.activity_my_membership, parent, false);
    if (attachToParent) {
      // addView uses the layout params set during inflation, so this gives the same placement as
      // attaching inside the inflater.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves the required views below rootView in the order written and returns a complete
   * binding, or throws on the first id it cannot find.
   */
  @NonNull
  public static ActivityMyMembershipBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing required view.
    int id;
    // The labeled block gives every check one shared exit: a break skips the return and lands on
    // the single throw below, with id still holding the value it was given just before the failed
    // lookup.
    missingId: {
      id = R.id.btn_mng_mem_days_remaining;
      // findChildViewById searches the root's descendants and returns null when no view carries
      // this id; the result is then cast to the declared type by the assignment.
      NunitosansSemiBoldButton btnMngMemDaysRemaining = ViewBindings.findChildViewById(rootView, id);
      if (btnMngMemDaysRemaining == null) {
        break missingId;
      }

      // Lookup order decides which id is reported when several are absent. For example, if both
      // this view and txt_mng_mem_type are missing, only this one is named, because its check runs
      // first.
      id = R.id.btn_mng_mem_days_remaining_onetribe;
      NunitosansSemiBoldButton btnMngMemDaysRemainingOnetribe = ViewBindings.findChildViewById(rootView, id);
      if (btnMngMemDaysRemainingOnetribe == null) {
        break missingId;
      }

      id = R.id.card_mng_mem_onetribe;
      CardView cardMngMemOnetribe = ViewBindings.findChildViewById(rootView, id);
      if (cardMngMemOnetribe == null) {
        break missingId;
      }

      id = R.id.card_mng_mem_premium;
      CardView cardMngMemPremium = ViewBindings.findChildViewById(rootView, id);
      if (cardMngMemPremium == null) {
        break missingId;
      }

      id = R.id.const_mng_mem;
      ConstraintLayout constMngMem = ViewBindings.findChildViewById(rootView, id);
      if (constMngMem == null) {
        break missingId;
      }

      id = R.id.const_mng_mem_onetribe;
      ConstraintLayout constMngMemOnetribe = ViewBindings.findChildViewById(rootView, id);
      if (constMngMemOnetribe == null) {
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

      id = R.id.imgV_mng_mem;
      ImageView imgVMngMem = ViewBindings.findChildViewById(rootView, id);
      if (imgVMngMem == null) {
        break missingId;
      }

      id = R.id.imgV_mng_mem_onetribe;
      ImageView imgVMngMemOnetribe = ViewBindings.findChildViewById(rootView, id);
      if (imgVMngMemOnetribe == null) {
        break missingId;
      }

      id = R.id.include_mng_mem_act;
      // The included layout is fetched as a plain View; here only its presence is checked, and its
      // contents are left to the nested binding.
      View includeMngMemAct = ViewBindings.findChildViewById(rootView, id);
      if (includeMngMemAct == null) {
        break missingId;
      }
      // The toolbar binding is built before the remaining lookups, so it runs even when a later id
      // turns out to be missing.
      CommonToolbarBinding binding_includeMngMemAct = CommonToolbarBinding.bind(includeMngMemAct);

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

      id = R.id.linear_mng_mem_grace;
      LinearLayout linearMngMemGrace = ViewBindings.findChildViewById(rootView, id);
      if (linearMngMemGrace == null) {
        break missingId;
      }

      id = R.id.linear_mng_mem_sliderDots;
      LinearLayout linearMngMemSliderDots = ViewBindings.findChildViewById(rootView, id);
      if (linearMngMemSliderDots == null) {
        break missingId;
      }

      id = R.id.linear_mng_mem_status_active;
      LinearLayout linearMngMemStatusActive = ViewBindings.findChildViewById(rootView, id);
      if (linearMngMemStatusActive == null) {
        break missingId;
      }

      id = R.id.linear_mng_mem_status_active_onetribe;
      LinearLayout linearMngMemStatusActiveOnetribe = ViewBindings.findChildViewById(rootView, id);
      if (linearMngMemStatusActiveOnetribe == null) {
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
      NunitosansSemiBoldTextView txtDialogCinfo = ViewBindings.findChildViewById(rootView, id);
      if (txtDialogCinfo == null) {
        break missingId;
      }

      id = R.id.txt_mng_mem_member;
      NunitosansSemiBoldTextView txtMngMemMember = ViewBindings.findChildViewById(rootView, id);
      if (txtMngMemMember == null) {
        break missingId;
      }

      id = R.id.txt_mng_mem_member_onetribe;
      NunitosansSemiBoldTextView txtMngMemMemberOnetribe = ViewBindings.findChildViewById(rootView, id);
      if (txtMngMemMemberOnetribe == null) {
        break missingId;
      }

      id = R.id.txt_mng_mem_pay_confirm;
      NunitosansSemiBoldTextView txtMngMemPayConfirm = ViewBindings.findChildViewById(rootView, id);
      if (txtMngMemPayConfirm == null) {
        break missingId;
      }

      id = R.id.txt_mng_mem_start_end_date;
      NunitosansSemiBoldTextView txtMngMemStartEndDate = ViewBindings.findChildViewById(rootView, id);
      if (txtMngMemStartEndDate == null) {
        break missingId;
      }

      id = R.id.txt_mng_mem_start_end_date_onetribe;
      NunitosansSemiBoldTextView txtMngMemStartEndDateOnetribe = ViewBindings.findChildViewById(rootView, id);
      if (txtMngMemStartEndDateOnetribe == null) {
        break missingId;
      }

      id = R.id.txt_mng_mem_type;
      NunitosansBlackTextView txtMngMemType = ViewBindings.findChildViewById(rootView, id);
      if (txtMngMemType == null) {
        break missingId;
      }

      id = R.id.txt_mng_mem_type_onetribe;
      NunitosansBlackTextView txtMngMemTypeOnetribe = ViewBindings.findChildViewById(rootView, id);
      if (txtMngMemTypeOnetribe == null) {
        break missingId;
      }

      // This is reached only when every lookup above returned a view. The cast of rootView is the
      // one check the missing-id path does not cover: a root of another type throws
      // ClassCastException here.
      return new ActivityMyMembershipBinding((NestedScrollView) rootView, btnMngMemDaysRemaining,
          btnMngMemDaysRemainingOnetribe, cardMngMemOnetribe, cardMngMemPremium, constMngMem,
          constMngMemOnetribe, edtCrt3Promocode, imgVDialogInfo, imgVMngMem, imgVMngMemOnetribe,
          binding_includeMngMemAct, layoutManageMember, linearCrt1Progressbar, linearMngMemGrace,
          linearMngMemSliderDots, linearMngMemStatusActive, linearMngMemStatusActiveOnetribe,
          linearPromocode, rvMngMemPayUpgrade, txtCrt3Apply, txtCrt3Message, txtCrt3MessageError,
          txtDialogCinfo, txtMngMemMember, txtMngMemMemberOnetribe, txtMngMemPayConfirm,
          txtMngMemStartEndDate, txtMngMemStartEndDateOnetribe, txtMngMemType, txtMngMemTypeOnetribe);
    }
    // Turns the numeric id into its full resource name so the message is readable. For example, if
    // txt_crt3_apply is missing, the name ends in ":id/txt_crt3_apply" instead of showing an
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    // No partly built binding escapes; the caller gets only this exception, with the resource name
    // appended.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the eighteen id-bearing views of the activity_success_membership
 * layout, whose root is a LinearLayout. Sixteen of them come in eight pairs, where one name in
 * each pair ends in Onetribe. The pairs are cards, constraint containers, images, status rows,
 * member texts, date texts, type texts and days-remaining buttons. A start button and a progress
 * container complete the set. inflate builds the tree and passes its root to bind, which resolves
 * the ids one after another and returns a holder only if none is missing; otherwise it throws and
 * names the first absent id.
 */
package com.brivitra.docubay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.brivitra.docubay.R;

import androidx.viewbinding.ViewBindings;

public final class ActivitySuccessMembershipBinding {
  /**
   * Typed as LinearLayout because bind casts the root to that type, so a root of a different class
   * fails there.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnMngMemDaysRemaining;

  @NonNull
  public final AppCompatButton btnMngMemDaysRemainingOnetribe;

  @NonNull
  public final AppCompatButton btnSuccessMemStartEx;

  /**
   * cardMngMemOnetribe and cardMngMemPremium are separate views, and bind requires both to exist
   * in the layout.
   */
  @NonNull
  public final CardView cardMngMemOnetribe;

  @NonNull
  public final CardView cardMngMemPremium;

  @NonNull
  public final ConstraintLayout constMngMem;

  @NonNull
  public final ConstraintLayout constMngMemOnetribe;

  @NonNull
  public final ImageView imgVMngMem;

  @NonNull
  public final ImageView imgVMngMemOnetribe;

  /**
   * A LinearLayoutCompat, unlike the plain LinearLayout fields. The view in the layout must be of
   * a compatible class, or the lookup's cast fails.
   */
  @NonNull
  public final LinearLayoutCompat linearCrt4Progressbar;

  @NonNull
  public final LinearLayout linearMngMemStatusActive;

  @NonNull
  public final LinearLayout linearMngMemStatusActiveOnetribe;

  @NonNull
  public final AppCompatTextView txtMngMemMember;

  @NonNull
  public final AppCompatTextView txtMngMemMemberOnetribe;

  @NonNull
  public final AppCompatTextView txtMngMemStartEndDate;

  @NonNull
  public final AppCompatTextView txtMngMemStartEndDateOnetribe;

  @NonNull
  public final AppCompatTextView txtMngMemType;

  @NonNull
  public final AppCompatTextView txtMngMemTypeOnetribe;

  /**
   * Private, and only bind calls it, after every lookup has succeeded, so no argument is null. The
   * parameter order matches the call in bind's return statement, so adding a view means updating
   * the field, the parameter, the assignment and that call together.
   */
  private ActivitySuccessMembershipBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnMngMemDaysRemaining,
      @NonNull AppCompatButton btnMngMemDaysRemainingOnetribe,
      @NonNull AppCompatButton btnSuccessMemStartEx, @NonNull CardView cardMngMemOnetribe,
      @NonNull CardView cardMngMemPremium, @NonNull ConstraintLayout constMngMem,
      @NonNull ConstraintLayout constMngMemOnetribe, @NonNull ImageView imgVMngMem,
      @NonNull ImageView imgVMngMemOnetribe, @NonNull LinearLayoutCompat linearCrt4Progressbar,
      @NonNull LinearLayout linearMngMemStatusActive,
      @NonNull LinearLayout linearMngMemStatusActiveOnetribe,
      @NonNull AppCompatTextView txtMngMemMember,
      @NonNull AppCompatTextView txtMngMemMemberOnetribe,
      @NonNull AppCompatTextView txtMngMemStartEndDate,
      @NonNull AppCompatTextView txtMngMemStartEndDateOnetribe,
      @NonNull AppCompatTextView txtMngMemType,
      @NonNull AppCompatTextView txtMngMemTypeOnetribe) {
    this.rootView = rootView;
    this.btnMngMemDaysRemaining = btnMngMemDaysRemaining;
    this.btnMngMemDaysRemainingOnetribe = btnMngMemDaysRemainingOnetribe;
    this.btnSuccessMemStartEx = btnSuccessMemStartEx;
    this.cardMngMemOnetribe = cardMngMemOnetribe;
    this.cardMngMemPremium = cardMngMemPremium;
    this.constMngMem = constMngMem;
    this.constMngMemOnetribe = constMngMemOnetribe;
    this.imgVMngMem = imgVMngMem;
    this.imgVMngMemOnetribe = imgVMngMemOnetribe;
    this.linearCrt4Progressbar = linearCrt4Progressbar;
    this.linearMngMemStatusActive = linearMngMemStatusActive;
    this.linearMngMemStatusActiveOnetribe = linearMngMemStatusActiveOnetribe;
    this.txtMngMemMember = txtMngMemMember;
    this.txtMngMemMemberOnetribe = txtMngMemMemberOnetribe;
    this.txtMngMemStartEndDate = txtMngMemStartEndDate;
    this.txtMngMemStartEndDateOnetribe = txtMngMemStartEndDateOnetribe;
    this.txtMngMemType = txtMngMemType;
    this.txtMngMemTypeOnetribe = txtMngMemTypeOnetribe;
  }

  /**
   * Returns the same LinearLayout that bind cast, which is the top of the tree this holder
   * describes.
   */
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySuccessMembershipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, so the result is the layout root, then adds it to parent only on
   * request. Passing attachToParent true with a null parent fails at addView.
   */
  @NonNull
  public static ActivitySuccessMembershipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If parent is non-null, it still supplies layout params for the root even though it is not
    // attached here.
    View root = inflater.inflate(R.layout.activity_success_membership, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves eighteen ids in the order listed, and the first one not found ends the search. For
   * example, if both the premium card and imgV_mng_mem are missing, only card_mng_mem_premium is
   * reported because it is checked earlier.
   */
  @NonNull
  public static ActivitySuccessMembershipBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up, so a missing one can be named in the exception.
    int id;
    // Any null result skips the constructor call and falls through to the exception with id still
    // set.
    missingId: {
      id = R.id.btn_mng_mem_days_remaining;
      // Each id is stored before its lookup so that, on failure, the exception names this view and
      // not the one checked before it.
      AppCompatButton btnMngMemDaysRemaining = ViewBindings.findChildViewById(rootView, R.id.btn_mng_mem_days_remaining);
      if (btnMngMemDaysRemaining == null) {
        break missingId;
      }

      id = R.id.btn_mng_mem_days_remaining_onetribe;
      AppCompatButton btnMngMemDaysRemainingOnetribe = ViewBindings.findChildViewById(rootView, R.id.btn_mng_mem_days_remaining_onetribe);
      if (btnMngMemDaysRemainingOnetribe == null) {
        break missingId;
      }

      id = R.id.btn_success_mem_startEx;
      AppCompatButton btnSuccessMemStartEx = ViewBindings.findChildViewById(rootView, R.id.btn_success_mem_startEx);
      if (btnSuccessMemStartEx == null) {
        break missingId;
      }

      id = R.id.card_mng_mem_onetribe;
      CardView cardMngMemOnetribe = ViewBindings.findChildViewById(rootView, R.id.card_mng_mem_onetribe);
      if (cardMngMemOnetribe == null) {
        break missingId;
      }

      id = R.id.card_mng_mem_premium;
      CardView cardMngMemPremium = ViewBindings.findChildViewById(rootView, R.id.card_mng_mem_premium);
      if (cardMngMemPremium == null) {
        break missingId;
      }

      id = R.id.const_mng_mem;
      ConstraintLayout constMngMem = ViewBindings.findChildViewById(rootView, R.id.const_mng_mem);
      if (constMngMem == null) {
        break missingId;
      }

      id = R.id.const_mng_mem_onetribe;
      ConstraintLayout constMngMemOnetribe = ViewBindings.findChildViewById(rootView, R.id.const_mng_mem_onetribe);
      if (constMngMemOnetribe == null) {
        break missingId;
      }

      id = R.id.imgV_mng_mem;
      ImageView imgVMngMem = ViewBindings.findChildViewById(rootView, R.id.imgV_mng_mem);
      if (imgVMngMem == null) {
        break missingId;
      }

      id = R.id.imgV_mng_mem_onetribe;
      ImageView imgVMngMemOnetribe = ViewBindings.findChildViewById(rootView, R.id.imgV_mng_mem_onetribe);
      if (imgVMngMemOnetribe == null) {
        break missingId;
      }

      id = R.id.linear_crt4_progressbar;
      LinearLayoutCompat linearCrt4Progressbar = ViewBindings.findChildViewById(rootView, R.id.linear_crt4_progressbar);
      if (linearCrt4Progressbar == null) {
        break missingId;
      }

      // The two status rows are looked up separately. When both are absent, the plain one is the
      // id reported because it comes first.
      id = R.id.linear_mng_mem_status_active;
      LinearLayout linearMngMemStatusActive = ViewBindings.findChildViewById(rootView, R.id.linear_mng_mem_status_active);
      if (linearMngMemStatusActive == null) {
        break missingId;
      }

      id = R.id.linear_mng_mem_status_active_onetribe;
      LinearLayout linearMngMemStatusActiveOnetribe = ViewBindings.findChildViewById(rootView, R.id.linear_mng_mem_status_active_onetribe);
      if (linearMngMemStatusActiveOnetribe == null) {
        break missingId;
      }

      id = R.id.txt_mng_mem_member;
      AppCompatTextView txtMngMemMember = ViewBindings.findChildViewById(rootView, R.id.txt_mng_mem_member);
      if (txtMngMemMember == null) {
        break missingId;
      }

      id = R.id.txt_mng_mem_member_onetribe;
      AppCompatTextView txtMngMemMemberOnetribe = ViewBindings.findChildViewById(rootView, R.id.txt_mng_mem_member_onetribe);
      if (txtMngMemMemberOnetribe == null) {
        break missingId;
      }

      id = R.id.txt_mng_mem_start_end_date;
      AppCompatTextView txtMngMemStartEndDate = ViewBindings.findChildViewById(rootView, R.id.txt_mng_mem_start_end_date);
      if (txtMngMemStartEndDate == null) {
        break missingId;
      }

      id = R.id.txt_mng_mem_start_end_date_onetribe;
      AppCompatTextView txtMngMemStartEndDateOnetribe = ViewBindings.findChildViewById(rootView, R.id.txt_mng_mem_start_end_date_onetribe);
      if (txtMngMemStartEndDateOnetribe == null) {
        break missingId;
      }

      id = R.id.txt_mng_mem_type;
      AppCompatTextView txtMngMemType = ViewBindings.findChildViewById(rootView, R.id.txt_mng_mem_type);
      if (txtMngMemType == null) {
        break missingId;
      }

      id = R.id.txt_mng_mem_type_onetribe;
      AppCompatTextView txtMngMemTypeOnetribe = ViewBindings.findChildViewById(rootView, R.id.txt_mng_mem_type_onetribe);
      if (txtMngMemTypeOnetribe == null) {
        break missingId;
      }

      // Reached only when all eighteen views were found. The root cast here throws
      // ClassCastException if the layout's root is not a LinearLayout.
      return new ActivitySuccessMembershipBinding((LinearLayout) rootView, btnMngMemDaysRemaining,
          btnMngMemDaysRemainingOnetribe, btnSuccessMemStartEx, cardMngMemOnetribe,
          cardMngMemPremium, constMngMem, constMngMemOnetribe, imgVMngMem, imgVMngMemOnetribe,
          linearCrt4Progressbar, linearMngMemStatusActive, linearMngMemStatusActiveOnetribe,
          txtMngMemMember, txtMngMemMemberOnetribe, txtMngMemStartEndDate,
          txtMngMemStartEndDateOnetribe, txtMngMemType, txtMngMemTypeOnetribe);
    }
    // Converts the numeric id into its resource name, which ends in id/ followed by the entry,
    // such as id/txt_mng_mem_type when that lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so a layout lacking any of these ids fails inside bind rather than leaving a null
    // field for later code to trip over.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

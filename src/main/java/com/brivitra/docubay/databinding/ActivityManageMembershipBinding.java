/*
 * Inflates or wraps the membership screen layout, whose root is a ScrollView, and exposes fifteen
 * typed fields. These cover a skip button, a promo code input with its apply text, error and
 * message views, banner images, an offers list, several linear containers and an included toolbar.
 * Both inflate overloads end in bind, which looks up every required id in a fixed sequence and
 * wraps the include in a CommonToolbarBinding. The private constructor runs only when all lookups
 * succeed; otherwise bind throws a NullPointerException whose message names the first id found
 * missing.
 */
package com.brivitra.docubay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivitra.docubay.R;

/**
 * Bindings are created only by bind; every field is final and set once, so a binding always
 * reflects the one view tree passed to bind.
 */
public final class ActivityManageMembershipBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AppCompatButton btnCrt3SkipWatch;

  @NonNull
  public final AppCompatEditText edtCrt3Promocode;

  @NonNull
  public final AppCompatImageView imgCrt3MessageError;

  @NonNull
  public final AppCompatImageView imgVCrt3Banner;

  @NonNull
  public final AppCompatImageView imgVCrt3OffersBanner;

  /**
   * A nested CommonToolbarBinding, not a View; the toolbar's inner views are read through its
   * fields.
   */
  @NonNull
  public final CommonToolbarBinding includeCrt3Act;

  @NonNull
  public final LinearLayout linearCrt3Middle;

  /**
   * Typed LinearLayoutCompat, unlike linearCrt3Middle and linearCrt3SliderDots, so the layout must
   * declare that exact class under this id.
   */
  @NonNull
  public final LinearLayoutCompat linearCrt3Progressbar;

  @NonNull
  public final LinearLayout linearCrt3SliderDots;

  @NonNull
  public final LinearLayoutCompat llApplyCouponCode;

  @NonNull
  public final RecyclerView rvCrt3Offers;

  @NonNull
  public final TextView txtCrt3Apply;

  @NonNull
  public final TextView txtCrt3Message;

  @NonNull
  public final TextView txtCrt3MessageError;

  @NonNull
  public final AppCompatTextView txtPromoCode;

  private ActivityManageMembershipBinding(@NonNull ScrollView rootView,
      @NonNull AppCompatButton btnCrt3SkipWatch, @NonNull AppCompatEditText edtCrt3Promocode,
      @NonNull AppCompatImageView imgCrt3MessageError, @NonNull AppCompatImageView imgVCrt3Banner,
      @NonNull AppCompatImageView imgVCrt3OffersBanner,
      @NonNull CommonToolbarBinding includeCrt3Act, @NonNull LinearLayout linearCrt3Middle,
      @NonNull LinearLayoutCompat linearCrt3Progressbar,
      @NonNull LinearLayout linearCrt3SliderDots, @NonNull LinearLayoutCompat llApplyCouponCode,
      @NonNull RecyclerView rvCrt3Offers, @NonNull TextView txtCrt3Apply,
      @NonNull TextView txtCrt3Message, @NonNull TextView txtCrt3MessageError,
      @NonNull AppCompatTextView txtPromoCode) {
    this.rootView = rootView;
    this.btnCrt3SkipWatch = btnCrt3SkipWatch;
    this.edtCrt3Promocode = edtCrt3Promocode;
    this.imgCrt3MessageError = imgCrt3MessageError;
    this.imgVCrt3Banner = imgVCrt3Banner;
    this.imgVCrt3OffersBanner = imgVCrt3OffersBanner;
    this.includeCrt3Act = includeCrt3Act;
    this.linearCrt3Middle = linearCrt3Middle;
    this.linearCrt3Progressbar = linearCrt3Progressbar;
    this.linearCrt3SliderDots = linearCrt3SliderDots;
    this.llApplyCouponCode = llApplyCouponCode;
    this.rvCrt3Offers = rvCrt3Offers;
    this.txtCrt3Apply = txtCrt3Apply;
    this.txtCrt3Message = txtCrt3Message;
    this.txtCrt3MessageError = txtCrt3MessageError;
    this.txtPromoCode = txtPromoCode;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityManageMembershipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityManageMembershipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the next lines so the returned root is the layout root; a true
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_manage_membership, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityManageMembershipBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn_crt3_skip_watch;
      // Each lookup's generic result is checked against the declared local type, so a view of a
      // different class under an id throws ClassCastException, not the NullPointerException below.
      AppCompatButton btnCrt3SkipWatch = ViewBindings.findChildViewById(rootView, id);
      if (btnCrt3SkipWatch == null) {
        break missingId;
      }

      id = R.id.edt_crt3_promocode;
      AppCompatEditText edtCrt3Promocode = ViewBindings.findChildViewById(rootView, id);
      if (edtCrt3Promocode == null) {
        break missingId;
      }

      id = R.id.img_crt3_message_error;
      AppCompatImageView imgCrt3MessageError = ViewBindings.findChildViewById(rootView, id);
      if (imgCrt3MessageError == null) {
        break missingId;
      }

      id = R.id.imgV_crt3_banner;
      AppCompatImageView imgvCrt3Banner = ViewBindings.findChildViewById(rootView, id);
      if (imgvCrt3Banner == null) {
        break missingId;
      }

      id = R.id.imgV_crt3_offers_banner;
      AppCompatImageView imgvCrt3OffersBanner = ViewBindings.findChildViewById(rootView, id);
      if (imgvCrt3OffersBanner == null) {
        break missingId;
      }

      id = R.id.include_crt3_act;
      // Fetched as a plain View and null-checked before CommonToolbarBinding.bind, so a missing
      // include is reported with this layout's include id.
      View includeCrt3Act = ViewBindings.findChildViewById(rootView, id);
      if (includeCrt3Act == null) {
        break missingId;
      }
      CommonToolbarBinding binding_includeCrt3Act = CommonToolbarBinding.bind(includeCrt3Act);

      id = R.id.linear_crt3_middle;
      LinearLayout linearCrt3Middle = ViewBindings.findChildViewById(rootView, id);
      if (linearCrt3Middle == null) {
        break missingId;
      }

      id = R.id.linear_crt3_progressbar;
      // The local's type decides the check on assignment: the view here must be a
      // LinearLayoutCompat, while the lookups just before and after expect LinearLayout.
      LinearLayoutCompat linearCrt3Progressbar = ViewBindings.findChildViewById(rootView, id);
      if (linearCrt3Progressbar == null) {
        break missingId;
      }

      id = R.id.linear_crt3_sliderDots;
      LinearLayout linearCrt3SliderDots = ViewBindings.findChildViewById(rootView, id);
      if (linearCrt3SliderDots == null) {
        break missingId;
      }

      id = R.id.ll_applyCouponCode;
      LinearLayoutCompat llApplyCouponCode = ViewBindings.findChildViewById(rootView, id);
      if (llApplyCouponCode == null) {
        break missingId;
      }

      id = R.id.rv_crt3_offers;
      RecyclerView rvCrt3Offers = ViewBindings.findChildViewById(rootView, id);
      if (rvCrt3Offers == null) {
        break missingId;
      }

      id = R.id.txt_crt3_apply;
      TextView txtCrt3Apply = ViewBindings.findChildViewById(rootView, id);
      if (txtCrt3Apply == null) {
        break missingId;
      }

      id = R.id.txt_crt3_message;
      TextView txtCrt3Message = ViewBindings.findChildViewById(rootView, id);
      if (txtCrt3Message == null) {
        break missingId;
      }

      id = R.id.txt_crt3_message_error;
      TextView txtCrt3MessageError = ViewBindings.findChildViewById(rootView, id);
      if (txtCrt3MessageError == null) {
        break missingId;
      }

      // This is the last lookup, so reaching the return below means all fourteen child ids
      // resolved.
      id = R.id.txt_promoCode;
      AppCompatTextView txtPromoCode = ViewBindings.findChildViewById(rootView, id);
      if (txtPromoCode == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ScrollView, and it runs only after every lookup
      // has passed.
      return new ActivityManageMembershipBinding((ScrollView) rootView, btnCrt3SkipWatch,
          edtCrt3Promocode, imgCrt3MessageError, imgvCrt3Banner, imgvCrt3OffersBanner,
          binding_includeCrt3Act, linearCrt3Middle, linearCrt3Progressbar, linearCrt3SliderDots,
          llApplyCouponCode, rvCrt3Offers, txtCrt3Apply, txtCrt3Message, txtCrt3MessageError,
          txtPromoCode);
    }
    // For example, if both edt_crt3_promocode and txt_promoCode are missing, the message ends in
    // "id/edt_crt3_promocode", because that id is checked earlier and ends the block first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

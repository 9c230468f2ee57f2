/*
 * Gives typed, non-null access to the views of the activity_create_account3 layout, which has a
 * ScrollView root. The inflate overloads inflate that layout and hand the root to bind. bind
 * checks fifteen IDs in a fixed order. One of them is an included toolbar, which is wrapped in its
 * own CmnToolbarBinding. Only after every check passes does bind build the instance through the
 * private constructor. The first missing ID ends the lookups and raises a NullPointerException
 * that carries its resource name.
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

import com.brivitra.docubay.R;
import com.yarolegovich.discretescrollview.DiscreteScrollView;

import androidx.viewbinding.ViewBindings;

public final class ActivityCreateAccount3Binding {
  /**
   * Private, exposed only through getRoot as the ScrollView that bind casts to.
   */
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
   * Unlike the other fields, this holds a nested binding rather than a view, and the toolbar's own
   * views are reached through it.
   */
  @NonNull
  public final CmnToolbarBinding includeCrt3Act;

  @NonNull
  public final LinearLayout linearCrt3Middle;

  @NonNull
  public final LinearLayoutCompat linearCrt3Progressbar;

  @NonNull
  public final LinearLayout linearCrt3SliderDots;

  @NonNull
  public final LinearLayoutCompat llApplyCouponCode;

  @NonNull
  public final DiscreteScrollView rvCrt3Offers;

  @NonNull
  public final TextView txtCrt3Apply;

  @NonNull
  public final TextView txtCrt3Message;

  @NonNull
  public final TextView txtCrt3MessageError;

  @NonNull
  public final AppCompatTextView txtPromoCode;

  /**
   * Private, so the fields are filled only by bind, after each lookup has returned a non-null
   * view.
   */
  private ActivityCreateAccount3Binding(@NonNull ScrollView rootView,
      @NonNull AppCompatButton btnCrt3SkipWatch, @NonNull AppCompatEditText edtCrt3Promocode,
      @NonNull AppCompatImageView imgCrt3MessageError, @NonNull AppCompatImageView imgVCrt3Banner,
      @NonNull AppCompatImageView imgVCrt3OffersBanner, @NonNull CmnToolbarBinding includeCrt3Act,
      @NonNull LinearLayout linearCrt3Middle, @NonNull LinearLayoutCompat linearCrt3Progressbar,
      @NonNull LinearLayout linearCrt3SliderDots, @NonNull LinearLayoutCompat llApplyCouponCode,
      @NonNull DiscreteScrollView rvCrt3Offers, @NonNull TextView txtCrt3Apply,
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

  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateAccount3Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so no parent layout params are applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateAccount3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, while parent is still given to the inflater so it can build
    // the root's layout params; a true attachToParent with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_create_account3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a failed lookup leaves the root already added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityCreateAccount3Binding bind(@NonNull View rootView) {
    // Set before each lookup so that, after an early break, it names the ID that was not found.
    int id;
    // Breaking out of this labeled block skips the return and reaches the exception code after it.
    missingId: {
      // Lookups run top to bottom and stop at the first miss, so if both the promo-code field and
      // the offers list are missing, only edt_crt3_promocode is reported.
      id = R.id.btn_crt3_skip_watch;
      AppCompatButton btnCrt3SkipWatch = ViewBindings.findChildViewById(rootView, R.id.btn_crt3_skip_watch);
      if (btnCrt3SkipWatch == null) {
        break missingId;
      }

      id = R.id.edt_crt3_promocode;
      AppCompatEditText edtCrt3Promocode = ViewBindings.findChildViewById(rootView, R.id.edt_crt3_promocode);
      if (edtCrt3Promocode == null) {
        break missingId;
      }

      id = R.id.img_crt3_message_error;
      AppCompatImageView imgCrt3MessageError = ViewBindings.findChildViewById(rootView, R.id.img_crt3_message_error);
      if (imgCrt3MessageError == null) {
        break missingId;
      }

      id = R.id.imgV_crt3_banner;
      AppCompatImageView imgVCrt3Banner = ViewBindings.findChildViewById(rootView, R.id.imgV_crt3_banner);
      if (imgVCrt3Banner == null) {
        break missingId;
      }

      id = R.id.imgV_crt3_offers_banner;
      AppCompatImageView imgVCrt3OffersBanner = ViewBindings.findChildViewById(rootView, R.id.imgV_crt3_offers_banner);
      if (imgVCrt3OffersBanner == null) {
        break missingId;
      }

      id = R.id.include_crt3_act;
      // Looked up as a plain View because only the include's presence is checked here; its inner
      // views are handled by the nested binding.
      View includeCrt3Act = ViewBindings.findChildViewById(rootView, R.id.include_crt3_act);
      if (includeCrt3Act == null) {
        break missingId;
      }
      // The nested binding is built in the middle of the sequence, so if CmnToolbarBinding.bind
      // throws, the lookups from linear_crt3_middle onward never run.
      CmnToolbarBinding binding_includeCrt3Act = CmnToolbarBinding.bind(includeCrt3Act);

      id = R.id.linear_crt3_middle;
      LinearLayout linearCrt3Middle = ViewBindings.findChildViewById(rootView, R.id.linear_crt3_middle);
      if (linearCrt3Middle == null) {
        break missingId;
      }

      id = R.id.linear_crt3_progressbar;
      LinearLayoutCompat linearCrt3Progressbar = ViewBindings.findChildViewById(rootView, R.id.linear_crt3_progressbar);
      if (linearCrt3Progressbar == null) {
        break missingId;
      }

      id = R.id.linear_crt3_sliderDots;
      LinearLayout linearCrt3SliderDots = ViewBindings.findChildViewById(rootView, R.id.linear_crt3_sliderDots);
      if (linearCrt3SliderDots == null) {
        break missingId;
      }

      id = R.id.ll_applyCouponCode;
      LinearLayoutCompat llApplyCouponCode = ViewBindings.findChildViewById(rootView, R.id.ll_applyCouponCode);
      if (llApplyCouponCode == null) {
        break missingId;
      }

      id = R.id.rv_crt3_offers;
      // A view of another type under this ID fails with ClassCastException when it is assigned
      // here, because the lookup's generic result is cast to DiscreteScrollView.
      DiscreteScrollView rvCrt3Offers = ViewBindings.findChildViewById(rootView, R.id.rv_crt3_offers);
      if (rvCrt3Offers == null) {
        break missingId;
      }

      id = R.id.txt_crt3_apply;
      TextView txtCrt3Apply = ViewBindings.findChildViewById(rootView, R.id.txt_crt3_apply);
      if (txtCrt3Apply == null) {
        break missingId;
      }

      id = R.id.txt_crt3_message;
      TextView txtCrt3Message = ViewBindings.findChildViewById(rootView, R.id.txt_crt3_message);
      if (txtCrt3Message == null) {
        break missingId;
      }

      id = R.id.txt_crt3_message_error;
      TextView txtCrt3MessageError = ViewBindings.findChildViewById(rootView, R.id.txt_crt3_message_error);
      if (txtCrt3MessageError == null) {
        break missingId;
      }

      id = R.id.txt_promoCode;
      AppCompatTextView txtPromoCode = ViewBindings.findChildViewById(rootView, R.id.txt_promoCode);
      if (txtPromoCode == null) {
        break missingId;
      }

      // Passes binding_includeCrt3Act rather than the raw include view, and the cast requires the
      // root given to bind to be a ScrollView.
      return new ActivityCreateAccount3Binding((ScrollView) rootView, btnCrt3SkipWatch,
          edtCrt3Promocode, imgCrt3MessageError, imgVCrt3Banner, imgVCrt3OffersBanner,
          binding_includeCrt3Act, linearCrt3Middle, linearCrt3Progressbar, linearCrt3SliderDots,
          llApplyCouponCode, rvCrt3Offers, txtCrt3Apply, txtCrt3Message, txtCrt3MessageError,
          txtPromoCode);
    }
    // Resolves the failing numeric ID to its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

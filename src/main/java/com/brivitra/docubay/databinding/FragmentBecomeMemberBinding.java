/*
 * Binds the become member layout, a ScrollView holding a button, an edit field, image views,
 * linear containers, a RecyclerView, text views and an included toolbar. Callers either inflate a
 * new tree or hand an existing root to bind, and both paths funnel into bind. bind resolves
 * fifteen children in a fixed order and throws a NullPointerException naming the first one it
 * cannot find. The toolbar is not kept as a raw view: its root is found like the others and then
 * wrapped in its own CommonToolbarBinding.
 */
package com.brivitra.docubay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivitra.docubay.R;
import com.brivitra.docubay.utils.customView.button.NunitosansSemiBoldButton;
import com.brivitra.docubay.utils.customView.editText.NunitosansSemiBoldEditView;
import com.brivitra.docubay.utils.customView.textView.NunitosansSemiBoldTextView;

public final class FragmentBecomeMemberBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final NunitosansSemiBoldButton btnCrt3SkipWatch;

  @NonNull
  public final NunitosansSemiBoldEditView edtCrt3Promocode;

  @NonNull
  public final AppCompatImageView imgCrt3MessageError;

  @NonNull
  public final AppCompatImageView imgVCrt3Banner;

  @NonNull
  public final AppCompatImageView imgVCrt3OffersBanner;

  @NonNull
  public final LinearLayout linearCrt3Middle;

  @NonNull
  public final LinearLayoutCompat linearCrt3Progressbar;

  @NonNull
  public final LinearLayout linearCrt3SliderDots;

  @NonNull
  public final LinearLayoutCompat llApplyCouponCode;

  /**
   * Only the RecyclerView itself is bound; nothing here sets an adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvOffers;

  /**
   * Holds the included toolbar as a nested binding, not as a plain view, so its children are
   * reached through this object.
   */
  @NonNull
  public final CommonToolbarBinding toolBar;

  @NonNull
  public final NunitosansSemiBoldTextView txtCrt3Apply;

  @NonNull
  public final NunitosansSemiBoldTextView txtCrt3Message;

  @NonNull
  public final NunitosansSemiBoldTextView txtCrt3MessageError;

  @NonNull
  public final NunitosansSemiBoldTextView txtPromoCode;

  /**
   * Private, so every instance comes from bind, which has already found each argument; the
   * constructor itself only stores them.
   */
  private FragmentBecomeMemberBinding(@NonNull ScrollView rootView,
      @NonNull NunitosansSemiBoldButton btnCrt3SkipWatch,
      @NonNull NunitosansSemiBoldEditView edtCrt3Promocode,
      @NonNull AppCompatImageView imgCrt3MessageError, @NonNull AppCompatImageView imgVCrt3Banner,
      @NonNull AppCompatImageView imgVCrt3OffersBanner, @NonNull LinearLayout linearCrt3Middle,
      @NonNull LinearLayoutCompat linearCrt3Progressbar,
      @NonNull LinearLayout linearCrt3SliderDots, @NonNull LinearLayoutCompat llApplyCouponCode,
      @NonNull RecyclerView rvOffers, @NonNull CommonToolbarBinding toolBar,
      @NonNull NunitosansSemiBoldTextView txtCrt3Apply,
      @NonNull NunitosansSemiBoldTextView txtCrt3Message,
      @NonNull NunitosansSemiBoldTextView txtCrt3MessageError,
      @NonNull NunitosansSemiBoldTextView txtPromoCode) {
    this.rootView = rootView;
    this.btnCrt3SkipWatch = btnCrt3SkipWatch;
    this.edtCrt3Promocode = edtCrt3Promocode;
    this.imgCrt3MessageError = imgCrt3MessageError;
    this.imgVCrt3Banner = imgVCrt3Banner;
    this.imgVCrt3OffersBanner = imgVCrt3OffersBanner;
    this.linearCrt3Middle = linearCrt3Middle;
    this.linearCrt3Progressbar = linearCrt3Progressbar;
    this.linearCrt3SliderDots = linearCrt3SliderDots;
    this.llApplyCouponCode = llApplyCouponCode;
    this.rvOffers = rvOffers;
    this.toolBar = toolBar;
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
  public static FragmentBecomeMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent and false means the root is created without container layout params
    // and left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBecomeMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only to build layout params for the root, and attaching
    // happens by hand below. For that reason attachToParent set to true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_become_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBecomeMemberBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Lookups run in this order, so when several views are missing the error names the first in
      // the sequence. For example, if both the skip button and the offers list are absent, the
      // message reports btn_crt3_skip_watch.
      id = R.id.btn_crt3_skip_watch;
      NunitosansSemiBoldButton btnCrt3SkipWatch = ViewBindings.findChildViewById(rootView, id);
      if (btnCrt3SkipWatch == null) {
        break missingId;
      }

      id = R.id.edt_crt3_promocode;
      NunitosansSemiBoldEditView edtCrt3Promocode = ViewBindings.findChildViewById(rootView, id);
      if (edtCrt3Promocode == null) {
        break missingId;
      }

      id = R.id.img_crt3_message_error;
      AppCompatImageView imgCrt3MessageError = ViewBindings.findChildViewById(rootView, id);
      if (imgCrt3MessageError == null) {
        break missingId;
      }

      id = R.id.imgV_crt3_banner;
      AppCompatImageView imgVCrt3Banner = ViewBindings.findChildViewById(rootView, id);
      if (imgVCrt3Banner == null) {
        break missingId;
      }

      id = R.id.imgV_crt3_offers_banner;
      AppCompatImageView imgVCrt3OffersBanner = ViewBindings.findChildViewById(rootView, id);
      if (imgVCrt3OffersBanner == null) {
        break missingId;
      }

      id = R.id.linear_crt3_middle;
      LinearLayout linearCrt3Middle = ViewBindings.findChildViewById(rootView, id);
      if (linearCrt3Middle == null) {
        break missingId;
      }

      id = R.id.linear_crt3_progressbar;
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

      id = R.id.rv_offers;
      RecyclerView rvOffers = ViewBindings.findChildViewById(rootView, id);
      if (rvOffers == null) {
        break missingId;
      }

      id = R.id.toolBar;
      // Looked up as a plain View because this id marks the included layout's root. It is handed
      // to CommonToolbarBinding.bind only after the null check, so that call never receives null.
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      // The nested binding is built partway through the sequence. If a later lookup fails, it is
      // dropped along with the other locals and the exception below is thrown instead.
      CommonToolbarBinding binding_toolBar = CommonToolbarBinding.bind(toolBar);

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

      id = R.id.txt_promoCode;
      NunitosansSemiBoldTextView txtPromoCode = ViewBindings.findChildViewById(rootView, id);
      if (txtPromoCode == null) {
        break missingId;
      }

      // Reaching this line means all fifteen lookups succeeded. The root cast throws
      // ClassCastException if the layout root is not a ScrollView.
      return new FragmentBecomeMemberBinding((ScrollView) rootView, btnCrt3SkipWatch,
          edtCrt3Promocode, imgCrt3MessageError, imgVCrt3Banner, imgVCrt3OffersBanner,
          linearCrt3Middle, linearCrt3Progressbar, linearCrt3SliderDots, llApplyCouponCode,
          rvOffers, binding_toolBar, txtCrt3Apply, txtCrt3Message, txtCrt3MessageError,
          txtPromoCode);
    }
    // getResourceName maps the id of the failed lookup to its package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the views of the payment_row layout, whose root must be a LinearLayout.
 * The inflate overloads build that hierarchy with a LayoutInflater and hand the root to bind, so
 * every path to an instance runs through bind and then the private constructor. bind looks up each
 * child ID under the root, in a fixed order, and stops at the first absent one with a
 * NullPointerException that names that ID's resource. An instance keeps nothing but final
 * references to views that already exist in the hierarchy; it creates no views and changes none.
 */
package com.brivitra.docubay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivitra.docubay.R;
import com.brivitra.docubay.utils.customView.textView.NunitosansSemiBoldTextView;

/**
 * Instances come only from bind, reached directly or through inflate, because the constructor is
 * private. Once one exists, every public field refers to a live view of the row, so callers can
 * use them without null checks.
 */
public final class PaymentRowBinding implements ViewBinding {
  /**
   * The same LinearLayout object is also stored in llOntribePaymentRow, since bind passes the root
   * for both arguments.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Text views come in amount and discount pairs, one pair per option prefix: amazon, boku, card,
   * ccavenue, gpay, netbanking, paypal, paytm and wallet. The binding only holds them and sets no
   * text on them.
   */
  @NonNull
  public final NunitosansSemiBoldTextView amazonAmount;

  @NonNull
  public final NunitosansSemiBoldTextView amazonAmountDiscount;

  @NonNull
  public final NunitosansSemiBoldTextView bokuAmount;

  @NonNull
  public final NunitosansSemiBoldTextView bokuAmountDiscount;

  @NonNull
  public final NunitosansSemiBoldTextView cardAmount;

  @NonNull
  public final NunitosansSemiBoldTextView cardAmountDiscount;

  @NonNull
  public final NunitosansSemiBoldTextView ccavenueAmount;

  @NonNull
  public final NunitosansSemiBoldTextView ccavenueAmountDiscount;

  @NonNull
  public final NunitosansSemiBoldTextView gpayAmount;

  @NonNull
  public final NunitosansSemiBoldTextView gpayAmountDiscount;

  /**
   * The image views up to ivArrowWallet are found by their own IDs in bind. Nothing in this class
   * ties an icon or arrow to a particular container, so any pairing comes from the layout file
   * alone.
   */
  @NonNull
  public final ImageView imgBoku;

  @NonNull
  public final ImageView imgCard;

  @NonNull
  public final ImageView imgCredit;

  @NonNull
  public final ImageView imgNetBanking;

  @NonNull
  public final ImageView imgWallet;

  @NonNull
  public final ImageView imggpay1;

  @NonNull
  public final ImageView imgpaypal;

  @NonNull
  public final ImageView imgpaytm;

  @NonNull
  public final ImageView ivAmazon;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivArrow1;

  @NonNull
  public final ImageView ivArrow2;

  @NonNull
  public final ImageView ivArrow3;

  @NonNull
  public final ImageView ivArrow4;

  @NonNull
  public final ImageView ivArrow5;

  @NonNull
  public final ImageView ivArrowCard;

  @NonNull
  public final ImageView ivArrowNetBanking;

  @NonNull
  public final ImageView ivArrowWallet;

  /**
   * Not looked up by ID. bind casts the root view itself into this field, so it is always the same
   * object that getRoot returns.
   */
  @NonNull
  public final LinearLayout llOntribePaymentRow;

  /**
   * Unlike llOntribePaymentRow, this LinearLayout is a child found by R.id.llRazorpay. A missing
   * view fails bind like any other lookup.
   */
  @NonNull
  public final LinearLayout llRazorpay;

  @NonNull
  public final NunitosansSemiBoldTextView netbankingAmount;

  @NonNull
  public final NunitosansSemiBoldTextView netbankingAmountDiscount;

  @NonNull
  public final NunitosansSemiBoldTextView paypalAmount;

  @NonNull
  public final NunitosansSemiBoldTextView paypalAmountDiscount;

  @NonNull
  public final NunitosansSemiBoldTextView paytmAmount;

  @NonNull
  public final NunitosansSemiBoldTextView paytmAmountDiscount;

  /**
   * Each RelativeLayout here is looked up by its own ID. bind needs every one of them, including
   * rlInternational, before it can return.
   */
  @NonNull
  public final RelativeLayout rlAmazon;

  @NonNull
  public final RelativeLayout rlBoku;

  @NonNull
  public final RelativeLayout rlCard;

  @NonNull
  public final RelativeLayout rlGooglePay;

  @NonNull
  public final RelativeLayout rlInternational;

  @NonNull
  public final RelativeLayout rlNetBanking;

  @NonNull
  public final RelativeLayout rlPaypal;

  @NonNull
  public final RelativeLayout rlPaytm;

  @NonNull
  public final RelativeLayout rlWallet;

  /**
   * The row's only RecyclerView. The binding sets no adapter or layout manager on it, so it shows
   * nothing until other code configures it.
   */
  @NonNull
  public final RecyclerView rvBoku;

  @NonNull
  public final NunitosansSemiBoldTextView tvAmazonText;

  @NonNull
  public final NunitosansSemiBoldTextView tvGpayText;

  @NonNull
  public final NunitosansSemiBoldTextView tvLinkAcc;

  @NonNull
  public final NunitosansSemiBoldTextView walletAmount;

  @NonNull
  public final NunitosansSemiBoldTextView walletAmountDiscount;

  /**
   * The order of the parameters must match the argument list at the end of bind exactly. Many
   * neighbouring parameters share a type, so swapping two of them still compiles but binds the
   * wrong views silently.
   */
  private PaymentRowBinding(@NonNull LinearLayout rootView, @NonNull NunitosansSemiBoldTextView amazonAmount,
      @NonNull NunitosansSemiBoldTextView amazonAmountDiscount,
      @NonNull NunitosansSemiBoldTextView bokuAmount,
      @NonNull NunitosansSemiBoldTextView bokuAmountDiscount,
      @NonNull NunitosansSemiBoldTextView cardAmount,
      @NonNull NunitosansSemiBoldTextView cardAmountDiscount,
      @NonNull NunitosansSemiBoldTextView ccavenueAmount,
      @NonNull NunitosansSemiBoldTextView ccavenueAmountDiscount,
      @NonNull NunitosansSemiBoldTextView gpayAmount,
      @NonNull NunitosansSemiBoldTextView gpayAmountDiscount, @NonNull ImageView imgBoku,
      @NonNull ImageView imgCard, @NonNull ImageView imgCredit, @NonNull ImageView imgNetBanking,
      @NonNull ImageView imgWallet, @NonNull ImageView imggpay1, @NonNull ImageView imgpaypal,
      @NonNull ImageView imgpaytm, @NonNull ImageView ivAmazon, @NonNull ImageView ivArrow,
      @NonNull ImageView ivArrow1, @NonNull ImageView ivArrow2, @NonNull ImageView ivArrow3,
      @NonNull ImageView ivArrow4, @NonNull ImageView ivArrow5, @NonNull ImageView ivArrowCard,
      @NonNull ImageView ivArrowNetBanking, @NonNull ImageView ivArrowWallet,
      @NonNull LinearLayout llOntribePaymentRow, @NonNull LinearLayout llRazorpay,
      @NonNull NunitosansSemiBoldTextView netbankingAmount,
      @NonNull NunitosansSemiBoldTextView netbankingAmountDiscount,
      @NonNull NunitosansSemiBoldTextView paypalAmount,
      @NonNull NunitosansSemiBoldTextView paypalAmountDiscount,
      @NonNull NunitosansSemiBoldTextView paytmAmount,
      @NonNull NunitosansSemiBoldTextView paytmAmountDiscount, @NonNull RelativeLayout rlAmazon,
      @NonNull RelativeLayout rlBoku, @NonNull RelativeLayout rlCard,
      @NonNull RelativeLayout rlGooglePay, @NonNull RelativeLayout rlInternational,
      @NonNull RelativeLayout rlNetBanking, @NonNull RelativeLayout rlPaypal,
      @NonNull RelativeLayout rlPaytm, @NonNull RelativeLayout rlWallet,
      @NonNull RecyclerView rvBoku, @NonNull NunitosansSemiBoldTextView tvAmazonText,
      @NonNull NunitosansSemiBoldTextView tvGpayText, @NonNull NunitosansSemiBoldTextView tvLinkAcc,
      @NonNull NunitosansSemiBoldTextView walletAmount,
      @NonNull NunitosansSemiBoldTextView walletAmountDiscount) {
    // Stores the references only. It runs no checks, because bind has already rejected null
    // results before this is called.
    this.rootView = rootView;
    this.amazonAmount = amazonAmount;
    this.amazonAmountDiscount = amazonAmountDiscount;
    this.bokuAmount = bokuAmount;
    this.bokuAmountDiscount = bokuAmountDiscount;
    this.cardAmount = cardAmount;
    this.cardAmountDiscount = cardAmountDiscount;
    this.ccavenueAmount = ccavenueAmount;
    this.ccavenueAmountDiscount = ccavenueAmountDiscount;
    this.gpayAmount = gpayAmount;
    this.gpayAmountDiscount = gpayAmountDiscount;
    this.imgBoku = imgBoku;
    this.imgCard = imgCard;
    this.imgCredit = imgCredit;
    this.imgNetBanking = imgNetBanking;
    this.imgWallet = imgWallet;
    this.imggpay1 = imggpay1;
    this.imgpaypal = imgpaypal;
    this.imgpaytm = imgpaytm;
    this.ivAmazon = ivAmazon;
    this.ivArrow = ivArrow;
    this.ivArrow1 = ivArrow1;
    this.ivArrow2 = ivArrow2;
    this.ivArrow3 = ivArrow3;
    this.ivArrow4 = ivArrow4;
    this.ivArrow5 = ivArrow5;
    this.ivArrowCard = ivArrowCard;
    this.ivArrowNetBanking = ivArrowNetBanking;
    this.ivArrowWallet = ivArrowWallet;
    this.llOntribePaymentRow = llOntribePaymentRow;
    this.llRazorpay = llRazorpay;
    this.netbankingAmount = netbankingAmount;
    this.netbankingAmountDiscount = netbankingAmountDiscount;
    this.paypalAmount = paypalAmount;
    this.paypalAmountDiscount = paypalAmountDiscount;
    this.paytmAmount = paytmAmount;
    this.paytmAmountDiscount = paytmAmountDiscount;
    this.rlAmazon = rlAmazon;
    this.rlBoku = rlBoku;
    this.rlCard = rlCard;
    this.rlGooglePay = rlGooglePay;
    this.rlInternational = rlInternational;
    this.rlNetBanking = rlNetBanking;
    this.rlPaypal = rlPaypal;
    this.rlPaytm = rlPaytm;
    this.rlWallet = rlWallet;
    this.rvBoku = rvBoku;
    this.tvAmazonText = tvAmazonText;
    this.tvGpayText = tvGpayText;
    this.tvLinkAcc = tvLinkAcc;
    this.walletAmount = walletAmount;
    this.walletAmountDiscount = walletAmountDiscount;
  }

  /**
   * Satisfies ViewBinding. The returned view is the one to pass to setContentView or to return
   * from a view holder or fragment.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false. The inflated root is then not attached anywhere, and no parent
   * is available to supply layout params for it.
   */
  @NonNull
  public static PaymentRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null, or the addView call throws a
   * NullPointerException. A null parent is accepted only when attachToParent is false.
   */
  @NonNull
  public static PaymentRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed to the inflater, so it returns the layout's own root and not the
    // parent. The parent is still given so the inflater can create layout params for that root.
    View root = inflater.inflate(R.layout.payment_row, parent, false);
    // Attaching is done here, after inflation, so that the value handed to bind is the row's root
    // in both cases. If the inflater attached it, the returned view would be the parent instead.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout, or a ClassCastException is thrown once the lookups reach
   * llOntribePaymentRow. Each ID must also resolve to a view of the declared type. The same view
   * can be bound again, and each call returns a new instance over the same views.
   */
  @NonNull
  public static PaymentRowBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its ID.
    int id;
    // Every failed lookup breaks out of this labelled block to the exception code after it. The
    // only way to leave the block normally is the return at its end, so reaching the code after it
    // always means a view was missing.
    missingId: {
      // id is set before each lookup so that, on a break, it still holds the ID that failed. For
      // example, if the layout lacked rlPaytm, every lookup before it would pass, the break would
      // leave id equal to R.id.rlPaytm, and the message would name that ID.
      id = R.id.amazon_amount;
      // findChildViewById returns null when no view with the ID exists under rootView. The null
      // check below turns that into a break instead of storing a null.
      NunitosansSemiBoldTextView amazonAmount = ViewBindings.findChildViewById(rootView, id);
      if (amazonAmount == null) {
        break missingId;
      }

      id = R.id.amazon_amount_discount;
      NunitosansSemiBoldTextView amazonAmountDiscount = ViewBindings.findChildViewById(rootView, id);
      if (amazonAmountDiscount == null) {
        break missingId;
      }

      id = R.id.boku_amount;
      NunitosansSemiBoldTextView bokuAmount = ViewBindings.findChildViewById(rootView, id);
      if (bokuAmount == null) {
        break missingId;
      }

      id = R.id.boku_amount_discount;
      NunitosansSemiBoldTextView bokuAmountDiscount = ViewBindings.findChildViewById(rootView, id);
      if (bokuAmountDiscount == null) {
        break missingId;
      }

      id = R.id.card_amount;
      NunitosansSemiBoldTextView cardAmount = ViewBindings.findChildViewById(rootView, id);
      if (cardAmount == null) {
        break missingId;
      }

      id = R.id.card_amount_discount;
      NunitosansSemiBoldTextView cardAmountDiscount = ViewBindings.findChildViewById(rootView, id);
      if (cardAmountDiscount == null) {
        break missingId;
      }

      id = R.id.ccavenue_amount;
      NunitosansSemiBoldTextView ccavenueAmount = ViewBindings.findChildViewById(rootView, id);
      if (ccavenueAmount == null) {
        break missingId;
      }

      id = R.id.ccavenue_amount_discount;
      NunitosansSemiBoldTextView ccavenueAmountDiscount = ViewBindings.findChildViewById(rootView, id);
      if (ccavenueAmountDiscount == null) {
        break missingId;
      }

      id = R.id.gpay_amount;
      NunitosansSemiBoldTextView gpayAmount = ViewBindings.findChildViewById(rootView, id);
      if (gpayAmount == null) {
        break missingId;
      }

      id = R.id.gpay_amount_discount;
      NunitosansSemiBoldTextView gpayAmountDiscount = ViewBindings.findChildViewById(rootView, id);
      if (gpayAmountDiscount == null) {
        break missingId;
      }

      id = R.id.imgBoku;
      ImageView imgBoku = ViewBindings.findChildViewById(rootView, id);
      if (imgBoku == null) {
        break missingId;
      }

      id = R.id.imgCard;
      ImageView imgCard = ViewBindings.findChildViewById(rootView, id);
      if (imgCard == null) {
        break missingId;
      }

      id = R.id.imgCredit;
      ImageView imgCredit = ViewBindings.findChildViewById(rootView, id);
      if (imgCredit == null) {
        break missingId;
      }

      id = R.id.imgNetBanking;
      ImageView imgNetBanking = ViewBindings.findChildViewById(rootView, id);
      if (imgNetBanking == null) {
        break missingId;
      }

      id = R.id.imgWallet;
      ImageView imgWallet = ViewBindings.findChildViewById(rootView, id);
      if (imgWallet == null) {
        break missingId;
      }

      id = R.id.imggpay1;
      ImageView imggpay1 = ViewBindings.findChildViewById(rootView, id);
      if (imggpay1 == null) {
        break missingId;
      }

      id = R.id.imgpaypal;
      ImageView imgpaypal = ViewBindings.findChildViewById(rootView, id);
      if (imgpaypal == null) {
        break missingId;
      }

      id = R.id.imgpaytm;
      ImageView imgpaytm = ViewBindings.findChildViewById(rootView, id);
      if (imgpaytm == null) {
        break missingId;
      }

      id = R.id.ivAmazon;
      ImageView ivAmazon = ViewBindings.findChildViewById(rootView, id);
      if (ivAmazon == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ivArrow1;
      ImageView ivArrow1 = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow1 == null) {
        break missingId;
      }

      id = R.id.ivArrow2;
      ImageView ivArrow2 = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow2 == null) {
        break missingId;
      }

      id = R.id.ivArrow3;
      ImageView ivArrow3 = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow3 == null) {
        break missingId;
      }

      id = R.id.ivArrow4;
      ImageView ivArrow4 = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow4 == null) {
        break missingId;
      }

      id = R.id.ivArrow5;
      ImageView ivArrow5 = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow5 == null) {
        break missingId;
      }

      id = R.id.ivArrowCard;
      ImageView ivArrowCard = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowCard == null) {
        break missingId;
      }

      id = R.id.ivArrowNetBanking;
      ImageView ivArrowNetBanking = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowNetBanking == null) {
        break missingId;
      }

      id = R.id.ivArrowWallet;
      ImageView ivArrowWallet = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowWallet == null) {
        break missingId;
      }

      // Needs no lookup and cannot fail, so id is left unchanged. If the cast throws, no earlier
      // ID is reported because the exception is not a missing-view error.
      LinearLayout llOntribePaymentRow = (LinearLayout) rootView;

      id = R.id.llRazorpay;
      LinearLayout llRazorpay = ViewBindings.findChildViewById(rootView, id);
      if (llRazorpay == null) {
        break missingId;
      }

      id = R.id.netbanking_amount;
      NunitosansSemiBoldTextView netbankingAmount = ViewBindings.findChildViewById(rootView, id);
      if (netbankingAmount == null) {
        break missingId;
      }

      id = R.id.netbanking_amount_discount;
      NunitosansSemiBoldTextView netbankingAmountDiscount = ViewBindings.findChildViewById(rootView, id);
      if (netbankingAmountDiscount == null) {
        break missingId;
      }

      id = R.id.paypal_amount;
      NunitosansSemiBoldTextView paypalAmount = ViewBindings.findChildViewById(rootView, id);
      if (paypalAmount == null) {
        break missingId;
      }

      id = R.id.paypal_amount_discount;
      NunitosansSemiBoldTextView paypalAmountDiscount = ViewBindings.findChildViewById(rootView, id);
      if (paypalAmountDiscount == null) {
        break missingId;
      }

      id = R.id.paytm_amount;
      NunitosansSemiBoldTextView paytmAmount = ViewBindings.findChildViewById(rootView, id);
      if (paytmAmount == null) {
        break missingId;
      }

      id = R.id.paytm_amount_discount;
      NunitosansSemiBoldTextView paytmAmountDiscount = ViewBindings.findChildViewById(rootView, id);
      if (paytmAmountDiscount == null) {
        break missingId;
      }

      id = R.id.rlAmazon;
      RelativeLayout rlAmazon = ViewBindings.findChildViewById(rootView, id);
      if (rlAmazon == null) {
        break missingId;
      }

      id = R.id.rlBoku;
      RelativeLayout rlBoku = ViewBindings.findChildViewById(rootView, id);
      if (rlBoku == null) {
        break missingId;
      }

      id = R.id.rlCard;
      RelativeLayout rlCard = ViewBindings.findChildViewById(rootView, id);
      if (rlCard == null) {
        break missingId;
      }

      id = R.id.rlGooglePay;
      RelativeLayout rlGooglePay = ViewBindings.findChildViewById(rootView, id);
      if (rlGooglePay == null) {
        break missingId;
      }

      id = R.id.rlInternational;
      RelativeLayout rlInternational = ViewBindings.findChildViewById(rootView, id);
      if (rlInternational == null) {
        break missingId;
      }

      id = R.id.rlNetBanking;
      RelativeLayout rlNetBanking = ViewBindings.findChildViewById(rootView, id);
      if (rlNetBanking == null) {
        break missingId;
      }

      id = R.id.rlPaypal;
      RelativeLayout rlPaypal = ViewBindings.findChildViewById(rootView, id);
      if (rlPaypal == null) {
        break missingId;
      }

      id = R.id.rlPaytm;
      RelativeLayout rlPaytm = ViewBindings.findChildViewById(rootView, id);
      if (rlPaytm == null) {
        break missingId;
      }

      id = R.id.rlWallet;
      RelativeLayout rlWallet = ViewBindings.findChildViewById(rootView, id);
      if (rlWallet == null) {
        break missingId;
      }

      id = R.id.rvBoku;
      RecyclerView rvBoku = ViewBindings.findChildViewById(rootView, id);
      if (rvBoku == null) {
        break missingId;
      }

      id = R.id.tvAmazonText;
      NunitosansSemiBoldTextView tvAmazonText = ViewBindings.findChildViewById(rootView, id);
      if (tvAmazonText == null) {
        break missingId;
      }

      id = R.id.tvGpayText;
      NunitosansSemiBoldTextView tvGpayText = ViewBindings.findChildViewById(rootView, id);
      if (tvGpayText == null) {
        break missingId;
      }

      id = R.id.tvLinkAcc;
      NunitosansSemiBoldTextView tvLinkAcc = ViewBindings.findChildViewById(rootView, id);
      if (tvLinkAcc == null) {
        break missingId;
      }

      id = R.id.wallet_amount;
      NunitosansSemiBoldTextView walletAmount = ViewBindings.findChildViewById(rootView, id);
      if (walletAmount == null) {
        break missingId;
      }

      id = R.id.wallet_amount_discount;
      NunitosansSemiBoldTextView walletAmountDiscount = ViewBindings.findChildViewById(rootView, id);
      if (walletAmountDiscount == null) {
        break missingId;
      }

      // Reached only after all 51 child lookups have succeeded. The root is cast again here for
      // the rootView parameter, separately from the llOntribePaymentRow cast above.
      return new PaymentRowBinding((LinearLayout) rootView, amazonAmount, amazonAmountDiscount,
          bokuAmount, bokuAmountDiscount, cardAmount, cardAmountDiscount, ccavenueAmount,
          ccavenueAmountDiscount, gpayAmount, gpayAmountDiscount, imgBoku, imgCard, imgCredit,
          imgNetBanking, imgWallet, imggpay1, imgpaypal, imgpaytm, ivAmazon, ivArrow, ivArrow1,
          ivArrow2, ivArrow3, ivArrow4, ivArrow5, ivArrowCard, ivArrowNetBanking, ivArrowWallet,
          llOntribePaymentRow, llRazorpay, netbankingAmount, netbankingAmountDiscount, paypalAmount,
          paypalAmountDiscount, paytmAmount, paytmAmountDiscount, rlAmazon, rlBoku, rlCard,
          rlGooglePay, rlInternational, rlNetBanking, rlPaypal, rlPaytm, rlWallet, rvBoku,
          tvAmazonText, tvGpayText, tvLinkAcc, walletAmount, walletAmountDiscount);
    }
    // getResourceName turns the numeric ID into a name of the form package:type/entry, so the
    // error shows something like id/rlPaytm instead of a bare integer. The numeric id is always a
    // real R.id value here, so resolving its name is expected to work.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown instead of a binding with null fields. The failure shows up
    // when bind runs, not later when a caller touches the field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

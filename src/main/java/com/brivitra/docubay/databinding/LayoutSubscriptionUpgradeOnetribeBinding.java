/*
 * Holds typed references to the views of the layout_subscription_upgrade_onetribe layout, so
 * callers reach the button, images and text views without repeated id lookups. Both inflate
 * overloads end in bind, which looks up every required view by resource id in a fixed order and
 * then calls the private constructor. bind can also be called directly on a view that is already
 * inflated. Each field is final and set once by the constructor, so a binding always points at the
 * same views, while the views themselves stay mutable. A missing view makes bind throw a
 * NullPointerException naming the first id it could not find.
 */
package com.brivitra.docubay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivitra.docubay.R;
import com.brivitra.docubay.utils.customView.button.NunitosansSemiBoldButton;
import com.brivitra.docubay.utils.customView.textView.NunitosansBlackTextView;
import com.brivitra.docubay.utils.customView.textView.NunitosansBoldTextView;
import com.brivitra.docubay.utils.customView.textView.NunitosansRegularTextView;
import com.brivitra.docubay.utils.customView.textView.NunitosansSemiBoldTextView;

/**
 * Implements ViewBinding, so code that handles bindings generically can reach the layout's top
 * view through getRoot without knowing the concrete class.
 */
public final class LayoutSubscriptionUpgradeOnetribeBinding implements ViewBinding {
  /**
   * Top-level ConstraintLayout of the inflated layout, and the ancestor searched for every other
   * field; getRoot returns it unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Like every public view field below, this is never null on a constructed binding, because bind
   * returns only after each lookup has found a view.
   */
  @NonNull
  public final NunitosansSemiBoldButton btnSubUpUpgradeOne;

  @NonNull
  public final AppCompatImageView imgV1trPlayBanner;

  @NonNull
  public final AppCompatImageView imgVMem1trBanner;

  @NonNull
  public final AppCompatImageView imgVMostPopular;

  @NonNull
  public final AppCompatImageView imgVSubUp4kTitlesOne;

  @NonNull
  public final AppCompatImageView imgVSubUp4kTitlesPre;

  @NonNull
  public final AppCompatImageView imgVSubUpFullHdOne;

  @NonNull
  public final AppCompatImageView imgVSubUpFullHdPre;

  @NonNull
  public final AppCompatImageView imgVSubUpUnlimitedDocOne;

  @NonNull
  public final AppCompatImageView imgVSubUpUnlimitedDocPre;

  /**
   * The text view fields keep the concrete custom classes returned by the lookups, so callers can
   * use their specific methods without casting.
   */
  @NonNull
  public final NunitosansRegularTextView txtMem1trActualPrice;

  @NonNull
  public final NunitosansBoldTextView txtMem1trDiscPrice;

  @NonNull
  public final NunitosansRegularTextView txtMem1trMonths;

  @NonNull
  public final NunitosansBlackTextView txtMem1trTitle1;

  @NonNull
  public final NunitosansBlackTextView txtMem1trTitle2;

  @NonNull
  public final NunitosansSemiBoldTextView txtMem1trUpgradeTo;

  @NonNull
  public final NunitosansSemiBoldTextView txtSubUp4kTitles;

  @NonNull
  public final NunitosansSemiBoldTextView txtSubUpDownloads;

  @NonNull
  public final NunitosansSemiBoldTextView txtSubUpDownloadsOne;

  @NonNull
  public final NunitosansSemiBoldTextView txtSubUpDownloadsPre;

  @NonNull
  public final NunitosansRegularTextView txtSubUpExtended;

  @NonNull
  public final NunitosansBoldTextView txtSubUpExtendedDate;

  @NonNull
  public final NunitosansSemiBoldTextView txtSubUpFullHd;

  @NonNull
  public final NunitosansSemiBoldTextView txtSubUpScreenStream;

  @NonNull
  public final NunitosansSemiBoldTextView txtSubUpScreenStreamOne;

  @NonNull
  public final NunitosansSemiBoldTextView txtSubUpScreenStreamPre;

  @NonNull
  public final NunitosansRegularTextView txtSubUpTitleMember;

  @NonNull
  public final NunitosansBlackTextView txtSubUpTitleOne;

  @NonNull
  public final NunitosansSemiBoldTextView txtSubUpTitleOneMember;

  @NonNull
  public final NunitosansBoldTextView txtSubUpTitlePremium;

  @NonNull
  public final NunitosansSemiBoldTextView txtSubUpUnlimitedDoc;

  /**
   * Private, so bind is the only way to build an instance and every instance has passed the null
   * checks. Parameters are positional and many share a type (nine AppCompatImageView, eleven
   * NunitosansSemiBoldTextView), so swapping two of the same type would still compile but wire the
   * wrong views; the call in bind must keep the same order.
   */
  private LayoutSubscriptionUpgradeOnetribeBinding(@NonNull ConstraintLayout rootView,
      @NonNull NunitosansSemiBoldButton btnSubUpUpgradeOne,
      @NonNull AppCompatImageView imgV1trPlayBanner, @NonNull AppCompatImageView imgVMem1trBanner,
      @NonNull AppCompatImageView imgVMostPopular,
      @NonNull AppCompatImageView imgVSubUp4kTitlesOne,
      @NonNull AppCompatImageView imgVSubUp4kTitlesPre,
      @NonNull AppCompatImageView imgVSubUpFullHdOne, @NonNull AppCompatImageView imgVSubUpFullHdPre,
      @NonNull AppCompatImageView imgVSubUpUnlimitedDocOne,
      @NonNull AppCompatImageView imgVSubUpUnlimitedDocPre,
      @NonNull NunitosansRegularTextView txtMem1trActualPrice,
      @NonNull NunitosansBoldTextView txtMem1trDiscPrice,
      @NonNull NunitosansRegularTextView txtMem1trMonths,
      @NonNull NunitosansBlackTextView txtMem1trTitle1,
      @NonNull NunitosansBlackTextView txtMem1trTitle2,
      @NonNull NunitosansSemiBoldTextView txtMem1trUpgradeTo,
      @NonNull NunitosansSemiBoldTextView txtSubUp4kTitles,
      @NonNull NunitosansSemiBoldTextView txtSubUpDownloads,
      @NonNull NunitosansSemiBoldTextView txtSubUpDownloadsOne,
      @NonNull NunitosansSemiBoldTextView txtSubUpDownloadsPre,
      @NonNull NunitosansRegularTextView txtSubUpExtended,
      @NonNull NunitosansBoldTextView txtSubUpExtendedDate,
      @NonNull NunitosansSemiBoldTextView txtSubUpFullHd,
      @NonNull NunitosansSemiBoldTextView txtSubUpScreenStream,
      @NonNull NunitosansSemiBoldTextView txtSubUpScreenStreamOne,
      @NonNull NunitosansSemiBoldTextView txtSubUpScreenStreamPre,
      @NonNull NunitosansRegularTextView txtSubUpTitleMember,
      @NonNull NunitosansBlackTextView txtSubUpTitleOne,
      @NonNull NunitosansSemiBoldTextView txtSubUpTitleOneMember,
      @NonNull NunitosansBoldTextView txtSubUpTitlePremium,
      @NonNull NunitosansSemiBoldTextView txtSubUpUnlimitedDoc) {
    // Plain assignments with no copying or checks; the argument views are stored as given and stay
    // owned by the inflated hierarchy.
    this.rootView = rootView;
    this.btnSubUpUpgradeOne = btnSubUpUpgradeOne;
    this.imgV1trPlayBanner = imgV1trPlayBanner;
    this.imgVMem1trBanner = imgVMem1trBanner;
    this.imgVMostPopular = imgVMostPopular;
    this.imgVSubUp4kTitlesOne = imgVSubUp4kTitlesOne;
    this.imgVSubUp4kTitlesPre = imgVSubUp4kTitlesPre;
    this.imgVSubUpFullHdOne = imgVSubUpFullHdOne;
    this.imgVSubUpFullHdPre = imgVSubUpFullHdPre;
    this.imgVSubUpUnlimitedDocOne = imgVSubUpUnlimitedDocOne;
    this.imgVSubUpUnlimitedDocPre = imgVSubUpUnlimitedDocPre;
    this.txtMem1trActualPrice = txtMem1trActualPrice;
    this.txtMem1trDiscPrice = txtMem1trDiscPrice;
    this.txtMem1trMonths = txtMem1trMonths;
    this.txtMem1trTitle1 = txtMem1trTitle1;
    this.txtMem1trTitle2 = txtMem1trTitle2;
    this.txtMem1trUpgradeTo = txtMem1trUpgradeTo;
    this.txtSubUp4kTitles = txtSubUp4kTitles;
    this.txtSubUpDownloads = txtSubUpDownloads;
    this.txtSubUpDownloadsOne = txtSubUpDownloadsOne;
    this.txtSubUpDownloadsPre = txtSubUpDownloadsPre;
    this.txtSubUpExtended = txtSubUpExtended;
    this.txtSubUpExtendedDate = txtSubUpExtendedDate;
    this.txtSubUpFullHd = txtSubUpFullHd;
    this.txtSubUpScreenStream = txtSubUpScreenStream;
    this.txtSubUpScreenStreamOne = txtSubUpScreenStreamOne;
    this.txtSubUpScreenStreamPre = txtSubUpScreenStreamPre;
    this.txtSubUpTitleMember = txtSubUpTitleMember;
    this.txtSubUpTitleOne = txtSubUpTitleOne;
    this.txtSubUpTitleOneMember = txtSubUpTitleOneMember;
    this.txtSubUpTitlePremium = txtSubUpTitlePremium;
    this.txtSubUpUnlimitedDoc = txtSubUpUnlimitedDoc;
  }

  /**
   * Returns the same rootView instance on every call; the public fields are all descendants of
   * this view.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent, so the root is neither attached nor given layout params
   * resolved against a parent; the caller must add it to a hierarchy.
   */
  @NonNull
  public static LayoutSubscriptionUpgradeOnetribeBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, because parent.addView is called directly on it.
   */
  @NonNull
  public static LayoutSubscriptionUpgradeOnetribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, even when the caller asked to attach. parent, if
    // given, only lets the root's layout attributes be resolved; attaching is done by the explicit
    // addView below.
    View root = inflater.inflate(R.layout.layout_subscription_upgrade_onetribe, parent, false);
    // Attaching after inflation hands bind the layout's own root, not the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths go through bind, so a layout missing any required id fails here instead
    // of returning a partial binding.
    return bind(root);
  }

  /**
   * Works on any view whose subtree uses this layout's ids, not only on views from inflate. The
   * lookups run in declaration order and stop at the first failure, so a layout missing several
   * views reports only the earliest one in this sequence.
   */
  @NonNull
  public static LayoutSubscriptionUpgradeOnetribeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is not found.
    int id;
    // Labeled block: the success path returns from inside it, so the code after the block runs
    // only when a break leaves it. The label name and the later String variable use separate
    // namespaces and do not clash.
    missingId: {
      // id is assigned before each lookup so that after a break it still names the view that
      // failed. Example: if the first three views are found and imgV_most_popular is not, id holds
      // R.id.imgV_most_popular when control reaches the message code.
      id = R.id.btn_sub_up_upgrade_one;
      // findChildViewById infers the return type from the variable, so a view that has this id but
      // a different class fails with a ClassCastException here and not with the missing-view
      // message.
      NunitosansSemiBoldButton btnSubUpUpgradeOne = ViewBindings.findChildViewById(rootView, id);
      if (btnSubUpUpgradeOne == null) {
        break missingId;
      }

      id = R.id.imgV_1tr_play_banner;
      AppCompatImageView imgV1trPlayBanner = ViewBindings.findChildViewById(rootView, id);
      if (imgV1trPlayBanner == null) {
        break missingId;
      }

      id = R.id.imgV_mem_1tr_banner;
      AppCompatImageView imgVMem1trBanner = ViewBindings.findChildViewById(rootView, id);
      if (imgVMem1trBanner == null) {
        break missingId;
      }

      id = R.id.imgV_most_popular;
      AppCompatImageView imgVMostPopular = ViewBindings.findChildViewById(rootView, id);
      if (imgVMostPopular == null) {
        break missingId;
      }

      id = R.id.imgV_sub_up_4k_titles_one;
      AppCompatImageView imgVSubUp4kTitlesOne = ViewBindings.findChildViewById(rootView, id);
      if (imgVSubUp4kTitlesOne == null) {
        break missingId;
      }

      id = R.id.imgV_sub_up_4k_titles_pre;
      AppCompatImageView imgVSubUp4kTitlesPre = ViewBindings.findChildViewById(rootView, id);
      if (imgVSubUp4kTitlesPre == null) {
        break missingId;
      }

      id = R.id.imgV_sub_up_full_hd_one;
      AppCompatImageView imgVSubUpFullHdOne = ViewBindings.findChildViewById(rootView, id);
      if (imgVSubUpFullHdOne == null) {
        break missingId;
      }

      id = R.id.imgV_sub_up_full_hd_pre;
      AppCompatImageView imgVSubUpFullHdPre = ViewBindings.findChildViewById(rootView, id);
      if (imgVSubUpFullHdPre == null) {
        break missingId;
      }

      id = R.id.imgV_sub_up_unlimitedDoc_one;
      AppCompatImageView imgVSubUpUnlimitedDocOne = ViewBindings.findChildViewById(rootView, id);
      if (imgVSubUpUnlimitedDocOne == null) {
        break missingId;
      }

      id = R.id.imgV_sub_up_unlimitedDoc_pre;
      AppCompatImageView imgVSubUpUnlimitedDocPre = ViewBindings.findChildViewById(rootView, id);
      if (imgVSubUpUnlimitedDocPre == null) {
        break missingId;
      }

      // Text view lookups follow the image views; the failure handling is the same as above, with
      // only the id and target type changing.
      id = R.id.txt_mem_1tr_actual_price;
      NunitosansRegularTextView txtMem1trActualPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtMem1trActualPrice == null) {
        break missingId;
      }

      id = R.id.txt_mem_1tr_disc_price;
      NunitosansBoldTextView txtMem1trDiscPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtMem1trDiscPrice == null) {
        break missingId;
      }

      id = R.id.txt_mem_1tr_months;
      NunitosansRegularTextView txtMem1trMonths = ViewBindings.findChildViewById(rootView, id);
      if (txtMem1trMonths == null) {
        break missingId;
      }

      id = R.id.txt_mem_1tr_title1;
      NunitosansBlackTextView txtMem1trTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (txtMem1trTitle1 == null) {
        break missingId;
      }

      id = R.id.txt_mem_1tr_title2;
      NunitosansBlackTextView txtMem1trTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (txtMem1trTitle2 == null) {
        break missingId;
      }

      id = R.id.txt_mem_1tr_upgradeTo;
      NunitosansSemiBoldTextView txtMem1trUpgradeTo = ViewBindings.findChildViewById(rootView, id);
      if (txtMem1trUpgradeTo == null) {
        break missingId;
      }

      id = R.id.txt_sub_up_4k_titles;
      NunitosansSemiBoldTextView txtSubUp4kTitles = ViewBindings.findChildViewById(rootView, id);
      if (txtSubUp4kTitles == null) {
        break missingId;
      }

      id = R.id.txt_sub_up_downloads;
      NunitosansSemiBoldTextView txtSubUpDownloads = ViewBindings.findChildViewById(rootView, id);
      if (txtSubUpDownloads == null) {
        break missingId;
      }

      id = R.id.txt_sub_up_downloads_one;
      NunitosansSemiBoldTextView txtSubUpDownloadsOne = ViewBindings.findChildViewById(rootView, id);
      if (txtSubUpDownloadsOne == null) {
        break missingId;
      }

      id = R.id.txt_sub_up_downloads_pre;
      NunitosansSemiBoldTextView txtSubUpDownloadsPre = ViewBindings.findChildViewById(rootView, id);
      if (txtSubUpDownloadsPre == null) {
        break missingId;
      }

      // Each lookup searches from rootView again rather than from an earlier result, so these
      // views may sit anywhere below the root.
      id = R.id.txt_sub_up_extended;
      NunitosansRegularTextView txtSubUpExtended = ViewBindings.findChildViewById(rootView, id);
      if (txtSubUpExtended == null) {
        break missingId;
      }

      id = R.id.txt_sub_up_extended_date;
      NunitosansBoldTextView txtSubUpExtendedDate = ViewBindings.findChildViewById(rootView, id);
      if (txtSubUpExtendedDate == null) {
        break missingId;
      }

      id = R.id.txt_sub_up_full_hd;
      NunitosansSemiBoldTextView txtSubUpFullHd = ViewBindings.findChildViewById(rootView, id);
      if (txtSubUpFullHd == null) {
        break missingId;
      }

      id = R.id.txt_sub_up_screen_stream;
      NunitosansSemiBoldTextView txtSubUpScreenStream = ViewBindings.findChildViewById(rootView, id);
      if (txtSubUpScreenStream == null) {
        break missingId;
      }

      id = R.id.txt_sub_up_screen_stream_one;
      NunitosansSemiBoldTextView txtSubUpScreenStreamOne = ViewBindings.findChildViewById(rootView, id);
      if (txtSubUpScreenStreamOne == null) {
        break missingId;
      }

      id = R.id.txt_sub_up_screen_stream_pre;
      NunitosansSemiBoldTextView txtSubUpScreenStreamPre = ViewBindings.findChildViewById(rootView, id);
      if (txtSubUpScreenStreamPre == null) {
        break missingId;
      }

      id = R.id.txt_sub_up_title_member;
      NunitosansRegularTextView txtSubUpTitleMember = ViewBindings.findChildViewById(rootView, id);
      if (txtSubUpTitleMember == null) {
        break missingId;
      }

      id = R.id.txt_sub_up_title_one;
      NunitosansBlackTextView txtSubUpTitleOne = ViewBindings.findChildViewById(rootView, id);
      if (txtSubUpTitleOne == null) {
        break missingId;
      }

      id = R.id.txt_sub_up_title_one_member;
      NunitosansSemiBoldTextView txtSubUpTitleOneMember = ViewBindings.findChildViewById(rootView, id);
      if (txtSubUpTitleOneMember == null) {
        break missingId;
      }

      id = R.id.txt_sub_up_title_premium;
      NunitosansBoldTextView txtSubUpTitlePremium = ViewBindings.findChildViewById(rootView, id);
      if (txtSubUpTitlePremium == null) {
        break missingId;
      }

      // Last required view. Reaching the constructor call means all thirty lookups returned
      // non-null.
      id = R.id.txt_sub_up_unlimitedDoc;
      NunitosansSemiBoldTextView txtSubUpUnlimitedDoc = ViewBindings.findChildViewById(rootView, id);
      if (txtSubUpUnlimitedDoc == null) {
        break missingId;
      }

      // The cast runs only after every lookup has succeeded. A root of another class fails here
      // with a ClassCastException instead of the missing-view message.
      return new LayoutSubscriptionUpgradeOnetribeBinding((ConstraintLayout) rootView,
          btnSubUpUpgradeOne, imgV1trPlayBanner, imgVMem1trBanner, imgVMostPopular,
          imgVSubUp4kTitlesOne, imgVSubUp4kTitlesPre, imgVSubUpFullHdOne, imgVSubUpFullHdPre,
          imgVSubUpUnlimitedDocOne, imgVSubUpUnlimitedDocPre, txtMem1trActualPrice,
          txtMem1trDiscPrice, txtMem1trMonths, txtMem1trTitle1, txtMem1trTitle2,
          txtMem1trUpgradeTo, txtSubUp4kTitles, txtSubUpDownloads, txtSubUpDownloadsOne,
          txtSubUpDownloadsPre, txtSubUpExtended, txtSubUpExtendedDate, txtSubUpFullHd,
          txtSubUpScreenStream, txtSubUpScreenStreamOne, txtSubUpScreenStreamPre,
          txtSubUpTitleMember, txtSubUpTitleOne, txtSubUpTitleOneMember, txtSubUpTitlePremium,
          txtSubUpUnlimitedDoc);
    }
    // Reached only through a break, with id set to the failed lookup. getResourceName returns a
    // name of the form package:id/entry, which identifies the missing view more clearly than the
    // bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is thrown whichever view was missing, so callers cannot catch a
    // narrower type to tell layout errors apart from other null failures.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

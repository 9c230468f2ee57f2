/*
 * Connects the inflated layout_subscription_upgrade_premium view tree to typed, final fields, so
 * callers reach each widget without their own findViewById calls. Callers can inflate through one
 * of the two inflate overloads, both of which end in bind, or call bind on a tree they already
 * have. bind looks up every required child by id in a fixed order. The private constructor runs
 * only once all of them are found, so a built instance never holds a null view. getRoot hands back
 * the top ConstraintLayout for attaching to a parent or setting as content.
 */
package com.brivitra.docubay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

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
 * Holds one reference per bound widget of the layout. Instances come only from bind, since the
 * constructor is private, and no field changes after construction.
 */
public final class LayoutSubscriptionUpgradePremiumBinding implements ViewBinding {
  /**
   * The top of the inflated tree. It stays private and is handed out only through getRoot, which
   * the ViewBinding interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The only button bound here; every other field is an image view, a text view or a container.
   */
  @NonNull
  public final NunitosansSemiBoldButton btnSubUpUpgradePre;

  /**
   * A nested ConstraintLayout found among the root's children, so it is a different object from
   * the one getRoot returns.
   */
  @NonNull
  public final ConstraintLayout constPremUpper;

  @NonNull
  public final AppCompatImageView imgVPremPlayBanner;

  @NonNull
  public final AppCompatImageView imgVSubUp4kTitlesPre;

  @NonNull
  public final AppCompatImageView imgVSubUp4kTitlesPre1;

  @NonNull
  public final AppCompatImageView imgVSubUpFullHdPre;

  @NonNull
  public final AppCompatImageView imgVSubUpFullHdPre1;

  @NonNull
  public final AppCompatImageView imgVSubUpUnlimitedDocPre;

  @NonNull
  public final AppCompatImageView imgVSubUpUnlimitedDocPre1;

  @NonNull
  public final LinearLayout linearSubUpExtended;

  /**
   * The first of 21 text views, each typed with a custom subclass. The view declared in the layout
   * under each id must be of that class, or bind fails.
   */
  @NonNull
  public final NunitosansBlackTextView txtMem1trUpgradeTo;

  @NonNull
  public final NunitosansRegularTextView txtMemPremActualPrice;

  @NonNull
  public final NunitosansBoldTextView txtMemPremDiscPrice;

  @NonNull
  public final NunitosansRegularTextView txtMemPremMonths;

  @NonNull
  public final NunitosansBlackTextView txtMemPremTitle1;

  @NonNull
  public final NunitosansBlackTextView txtMemPremTitle2;

  @NonNull
  public final NunitosansSemiBoldTextView txtSubUp4kTitles;

  @NonNull
  public final NunitosansSemiBoldTextView txtSubUpDownloads;

  @NonNull
  public final NunitosansSemiBoldTextView txtSubUpDownloadsPre;

  @NonNull
  public final NunitosansSemiBoldTextView txtSubUpDownloadsPre1;

  @NonNull
  public final NunitosansRegularTextView txtSubUpExtended;

  @NonNull
  public final NunitosansBoldTextView txtSubUpExtendedDate;

  @NonNull
  public final NunitosansSemiBoldTextView txtSubUpFullHdPre1;

  @NonNull
  public final NunitosansSemiBoldTextView txtSubUpScreenStream;

  @NonNull
  public final NunitosansSemiBoldTextView txtSubUpScreenStreamPre;

  @NonNull
  public final NunitosansSemiBoldTextView txtSubUpScreenStreamPre1;

  @NonNull
  public final NunitosansRegularTextView txtSubUpTitleMember;

  @NonNull
  public final NunitosansBlackTextView txtSubUpTitleOne;

  @NonNull
  public final NunitosansSemiBoldTextView txtSubUpTitleOneMember;

  @NonNull
  public final NunitosansBoldTextView txtSubUpTitlePremium;

  @NonNull
  public final NunitosansSemiBoldTextView txtSubUpUnlimitedDocPre1;

  /**
   * Only bind calls this, after every lookup has succeeded. Parameter order must match the
   * argument order in bind's final return: many parameters share a type, so a swap would still
   * compile and quietly bind the wrong widget.
   */
  private LayoutSubscriptionUpgradePremiumBinding(@NonNull ConstraintLayout rootView,
      @NonNull NunitosansSemiBoldButton btnSubUpUpgradePre,
      @NonNull ConstraintLayout constPremUpper, @NonNull AppCompatImageView imgVPremPlayBanner,
      @NonNull AppCompatImageView imgVSubUp4kTitlesPre,
      @NonNull AppCompatImageView imgVSubUp4kTitlesPre1,
      @NonNull AppCompatImageView imgVSubUpFullHdPre,
      @NonNull AppCompatImageView imgVSubUpFullHdPre1,
      @NonNull AppCompatImageView imgVSubUpUnlimitedDocPre,
      @NonNull AppCompatImageView imgVSubUpUnlimitedDocPre1,
      @NonNull LinearLayout linearSubUpExtended, @NonNull NunitosansBlackTextView txtMem1trUpgradeTo,
      @NonNull NunitosansRegularTextView txtMemPremActualPrice,
      @NonNull NunitosansBoldTextView txtMemPremDiscPrice,
      @NonNull NunitosansRegularTextView txtMemPremMonths,
      @NonNull NunitosansBlackTextView txtMemPremTitle1,
      @NonNull NunitosansBlackTextView txtMemPremTitle2,
      @NonNull NunitosansSemiBoldTextView txtSubUp4kTitles,
      @NonNull NunitosansSemiBoldTextView txtSubUpDownloads,
      @NonNull NunitosansSemiBoldTextView txtSubUpDownloadsPre,
      @NonNull NunitosansSemiBoldTextView txtSubUpDownloadsPre1,
      @NonNull NunitosansRegularTextView txtSubUpExtended,
      @NonNull NunitosansBoldTextView txtSubUpExtendedDate,
      @NonNull NunitosansSemiBoldTextView txtSubUpFullHdPre1,
      @NonNull NunitosansSemiBoldTextView txtSubUpScreenStream,
      @NonNull NunitosansSemiBoldTextView txtSubUpScreenStreamPre,
      @NonNull NunitosansSemiBoldTextView txtSubUpScreenStreamPre1,
      @NonNull NunitosansRegularTextView txtSubUpTitleMember,
      @NonNull NunitosansBlackTextView txtSubUpTitleOne,
      @NonNull NunitosansSemiBoldTextView txtSubUpTitleOneMember,
      @NonNull NunitosansBoldTextView txtSubUpTitlePremium,
      @NonNull NunitosansSemiBoldTextView txtSubUpUnlimitedDocPre1) {
    // These are plain assignments and no view is configured here, so any text or listener setup
    // happens in the caller after bind returns.
    this.rootView = rootView;
    this.btnSubUpUpgradePre = btnSubUpUpgradePre;
    this.constPremUpper = constPremUpper;
    this.imgVPremPlayBanner = imgVPremPlayBanner;
    this.imgVSubUp4kTitlesPre = imgVSubUp4kTitlesPre;
    this.imgVSubUp4kTitlesPre1 = imgVSubUp4kTitlesPre1;
    this.imgVSubUpFullHdPre = imgVSubUpFullHdPre;
    this.imgVSubUpFullHdPre1 = imgVSubUpFullHdPre1;
    this.imgVSubUpUnlimitedDocPre = imgVSubUpUnlimitedDocPre;
    this.imgVSubUpUnlimitedDocPre1 = imgVSubUpUnlimitedDocPre1;
    this.linearSubUpExtended = linearSubUpExtended;
    this.txtMem1trUpgradeTo = txtMem1trUpgradeTo;
    this.txtMemPremActualPrice = txtMemPremActualPrice;
    this.txtMemPremDiscPrice = txtMemPremDiscPrice;
    this.txtMemPremMonths = txtMemPremMonths;
    this.txtMemPremTitle1 = txtMemPremTitle1;
    this.txtMemPremTitle2 = txtMemPremTitle2;
    this.txtSubUp4kTitles = txtSubUp4kTitles;
    this.txtSubUpDownloads = txtSubUpDownloads;
    this.txtSubUpDownloadsPre = txtSubUpDownloadsPre;
    this.txtSubUpDownloadsPre1 = txtSubUpDownloadsPre1;
    this.txtSubUpExtended = txtSubUpExtended;
    this.txtSubUpExtendedDate = txtSubUpExtendedDate;
    this.txtSubUpFullHdPre1 = txtSubUpFullHdPre1;
    this.txtSubUpScreenStream = txtSubUpScreenStream;
    this.txtSubUpScreenStreamPre = txtSubUpScreenStreamPre;
    this.txtSubUpScreenStreamPre1 = txtSubUpScreenStreamPre1;
    this.txtSubUpTitleMember = txtSubUpTitleMember;
    this.txtSubUpTitleOne = txtSubUpTitleOne;
    this.txtSubUpTitleOneMember = txtSubUpTitleOneMember;
    this.txtSubUpTitlePremium = txtSubUpTitlePremium;
    this.txtSubUpUnlimitedDocPre1 = txtSubUpUnlimitedDocPre1;
  }

  /**
   * Returns the same object bind received, cast to ConstraintLayout; the covariant return type
   * spares callers a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_* attributes are not resolved against any
   * container. Use the three-argument form when the parent is known.
   */
  @NonNull
  public static LayoutSubscriptionUpgradePremiumBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Both overloads end here. The binding's root is the freshly inflated view, and it is added to
   * parent only when attachToParent is true.
   */
  @NonNull
  public static LayoutSubscriptionUpgradePremiumBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attach, so the inflater returns the layout's own root rather than
    // parent. parent is still passed so the root gets layout params built by that container type.
    View root = inflater.inflate(R.layout.layout_subscription_upgrade_premium, parent, false);
    // Attaching by hand keeps root pointing at the layout root, which is what bind must receive;
    // with attachToRoot true the inflater would return parent instead. Callers passing true must
    // also pass a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs whether or not the root was attached. If a required id is missing, the exception
    // is thrown after the root may already have been added to parent.
    return bind(root);
  }

  /**
   * Works on any already-inflated instance of this layout. rootView must be a ConstraintLayout, or
   * the cast in the final return throws ClassCastException. Each child must also match its
   * declared class, because the generic result of findChildViewById is cast when it is assigned to
   * the typed local, which throws ClassCastException instead of the missing-view exception.
   */
  @NonNull
  public static LayoutSubscriptionUpgradePremiumBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing; id then names it.
    int id;
    // A labeled block replaces nested ifs. Each failed check breaks to the code after the block,
    // while success returns from inside it, so the throw below is reached only on failure.
    missingId: {
      // Lookups run in field order, and only the first missing id is reported. For example, if
      // both txt_mem_prem_months and txt_sub_up_extended are absent, id holds
      // R.id.txt_mem_prem_months when the block is left, and the later one is never checked.
      id = R.id.btn_sub_up_upgrade_pre;
      NunitosansSemiBoldButton btnSubUpUpgradePre = ViewBindings.findChildViewById(rootView, id);
      if (btnSubUpUpgradePre == null) {
        break missingId;
      }

      // Setting id before each lookup is what lets the failure path name the right view; a lookup
      // placed ahead of its id assignment would report the previous id.
      id = R.id.const_prem_upper;
      ConstraintLayout constPremUpper = ViewBindings.findChildViewById(rootView, id);
      if (constPremUpper == null) {
        break missingId;
      }

      id = R.id.imgV_prem_play_banner;
      AppCompatImageView imgVPremPlayBanner = ViewBindings.findChildViewById(rootView, id);
      if (imgVPremPlayBanner == null) {
        break missingId;
      }

      id = R.id.imgV_sub_up_4k_titles_pre;
      AppCompatImageView imgVSubUp4kTitlesPre = ViewBindings.findChildViewById(rootView, id);
      if (imgVSubUp4kTitlesPre == null) {
        break missingId;
      }

      id = R.id.imgV_sub_up_4k_titles_pre1;
      AppCompatImageView imgVSubUp4kTitlesPre1 = ViewBindings.findChildViewById(rootView, id);
      if (imgVSubUp4kTitlesPre1 == null) {
        break missingId;
      }

      id = R.id.imgV_sub_up_full_hd_pre;
      AppCompatImageView imgVSubUpFullHdPre = ViewBindings.findChildViewById(rootView, id);
      if (imgVSubUpFullHdPre == null) {
        break missingId;
      }

      id = R.id.imgV_sub_up_full_hd_pre1;
      AppCompatImageView imgVSubUpFullHdPre1 = ViewBindings.findChildViewById(rootView, id);
      if (imgVSubUpFullHdPre1 == null) {
        break missingId;
      }

      id = R.id.imgV_sub_up_unlimitedDoc_pre;
      AppCompatImageView imgVSubUpUnlimitedDocPre = ViewBindings.findChildViewById(rootView, id);
      if (imgVSubUpUnlimitedDocPre == null) {
        break missingId;
      }

      id = R.id.imgV_sub_up_unlimitedDoc_pre1;
      AppCompatImageView imgVSubUpUnlimitedDocPre1 = ViewBindings.findChildViewById(rootView, id);
      if (imgVSubUpUnlimitedDocPre1 == null) {
        break missingId;
      }

      id = R.id.linear_sub_up_extended;
      LinearLayout linearSubUpExtended = ViewBindings.findChildViewById(rootView, id);
      if (linearSubUpExtended == null) {
        break missingId;
      }

      id = R.id.txt_mem_1tr_upgradeTo;
      NunitosansBlackTextView txtMem1trUpgradeTo = ViewBindings.findChildViewById(rootView, id);
      if (txtMem1trUpgradeTo == null) {
        break missingId;
      }

      id = R.id.txt_mem_prem_actual_price;
      NunitosansRegularTextView txtMemPremActualPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtMemPremActualPrice == null) {
        break missingId;
      }

      id = R.id.txt_mem_prem_disc_price;
      NunitosansBoldTextView txtMemPremDiscPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtMemPremDiscPrice == null) {
        break missingId;
      }

      id = R.id.txt_mem_prem_months;
      NunitosansRegularTextView txtMemPremMonths = ViewBindings.findChildViewById(rootView, id);
      if (txtMemPremMonths == null) {
        break missingId;
      }

      id = R.id.txt_mem_prem_title1;
      NunitosansBlackTextView txtMemPremTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (txtMemPremTitle1 == null) {
        break missingId;
      }

      id = R.id.txt_mem_prem_title2;
      NunitosansBlackTextView txtMemPremTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (txtMemPremTitle2 == null) {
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

      id = R.id.txt_sub_up_downloads_pre;
      NunitosansSemiBoldTextView txtSubUpDownloadsPre = ViewBindings.findChildViewById(rootView, id);
      if (txtSubUpDownloadsPre == null) {
        break missingId;
      }

      id = R.id.txt_sub_up_downloads_pre1;
      NunitosansSemiBoldTextView txtSubUpDownloadsPre1 = ViewBindings.findChildViewById(rootView, id);
      if (txtSubUpDownloadsPre1 == null) {
        break missingId;
      }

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

      id = R.id.txt_sub_up_full_hd_pre1;
      NunitosansSemiBoldTextView txtSubUpFullHdPre1 = ViewBindings.findChildViewById(rootView, id);
      if (txtSubUpFullHdPre1 == null) {
        break missingId;
      }

      id = R.id.txt_sub_up_screen_stream;
      NunitosansSemiBoldTextView txtSubUpScreenStream = ViewBindings.findChildViewById(rootView, id);
      if (txtSubUpScreenStream == null) {
        break missingId;
      }

      id = R.id.txt_sub_up_screen_stream_pre;
      NunitosansSemiBoldTextView txtSubUpScreenStreamPre = ViewBindings.findChildViewById(rootView, id);
      if (txtSubUpScreenStreamPre == null) {
        break missingId;
      }

      id = R.id.txt_sub_up_screen_stream_pre1;
      NunitosansSemiBoldTextView txtSubUpScreenStreamPre1 = ViewBindings.findChildViewById(rootView, id);
      if (txtSubUpScreenStreamPre1 == null) {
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

      // This is the last required id. Passing this check means all 31 child views were found.
      id = R.id.txt_sub_up_unlimitedDoc_pre1;
      NunitosansSemiBoldTextView txtSubUpUnlimitedDocPre1 = ViewBindings.findChildViewById(rootView, id);
      if (txtSubUpUnlimitedDocPre1 == null) {
        break missingId;
      }

      // The root cast is checked only here, so a root of another class fails only after every
      // lookup has succeeded.
      return new LayoutSubscriptionUpgradePremiumBinding((ConstraintLayout) rootView,
          btnSubUpUpgradePre, constPremUpper, imgVPremPlayBanner, imgVSubUp4kTitlesPre,
          imgVSubUp4kTitlesPre1, imgVSubUpFullHdPre, imgVSubUpFullHdPre1, imgVSubUpUnlimitedDocPre,
          imgVSubUpUnlimitedDocPre1, linearSubUpExtended, txtMem1trUpgradeTo,
          txtMemPremActualPrice, txtMemPremDiscPrice, txtMemPremMonths, txtMemPremTitle1,
          txtMemPremTitle2, txtSubUp4kTitles, txtSubUpDownloads, txtSubUpDownloadsPre,
          txtSubUpDownloadsPre1, txtSubUpExtended, txtSubUpExtendedDate, txtSubUpFullHdPre1,
          txtSubUpScreenStream, txtSubUpScreenStreamPre, txtSubUpScreenStreamPre1,
          txtSubUpTitleMember, txtSubUpTitleOne, txtSubUpTitleOneMember, txtSubUpTitlePremium,
          txtSubUpUnlimitedDocPre1);
    }
    // getResourceName turns the int id into its full package:type/entry name, ending for example
    // in id/txt_sub_up_extended, so the message names the layout id rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // bind either returns a fully filled binding or throws; it never hands back a partial one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

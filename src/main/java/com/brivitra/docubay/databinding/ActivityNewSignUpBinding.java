/*
 * Holds typed references to the views of the activity_new_sign_up layout, so callers reach each
 * one without repeated ID lookups. Instances come only through bind: inflate builds the view tree
 * from the layout, adds it to a parent when asked, and then passes the root to bind. bind finds
 * each child by ID below the root and uses the root itself as the scroll container. It then passes
 * everything to the private constructor, or throws NullPointerException naming the first ID it
 * could not find. Every field is final, so a binding points at the same view objects for as long
 * as it lives.
 */
package com.brivitra.docubay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.brivitra.docubay.R;
import com.brivitra.docubay.utils.customView.button.NunitosansSemiBoldButton;
import com.brivitra.docubay.utils.customView.editText.NunitosansSemiBoldEditView;
import com.brivitra.docubay.utils.customView.otpTextView.OtpTextView;
import com.brivitra.docubay.utils.customView.textView.NunitosansBlackTextView;
import com.brivitra.docubay.utils.customView.textView.NunitosansBoldTextView;
import com.brivitra.docubay.utils.customView.textView.NunitosansRegularTextView;
import com.brivitra.docubay.utils.customView.textView.NunitosansSemiBoldTextView;
import com.google.android.material.textfield.TextInputLayout;

import me.relex.circleindicator.CircleIndicator3;

/**
 * Implements ViewBinding, whose only required member is getRoot. Every public field is set once by
 * the constructor and is never null afterwards, because bind refuses to build an instance with a
 * missing view.
 */
public final class ActivityNewSignUpBinding implements ViewBinding {
  /**
   * Top of the inflated tree. It is the same object as nsvMain, because bind passes the cast root
   * for both parameters.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * ConstraintLayout Barrier helper. It draws no content itself and only positions the views
   * constrained to it, by the edge of the views it references.
   */
  @NonNull
  public final Barrier barrier1;

  @NonNull
  public final Barrier barrier2;

  @NonNull
  public final NunitosansSemiBoldButton btnStartWatching;

  @NonNull
  public final ConstraintLayout clOtpView;

  @NonNull
  public final ConstraintLayout clPasswordOtp;

  /**
   * CircleIndicator3 is a separate view from vpBanners. Nothing in this class connects the two.
   */
  @NonNull
  public final CircleIndicator3 dotsIndicator;

  @NonNull
  public final NunitosansSemiBoldEditView etEmail;

  @NonNull
  public final NunitosansSemiBoldEditView etMobile;

  @NonNull
  public final NunitosansSemiBoldEditView etPassword;

  @NonNull
  public final AppCompatImageView ivBanner;

  @NonNull
  public final AppCompatImageView ivBannerPlay;

  @NonNull
  public final AppCompatImageView ivFacebook;

  @NonNull
  public final AppCompatImageView ivIn10Logo;

  @NonNull
  public final AppCompatImageView ivInstagram;

  @NonNull
  public final AppCompatImageView ivLinkedIn;

  @NonNull
  public final AppCompatImageView ivTwitter;

  @NonNull
  public final AppCompatImageView ivYoutube;

  @NonNull
  public final LinearLayoutCompat llMobile;

  /**
   * Same reference as rootView. bind fills it by casting the root rather than searching for it, so
   * the layout's root is what this name refers to.
   */
  @NonNull
  public final NestedScrollView nsvMain;

  @NonNull
  public final OtpTextView otpView;

  /**
   * Media3 PlayerView shows whatever player is attached to it. This class attaches none, so it
   * stays empty until a caller supplies one.
   */
  @NonNull
  public final PlayerView playerViewBanner;

  /**
   * A RecyclerView lays out nothing until a layout manager and an adapter are set. This class sets
   * neither.
   */
  @NonNull
  public final RecyclerView rvFaq;

  @NonNull
  public final TextInputLayout tilPassword;

  @NonNull
  public final TableLayout tlDetails;

  @NonNull
  public final TableLayout tlSocialPlatforms;

  @NonNull
  public final NunitosansSemiBoldTextView tvAboutUs;

  @NonNull
  public final NunitosansSemiBoldTextView tvAn;

  @NonNull
  public final NunitosansSemiBoldTextView tvCompany;

  @NonNull
  public final NunitosansSemiBoldTextView tvConnectWithUs;

  @NonNull
  public final NunitosansSemiBoldTextView tvContactUs;

  @NonNull
  public final NunitosansSemiBoldTextView tvCountryCode;

  @NonNull
  public final NunitosansRegularTextView tvEmailExisted;

  @NonNull
  public final NunitosansRegularTextView tvError;

  @NonNull
  public final NunitosansSemiBoldTextView tvFaq;

  @NonNull
  public final NunitosansBoldTextView tvFaqHeader;

  @NonNull
  public final NunitosansSemiBoldTextView tvForgotPassword;

  @NonNull
  public final NunitosansSemiBoldTextView tvHeader;

  @NonNull
  public final NunitosansSemiBoldTextView tvLegal;

  @NonNull
  public final NunitosansSemiBoldTextView tvLoginWith;

  @NonNull
  public final NunitosansRegularTextView tvMobileExisted;

  @NonNull
  public final NunitosansSemiBoldTextView tvNews;

  @NonNull
  public final NunitosansSemiBoldTextView tvOr;

  @NonNull
  public final NunitosansBlackTextView tvOtp;

  @NonNull
  public final NunitosansRegularTextView tvOtpTimer;

  @NonNull
  public final NunitosansSemiBoldTextView tvPrivacyPolicy;

  @NonNull
  public final NunitosansBoldTextView tvResendOtp;

  @NonNull
  public final NunitosansRegularTextView tvRightsReserved;

  @NonNull
  public final NunitosansSemiBoldTextView tvSkip;

  @NonNull
  public final NunitosansSemiBoldTextView tvSubHeader;

  @NonNull
  public final NunitosansSemiBoldTextView tvSupport;

  @NonNull
  public final NunitosansSemiBoldTextView tvTermsOfUse;

  @NonNull
  public final NunitosansSemiBoldTextView tvVenture;

  /**
   * Typed as plain View, so only base View methods are available without a cast. In return, the
   * lookup in bind accepts a view of any class under this ID.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  /**
   * ViewPager2 shows no pages until an adapter is set, and this class does not set one.
   */
  @NonNull
  public final ViewPager2 vpBanners;

  /**
   * Private, so bind is the only way to get an instance, and bind passes only non-null views. Many
   * parameters share a type, for example the many NunitosansSemiBoldTextView parameters. Swapping
   * two of them in this list or in the call in bind still compiles, but silently attaches a field
   * to the wrong view.
   */
  private ActivityNewSignUpBinding(@NonNull NestedScrollView rootView, @NonNull Barrier barrier1,
      @NonNull Barrier barrier2, @NonNull NunitosansSemiBoldButton btnStartWatching,
      @NonNull ConstraintLayout clOtpView, @NonNull ConstraintLayout clPasswordOtp,
      @NonNull CircleIndicator3 dotsIndicator, @NonNull NunitosansSemiBoldEditView etEmail,
      @NonNull NunitosansSemiBoldEditView etMobile, @NonNull NunitosansSemiBoldEditView etPassword,
      @NonNull AppCompatImageView ivBanner, @NonNull AppCompatImageView ivBannerPlay,
      @NonNull AppCompatImageView ivFacebook, @NonNull AppCompatImageView ivIn10Logo,
      @NonNull AppCompatImageView ivInstagram, @NonNull AppCompatImageView ivLinkedIn,
      @NonNull AppCompatImageView ivTwitter, @NonNull AppCompatImageView ivYoutube,
      @NonNull LinearLayoutCompat llMobile, @NonNull NestedScrollView nsvMain,
      @NonNull OtpTextView otpView, @NonNull PlayerView playerViewBanner,
      @NonNull RecyclerView rvFaq, @NonNull TextInputLayout tilPassword,
      @NonNull TableLayout tlDetails, @NonNull TableLayout tlSocialPlatforms,
      @NonNull NunitosansSemiBoldTextView tvAboutUs, @NonNull NunitosansSemiBoldTextView tvAn,
      @NonNull NunitosansSemiBoldTextView tvCompany,
      @NonNull NunitosansSemiBoldTextView tvConnectWithUs,
      @NonNull NunitosansSemiBoldTextView tvContactUs,
      @NonNull NunitosansSemiBoldTextView tvCountryCode,
      @NonNull NunitosansRegularTextView tvEmailExisted, @NonNull NunitosansRegularTextView tvError,
      @NonNull NunitosansSemiBoldTextView tvFaq, @NonNull NunitosansBoldTextView tvFaqHeader,
      @NonNull NunitosansSemiBoldTextView tvForgotPassword,
      @NonNull NunitosansSemiBoldTextView tvHeader, @NonNull NunitosansSemiBoldTextView tvLegal,
      @NonNull NunitosansSemiBoldTextView tvLoginWith,
      @NonNull NunitosansRegularTextView tvMobileExisted, @NonNull NunitosansSemiBoldTextView tvNews,
      @NonNull NunitosansSemiBoldTextView tvOr, @NonNull NunitosansBlackTextView tvOtp,
      @NonNull NunitosansRegularTextView tvOtpTimer,
      @NonNull NunitosansSemiBoldTextView tvPrivacyPolicy, @NonNull NunitosansBoldTextView tvResendOtp,
      @NonNull NunitosansRegularTextView tvRightsReserved, @NonNull NunitosansSemiBoldTextView tvSkip,
      @NonNull NunitosansSemiBoldTextView tvSubHeader, @NonNull NunitosansSemiBoldTextView tvSupport,
      @NonNull NunitosansSemiBoldTextView tvTermsOfUse, @NonNull NunitosansSemiBoldTextView tvVenture,
      @NonNull View view1, @NonNull View view2, @NonNull ViewPager2 vpBanners) {
    this.rootView = rootView;
    this.barrier1 = barrier1;
    this.barrier2 = barrier2;
    this.btnStartWatching = btnStartWatching;
    this.clOtpView = clOtpView;
    this.clPasswordOtp = clPasswordOtp;
    this.dotsIndicator = dotsIndicator;
    this.etEmail = etEmail;
    this.etMobile = etMobile;
    this.etPassword = etPassword;
    this.ivBanner = ivBanner;
    this.ivBannerPlay = ivBannerPlay;
    this.ivFacebook = ivFacebook;
    this.ivIn10Logo = ivIn10Logo;
    this.ivInstagram = ivInstagram;
    this.ivLinkedIn = ivLinkedIn;
    this.ivTwitter = ivTwitter;
    this.ivYoutube = ivYoutube;
    this.llMobile = llMobile;
    this.nsvMain = nsvMain;
    this.otpView = otpView;
    this.playerViewBanner = playerViewBanner;
    this.rvFaq = rvFaq;
    this.tilPassword = tilPassword;
    this.tlDetails = tlDetails;
    this.tlSocialPlatforms = tlSocialPlatforms;
    this.tvAboutUs = tvAboutUs;
    this.tvAn = tvAn;
    this.tvCompany = tvCompany;
    this.tvConnectWithUs = tvConnectWithUs;
    this.tvContactUs = tvContactUs;
    this.tvCountryCode = tvCountryCode;
    this.tvEmailExisted = tvEmailExisted;
    this.tvError = tvError;
    this.tvFaq = tvFaq;
    this.tvFaqHeader = tvFaqHeader;
    this.tvForgotPassword = tvForgotPassword;
    this.tvHeader = tvHeader;
    this.tvLegal = tvLegal;
    this.tvLoginWith = tvLoginWith;
    this.tvMobileExisted = tvMobileExisted;
    this.tvNews = tvNews;
    this.tvOr = tvOr;
    this.tvOtp = tvOtp;
    this.tvOtpTimer = tvOtpTimer;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvResendOtp = tvResendOtp;
    this.tvRightsReserved = tvRightsReserved;
    this.tvSkip = tvSkip;
    this.tvSubHeader = tvSubHeader;
    this.tvSupport = tvSupport;
    this.tvTermsOfUse = tvTermsOfUse;
    this.tvVenture = tvVenture;
    this.view1 = view1;
    this.view2 = view2;
    this.vpBanners = vpBanners;
  }

  /**
   * Returns the NestedScrollView given first to the constructor. The covariant return type narrows
   * ViewBinding's View, so callers get scroll methods without a cast.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attaching. With a null parent,
   * LayoutInflater drops the root's layout_* attributes, and the caller must place the returned
   * root somewhere.
   */
  @NonNull
  public static ActivityNewSignUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is then called on it
   * directly.
   */
  @NonNull
  public static ActivityNewSignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so inflate returns the layout's own root rather
    // than the parent. The parent is still passed so that the root's layout_* attributes become
    // layout params suited to that parent.
    View root = inflater.inflate(R.layout.activity_new_sign_up, parent, false);
    // Attaching is done by hand after inflation. The root is therefore already in the parent
    // before bind runs, and it stays there even if bind then throws.
    if (attachToParent) {
      parent.addView(root);
    }
    // Whichever inflate variant is used, the view lookups and the check for missing views all
    // happen in bind.
    return bind(root);
  }

  /**
   * Accepts any view whose tree holds every ID below. The root must be a NestedScrollView: a root
   * of another type that passes the earlier lookups fails with ClassCastException at the nsvMain
   * cast, not with the missing-view exception.
   */
  @NonNull
  public static ActivityNewSignUpBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; on the first miss, id holds the missing view's ID.
    int id;
    // A labelled block rather than a loop. Each break skips the return and lands on the error code
    // after the block. The String missingId declared later does not clash with this label, because
    // Java keeps label names apart from variable names.
    missingId: {
      id = R.id.barrier_1;
      // findChildViewById searches only the root's descendants, never the root itself, and returns
      // the first match. Its generic result is cast to the declared type at the assignment, so a
      // view of another class under this ID throws ClassCastException here instead of returning
      // null.
      Barrier barrier1 = ViewBindings.findChildViewById(rootView, id);
      if (barrier1 == null) {
        break missingId;
      }

      id = R.id.barrier_2;
      Barrier barrier2 = ViewBindings.findChildViewById(rootView, id);
      if (barrier2 == null) {
        break missingId;
      }

      // The field types mirror the custom view classes used in the layout. If the layout changes
      // the class behind btn_start_watching, this declaration must change with it, or the cast
      // fails at runtime.
      id = R.id.btn_start_watching;
      NunitosansSemiBoldButton btnStartWatching = ViewBindings.findChildViewById(rootView, id);
      if (btnStartWatching == null) {
        break missingId;
      }

      id = R.id.cl_otp_view;
      ConstraintLayout clOtpView = ViewBindings.findChildViewById(rootView, id);
      if (clOtpView == null) {
        break missingId;
      }

      id = R.id.cl_password_otp;
      ConstraintLayout clPasswordOtp = ViewBindings.findChildViewById(rootView, id);
      if (clPasswordOtp == null) {
        break missingId;
      }

      id = R.id.dots_indicator;
      CircleIndicator3 dotsIndicator = ViewBindings.findChildViewById(rootView, id);
      if (dotsIndicator == null) {
        break missingId;
      }

      id = R.id.et_email;
      NunitosansSemiBoldEditView etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.et_mobile;
      NunitosansSemiBoldEditView etMobile = ViewBindings.findChildViewById(rootView, id);
      if (etMobile == null) {
        break missingId;
      }

      id = R.id.et_password;
      NunitosansSemiBoldEditView etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.iv_banner;
      AppCompatImageView ivBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivBanner == null) {
        break missingId;
      }

      id = R.id.iv_banner_play;
      AppCompatImageView ivBannerPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivBannerPlay == null) {
        break missingId;
      }

      id = R.id.iv_facebook;
      AppCompatImageView ivFacebook = ViewBindings.findChildViewById(rootView, id);
      if (ivFacebook == null) {
        break missingId;
      }

      id = R.id.iv_in10_logo;
      AppCompatImageView ivIn10Logo = ViewBindings.findChildViewById(rootView, id);
      if (ivIn10Logo == null) {
        break missingId;
      }

      id = R.id.iv_instagram;
      AppCompatImageView ivInstagram = ViewBindings.findChildViewById(rootView, id);
      if (ivInstagram == null) {
        break missingId;
      }

      id = R.id.iv_linked_in;
      AppCompatImageView ivLinkedIn = ViewBindings.findChildViewById(rootView, id);
      if (ivLinkedIn == null) {
        break missingId;
      }

      id = R.id.iv_twitter;
      AppCompatImageView ivTwitter = ViewBindings.findChildViewById(rootView, id);
      if (ivTwitter == null) {
        break missingId;
      }

      id = R.id.iv_youtube;
      AppCompatImageView ivYoutube = ViewBindings.findChildViewById(rootView, id);
      if (ivYoutube == null) {
        break missingId;
      }

      id = R.id.ll_mobile;
      LinearLayoutCompat llMobile = ViewBindings.findChildViewById(rootView, id);
      if (llMobile == null) {
        break missingId;
      }

      // The root is not searched for, because findChildViewById never matches the root. There is
      // therefore no null check, and id keeps its previous value.
      NestedScrollView nsvMain = (NestedScrollView) rootView;

      // Lookups continue after the root cast with the same pattern. Every break from here on also
      // reports the ID assigned just before it.
      id = R.id.otp_view;
      OtpTextView otpView = ViewBindings.findChildViewById(rootView, id);
      if (otpView == null) {
        break missingId;
      }

      id = R.id.player_view_banner;
      PlayerView playerViewBanner = ViewBindings.findChildViewById(rootView, id);
      if (playerViewBanner == null) {
        break missingId;
      }

      id = R.id.rv_faq;
      RecyclerView rvFaq = ViewBindings.findChildViewById(rootView, id);
      if (rvFaq == null) {
        break missingId;
      }

      id = R.id.til_password;
      TextInputLayout tilPassword = ViewBindings.findChildViewById(rootView, id);
      if (tilPassword == null) {
        break missingId;
      }

      id = R.id.tl_details;
      TableLayout tlDetails = ViewBindings.findChildViewById(rootView, id);
      if (tlDetails == null) {
        break missingId;
      }

      id = R.id.tl_social_platforms;
      TableLayout tlSocialPlatforms = ViewBindings.findChildViewById(rootView, id);
      if (tlSocialPlatforms == null) {
        break missingId;
      }

      id = R.id.tv_about_us;
      NunitosansSemiBoldTextView tvAboutUs = ViewBindings.findChildViewById(rootView, id);
      if (tvAboutUs == null) {
        break missingId;
      }

      id = R.id.tv_an;
      NunitosansSemiBoldTextView tvAn = ViewBindings.findChildViewById(rootView, id);
      if (tvAn == null) {
        break missingId;
      }

      id = R.id.tv_company;
      NunitosansSemiBoldTextView tvCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvCompany == null) {
        break missingId;
      }

      id = R.id.tv_connect_with_us;
      NunitosansSemiBoldTextView tvConnectWithUs = ViewBindings.findChildViewById(rootView, id);
      if (tvConnectWithUs == null) {
        break missingId;
      }

      id = R.id.tv_contact_us;
      NunitosansSemiBoldTextView tvContactUs = ViewBindings.findChildViewById(rootView, id);
      if (tvContactUs == null) {
        break missingId;
      }

      // This ID is written tv_countryCode, in mixed case unlike its neighbours. R field names copy
      // the layout's android:id exactly, so renaming it means changing both the layout and this
      // line.
      id = R.id.tv_countryCode;
      NunitosansSemiBoldTextView tvCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCountryCode == null) {
        break missingId;
      }

      id = R.id.tv_email_existed;
      NunitosansRegularTextView tvEmailExisted = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailExisted == null) {
        break missingId;
      }

      id = R.id.tv_error;
      NunitosansRegularTextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tv_faq;
      NunitosansSemiBoldTextView tvFaq = ViewBindings.findChildViewById(rootView, id);
      if (tvFaq == null) {
        break missingId;
      }

      id = R.id.tv_faq_header;
      NunitosansBoldTextView tvFaqHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvFaqHeader == null) {
        break missingId;
      }

      id = R.id.tv_forgot_password;
      NunitosansSemiBoldTextView tvForgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvForgotPassword == null) {
        break missingId;
      }

      id = R.id.tv_header;
      NunitosansSemiBoldTextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.tv_legal;
      NunitosansSemiBoldTextView tvLegal = ViewBindings.findChildViewById(rootView, id);
      if (tvLegal == null) {
        break missingId;
      }

      id = R.id.tv_login_with;
      NunitosansSemiBoldTextView tvLoginWith = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginWith == null) {
        break missingId;
      }

      id = R.id.tv_mobile_existed;
      NunitosansRegularTextView tvMobileExisted = ViewBindings.findChildViewById(rootView, id);
      if (tvMobileExisted == null) {
        break missingId;
      }

      id = R.id.tv_news;
      NunitosansSemiBoldTextView tvNews = ViewBindings.findChildViewById(rootView, id);
      if (tvNews == null) {
        break missingId;
      }

      id = R.id.tv_or;
      NunitosansSemiBoldTextView tvOr = ViewBindings.findChildViewById(rootView, id);
      if (tvOr == null) {
        break missingId;
      }

      id = R.id.tv_otp;
      NunitosansBlackTextView tvOtp = ViewBindings.findChildViewById(rootView, id);
      if (tvOtp == null) {
        break missingId;
      }

      id = R.id.tv_otp_timer;
      NunitosansRegularTextView tvOtpTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvOtpTimer == null) {
        break missingId;
      }

      id = R.id.tv_privacy_policy;
      NunitosansSemiBoldTextView tvPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.tv_resend_otp;
      NunitosansBoldTextView tvResendOtp = ViewBindings.findChildViewById(rootView, id);
      if (tvResendOtp == null) {
        break missingId;
      }

      id = R.id.tv_rights_reserved;
      NunitosansRegularTextView tvRightsReserved = ViewBindings.findChildViewById(rootView, id);
      if (tvRightsReserved == null) {
        break missingId;
      }

      id = R.id.tv_skip;
      NunitosansSemiBoldTextView tvSkip = ViewBindings.findChildViewById(rootView, id);
      if (tvSkip == null) {
        break missingId;
      }

      id = R.id.tv_sub_header;
      NunitosansSemiBoldTextView tvSubHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvSubHeader == null) {
        break missingId;
      }

      id = R.id.tv_support;
      NunitosansSemiBoldTextView tvSupport = ViewBindings.findChildViewById(rootView, id);
      if (tvSupport == null) {
        break missingId;
      }

      id = R.id.tv_terms_of_use;
      NunitosansSemiBoldTextView tvTermsOfUse = ViewBindings.findChildViewById(rootView, id);
      if (tvTermsOfUse == null) {
        break missingId;
      }

      id = R.id.tv_venture;
      NunitosansSemiBoldTextView tvVenture = ViewBindings.findChildViewById(rootView, id);
      if (tvVenture == null) {
        break missingId;
      }

      // The target type is View, so any view with this ID passes the cast. Only its absence can
      // break out here.
      id = R.id.view_1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view_2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // Last lookup. Reaching the return means every ID resolved and the root cast succeeded.
      id = R.id.vp_banners;
      ViewPager2 vpBanners = ViewBindings.findChildViewById(rootView, id);
      if (vpBanners == null) {
        break missingId;
      }

      // The root is passed twice, cast again here for rootView and as nsvMain, so both fields hold
      // one object.
      return new ActivityNewSignUpBinding((NestedScrollView) rootView, barrier1, barrier2,
          btnStartWatching, clOtpView, clPasswordOtp, dotsIndicator, etEmail, etMobile, etPassword,
          ivBanner, ivBannerPlay, ivFacebook, ivIn10Logo, ivInstagram, ivLinkedIn, ivTwitter,
          ivYoutube, llMobile, nsvMain, otpView, playerViewBanner, rvFaq, tilPassword, tlDetails,
          tlSocialPlatforms, tvAboutUs, tvAn, tvCompany, tvConnectWithUs, tvContactUs,
          tvCountryCode, tvEmailExisted, tvError, tvFaq, tvFaqHeader, tvForgotPassword, tvHeader,
          tvLegal, tvLoginWith, tvMobileExisted, tvNews, tvOr, tvOtp, tvOtpTimer, tvPrivacyPolicy,
          tvResendOtp, tvRightsReserved, tvSkip, tvSubHeader, tvSupport, tvTermsOfUse, tvVenture,
          view1, view2, vpBanners);
    }
    // Reached only through a break, with id set to the ID whose lookup returned null. For example,
    // if tv_error is absent, every lookup up to tv_email_existed succeeds, id becomes
    // R.id.tv_error, and the name comes back in package:type/entry form ending in id/tv_error.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing ID is reported, even when several are absent, because the search
    // stops at the first miss. After fixing one ID, another may surface on the next run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

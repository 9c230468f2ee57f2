/*
 * Holds typed references to the views of the activity_signup_signin layout, so callers can reach
 * them without repeated lookups. A caller either inflates the layout through one of the two
 * inflate methods, which both end in bind, or passes an already inflated tree straight to bind.
 * bind searches for each child view by resource ID in a fixed order. If a required view cannot be
 * found, it stops at the first one and throws with that view's resource name; otherwise it hands
 * all references to the private constructor. The resulting object never changes after
 * construction, since every field is final and assigned once.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.brivitra.docubay.R;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputLayout;
import com.rilixtech.widget.countrycodepicker.CountryCodePicker;

import androidx.viewbinding.ViewBindings;

/**
 * Binding for a layout whose top view is a NestedScrollView. Instances come only from bind,
 * because the constructor is private. Each required reference has therefore been checked for null
 * before an object exists.
 */
public final class ActivitySignupSigninBinding {
    /**
     * Top of the bound tree, returned by getRoot. bind casts the view it was given to this type,
     * so a root of another type fails with a ClassCastException once bind reaches that cast,
     * unless a missing view has stopped it earlier.
     */
    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final AppCompatButton btnSignupGetStarted;

    @NonNull
    public final CountryCodePicker ccpSignupMobCode;

    @NonNull
    public final AppCompatEditText edtSignupEmail;

    @NonNull
    public final AppCompatEditText edtSignupMob;

    @NonNull
    public final AppCompatEditText edtSignupPass;

    /**
     * Found by the same descendant search under rootView as every other view here, so bind only
     * needs the ID to exist somewhere below the root, at any depth.
     */
    @NonNull
    public final ImageView exoPlayerPause;

    @NonNull
    public final ImageView exoPlayerPlay;

    @NonNull
    public final ImageView imgFb;

    @NonNull
    public final ImageView imgInsta;

    @NonNull
    public final ImageView imgLinkedin;

    @NonNull
    public final AppCompatImageView imgSigninError;

    @NonNull
    public final AppCompatImageView imgSigninSuccess;

    @NonNull
    public final AppCompatImageView imgSigninSuccessMob;

    @NonNull
    public final AppCompatImageView imgSignupBannerPlay;

    @NonNull
    public final ImageView imgTwitter;

    @NonNull
    public final AppCompatImageView imgVSignupBannerMiddle;

    @NonNull
    public final AppCompatImageView imgVSignupDocu;

    @NonNull
    public final ImageView imgYoutube;

    @NonNull
    public final TextInputLayout layoutTextInput;

    /**
     * The only reference that may be null. bind looks it up without a check, so any caller must
     * test it before use.
     */
    @Nullable
    public final LinearLayout linearLayoutSocialMedia;

    @NonNull
    public final LinearLayout linearSignupAlreadyEmail;

    @NonNull
    public final LinearLayout linearSignupAlreadyMob;

    @NonNull
    public final LinearLayout linearSignupErrorPass;

    @NonNull
    public final LinearLayout linearSignupMiddle;

    @NonNull
    public final LinearLayoutCompat linearSignupMob;

    /**
     * Same object as rootView, because bind fills it by casting the root instead of searching the
     * root's children.
     */
    @NonNull
    public final NestedScrollView nestedRoot;

    @NonNull
    public final RelativeLayout rlBanner;

    @NonNull
    public final RelativeLayout rlVideo;

    @NonNull
    public final RecyclerView rvSignupFaq;

    @NonNull
    public final TabLayout tabDotsCrt2Banners;

    @NonNull
    public final AppCompatTextView txtAboutUs;

    @NonNull
    public final AppCompatTextView txtCompany;

    @NonNull
    public final AppCompatTextView txtContactUs;

    @NonNull
    public final AppCompatTextView txtFaq;

    @NonNull
    public final AppCompatTextView txtHeader;

    @NonNull
    public final AppCompatTextView txtLegal;

    @NonNull
    public final AppCompatTextView txtNews;

    @NonNull
    public final AppCompatTextView txtPrivacyPolicy;

    @NonNull
    public final AppCompatTextView txtSigninFrgtPass;

    @NonNull
    public final AppCompatTextView txtSigninPassError;

    @NonNull
    public final AppCompatTextView txtSignupAlready;

    @NonNull
    public final AppCompatTextView txtSignupAlreadyEmail;

    @NonNull
    public final AppCompatTextView txtSignupAlreadyMob;

    @NonNull
    public final AppCompatTextView txtSignupFaq;

    @NonNull
    public final AppCompatTextView txtSupport;

    @NonNull
    public final AppCompatTextView txtTermsUse;

    /**
     * Player view from the ExoPlayer UI library, found like the others. Binding only stores the
     * reference and does not attach a player to it.
     */
    @NonNull
    public final PlayerView videoBannerTrailer;

    @NonNull
    public final ViewPager viewPagerCrt2Banners;

    /**
     * Only stores the references it receives and performs no lookups or checks. It is private so
     * that the sole path to it runs through the null checks in bind.
     */
    private ActivitySignupSigninBinding(@NonNull NestedScrollView rootView,
            @NonNull AppCompatButton btnSignupGetStarted, @NonNull CountryCodePicker ccpSignupMobCode,
            @NonNull AppCompatEditText edtSignupEmail, @NonNull AppCompatEditText edtSignupMob,
            @NonNull AppCompatEditText edtSignupPass, @NonNull ImageView exoPlayerPause,
            @NonNull ImageView exoPlayerPlay, @NonNull ImageView imgFb, @NonNull ImageView imgInsta,
            @NonNull ImageView imgLinkedin, @NonNull AppCompatImageView imgSigninError,
            @NonNull AppCompatImageView imgSigninSuccess, @NonNull AppCompatImageView imgSigninSuccessMob,
            @NonNull AppCompatImageView imgSignupBannerPlay, @NonNull ImageView imgTwitter,
            @NonNull AppCompatImageView imgVSignupBannerMiddle, @NonNull AppCompatImageView imgVSignupDocu,
            @NonNull ImageView imgYoutube, @NonNull TextInputLayout layoutTextInput,
            @Nullable LinearLayout linearLayoutSocialMedia, @NonNull LinearLayout linearSignupAlreadyEmail,
            @NonNull LinearLayout linearSignupAlreadyMob, @NonNull LinearLayout linearSignupErrorPass,
            @NonNull LinearLayout linearSignupMiddle, @NonNull LinearLayoutCompat linearSignupMob,
            @NonNull NestedScrollView nestedRoot, @NonNull RelativeLayout rlBanner,
            @NonNull RelativeLayout rlVideo, @NonNull RecyclerView rvSignupFaq,
            @NonNull TabLayout tabDotsCrt2Banners, @NonNull AppCompatTextView txtAboutUs,
            @NonNull AppCompatTextView txtCompany, @NonNull AppCompatTextView txtContactUs,
            @NonNull AppCompatTextView txtFaq, @NonNull AppCompatTextView txtHeader,
            @NonNull AppCompatTextView txtLegal, @NonNull AppCompatTextView txtNews,
            @NonNull AppCompatTextView txtPrivacyPolicy, @NonNull AppCompatTextView txtSigninFrgtPass,
            @NonNull AppCompatTextView txtSigninPassError, @NonNull AppCompatTextView txtSignupAlready,
            @NonNull AppCompatTextView txtSignupAlreadyEmail, @NonNull AppCompatTextView txtSignupAlreadyMob,
            @NonNull AppCompatTextView txtSignupFaq, @NonNull AppCompatTextView txtSupport,
            @NonNull AppCompatTextView txtTermsUse, @NonNull PlayerView videoBannerTrailer,
            @NonNull ViewPager viewPagerCrt2Banners) {
        // Assignments follow parameter order. Many parameters share a type, such as the long run
        // of AppCompatTextView, so reordering the argument list in bind would swap views silently
        // instead of failing to compile.
        this.rootView = rootView;
        this.btnSignupGetStarted = btnSignupGetStarted;
        this.ccpSignupMobCode = ccpSignupMobCode;
        this.edtSignupEmail = edtSignupEmail;
        this.edtSignupMob = edtSignupMob;
        this.edtSignupPass = edtSignupPass;
        this.exoPlayerPause = exoPlayerPause;
        this.exoPlayerPlay = exoPlayerPlay;
        this.imgFb = imgFb;
        this.imgInsta = imgInsta;
        this.imgLinkedin = imgLinkedin;
        this.imgSigninError = imgSigninError;
        this.imgSigninSuccess = imgSigninSuccess;
        this.imgSigninSuccessMob = imgSigninSuccessMob;
        this.imgSignupBannerPlay = imgSignupBannerPlay;
        this.imgTwitter = imgTwitter;
        this.imgVSignupBannerMiddle = imgVSignupBannerMiddle;
        this.imgVSignupDocu = imgVSignupDocu;
        this.imgYoutube = imgYoutube;
        this.layoutTextInput = layoutTextInput;
        // Stored as given, so it stays null when the layout lacks this view.
        this.linearLayoutSocialMedia = linearLayoutSocialMedia;
        this.linearSignupAlreadyEmail = linearSignupAlreadyEmail;
        this.linearSignupAlreadyMob = linearSignupAlreadyMob;
        this.linearSignupErrorPass = linearSignupErrorPass;
        this.linearSignupMiddle = linearSignupMiddle;
        this.linearSignupMob = linearSignupMob;
        // Receives the same instance as rootView.
        this.nestedRoot = nestedRoot;
        this.rlBanner = rlBanner;
        this.rlVideo = rlVideo;
        this.rvSignupFaq = rvSignupFaq;
        this.tabDotsCrt2Banners = tabDotsCrt2Banners;
        this.txtAboutUs = txtAboutUs;
        this.txtCompany = txtCompany;
        this.txtContactUs = txtContactUs;
        this.txtFaq = txtFaq;
        this.txtHeader = txtHeader;
        this.txtLegal = txtLegal;
        this.txtNews = txtNews;
        this.txtPrivacyPolicy = txtPrivacyPolicy;
        this.txtSigninFrgtPass = txtSigninFrgtPass;
        this.txtSigninPassError = txtSigninPassError;
        this.txtSignupAlready = txtSignupAlready;
        this.txtSignupAlreadyEmail = txtSignupAlreadyEmail;
        this.txtSignupAlreadyMob = txtSignupAlreadyMob;
        this.txtSignupFaq = txtSignupFaq;
        this.txtSupport = txtSupport;
        this.txtTermsUse = txtTermsUse;
        this.videoBannerTrailer = videoBannerTrailer;
        this.viewPagerCrt2Banners = viewPagerCrt2Banners;
    }

    /**
     * Returns the top of the tree, which is the same instance that was passed to bind.
     */
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and is attached
     * nowhere. The caller decides where the view goes.
     */
    @NonNull
    public static ActivitySignupSigninBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates against parent but attaches manually afterwards, so the view passed to bind is
     * always the layout's own top view and never the parent.
     */
    @NonNull
    public static ActivitySignupSigninBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater from attaching. When parent is not null, it is still
        // used to build layout params for the root.
        View root = inflater.inflate(R.layout.activity_signup_signin, parent, false);
        // When attachToParent is true, parent must be non-null; otherwise addView is called on
        // null and throws a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after any attach. A missing required view still throws from bind even
        // though the root may already have been added to parent.
        return bind(root);
    }

    /**
     * Searches rootView for every view in a fixed order and builds the binding. It throws as soon
     * as a required view is absent, so it never returns a partly filled binding.
     */
    @NonNull
    public static ActivitySignupSigninBinding bind(@NonNull View rootView) {
        // Holds the ID of the lookup in progress. After a break it still names the view that was
        // not found, and the error path after the block reads it for the message.
        int id;
        // Labelled block. Every break missingId jumps past the return inside to the error path
        // below. The label does not clash with the String of the same name declared after the
        // block, because Java keeps labels and variables in separate namespaces.
        missingId: {
            id = R.id.btn_signup_get_started;
            // findChildViewById returns null when no descendant of rootView carries the ID. That
            // null is the only signal this method uses for a missing view.
            AppCompatButton btnSignupGetStarted = ViewBindings.findChildViewById(rootView, id);
            if (btnSignupGetStarted == null) {
                break missingId;
            }

            id = R.id.ccp_signup_mob_code;
            CountryCodePicker ccpSignupMobCode = ViewBindings.findChildViewById(rootView, id);
            if (ccpSignupMobCode == null) {
                break missingId;
            }

            id = R.id.edt_signup_email;
            AppCompatEditText edtSignupEmail = ViewBindings.findChildViewById(rootView, id);
            // Example: if edt_signup_email is absent, the button and picker lookups succeed, id is
            // set to R.id.edt_signup_email, this check breaks out, and the exception names that
            // resource. None of the later views are searched.
            if (edtSignupEmail == null) {
                break missingId;
            }

            id = R.id.edt_signup_mob;
            AppCompatEditText edtSignupMob = ViewBindings.findChildViewById(rootView, id);
            if (edtSignupMob == null) {
                break missingId;
            }

            id = R.id.edt_signup_pass;
            AppCompatEditText edtSignupPass = ViewBindings.findChildViewById(rootView, id);
            if (edtSignupPass == null) {
                break missingId;
            }

            id = R.id.exo_player_pause;
            ImageView exoPlayerPause = ViewBindings.findChildViewById(rootView, id);
            if (exoPlayerPause == null) {
                break missingId;
            }

            id = R.id.exo_player_play;
            ImageView exoPlayerPlay = ViewBindings.findChildViewById(rootView, id);
            if (exoPlayerPlay == null) {
                break missingId;
            }

            id = R.id.img_fb;
            ImageView imgFb = ViewBindings.findChildViewById(rootView, id);
            if (imgFb == null) {
                break missingId;
            }

            id = R.id.img_insta;
            ImageView imgInsta = ViewBindings.findChildViewById(rootView, id);
            if (imgInsta == null) {
                break missingId;
            }

            id = R.id.img_linkedin;
            ImageView imgLinkedin = ViewBindings.findChildViewById(rootView, id);
            if (imgLinkedin == null) {
                break missingId;
            }

            // Lookup order follows field order rather than position in the layout. When several
            // views are missing, the one reported is whichever comes first in this sequence.
            id = R.id.img_signin_error;
            AppCompatImageView imgSigninError = ViewBindings.findChildViewById(rootView, id);
            if (imgSigninError == null) {
                break missingId;
            }

            id = R.id.img_signin_success;
            AppCompatImageView imgSigninSuccess = ViewBindings.findChildViewById(rootView, id);
            if (imgSigninSuccess == null) {
                break missingId;
            }

            id = R.id.img_signin_success_mob;
            AppCompatImageView imgSigninSuccessMob = ViewBindings.findChildViewById(rootView, id);
            if (imgSigninSuccessMob == null) {
                break missingId;
            }

            id = R.id.img_signup_banner_play;
            AppCompatImageView imgSignupBannerPlay = ViewBindings.findChildViewById(rootView, id);
            if (imgSignupBannerPlay == null) {
                break missingId;
            }

            id = R.id.img_twitter;
            ImageView imgTwitter = ViewBindings.findChildViewById(rootView, id);
            if (imgTwitter == null) {
                break missingId;
            }

            id = R.id.imgV_signup_banner_middle;
            AppCompatImageView imgVSignupBannerMiddle = ViewBindings.findChildViewById(rootView, id);
            if (imgVSignupBannerMiddle == null) {
                break missingId;
            }

            id = R.id.imgV_signup_docu;
            AppCompatImageView imgVSignupDocu = ViewBindings.findChildViewById(rootView, id);
            if (imgVSignupDocu == null) {
                break missingId;
            }

            id = R.id.img_youtube;
            ImageView imgYoutube = ViewBindings.findChildViewById(rootView, id);
            if (imgYoutube == null) {
                break missingId;
            }

            id = R.id.layoutTextInput;
            TextInputLayout layoutTextInput = ViewBindings.findChildViewById(rootView, id);
            if (layoutTextInput == null) {
                break missingId;
            }

            // Optional view: not every layout variant contains it, so it may stay null.
            LinearLayout linearLayoutSocialMedia = ViewBindings.findChildViewById(rootView,
                    R.id.linear_layout_social_media);

            // The optional lookup above does not assign id, so id still holds R.id.layoutTextInput
            // until this line. That is harmless because no break can happen in between.
            id = R.id.linear_signup_already_email;
            LinearLayout linearSignupAlreadyEmail = ViewBindings.findChildViewById(rootView, id);
            if (linearSignupAlreadyEmail == null) {
                break missingId;
            }

            id = R.id.linear_signup_already_mob;
            LinearLayout linearSignupAlreadyMob = ViewBindings.findChildViewById(rootView, id);
            if (linearSignupAlreadyMob == null) {
                break missingId;
            }

            id = R.id.linear_signup_error_pass;
            LinearLayout linearSignupErrorPass = ViewBindings.findChildViewById(rootView, id);
            if (linearSignupErrorPass == null) {
                break missingId;
            }

            id = R.id.linear_signup_middle;
            LinearLayout linearSignupMiddle = ViewBindings.findChildViewById(rootView, id);
            if (linearSignupMiddle == null) {
                break missingId;
            }

            id = R.id.linear_signup_mob;
            LinearLayoutCompat linearSignupMob = ViewBindings.findChildViewById(rootView, id);
            if (linearSignupMob == null) {
                break missingId;
            }

            // The root is cast instead of searched for. A root that is not a NestedScrollView
            // throws a ClassCastException here, not the missing-view exception below.
            NestedScrollView nestedRoot = (NestedScrollView) rootView;

            id = R.id.rl_banner;
            RelativeLayout rlBanner = ViewBindings.findChildViewById(rootView, id);
            if (rlBanner == null) {
                break missingId;
            }

            id = R.id.rl_video;
            RelativeLayout rlVideo = ViewBindings.findChildViewById(rootView, id);
            if (rlVideo == null) {
                break missingId;
            }

            id = R.id.rv_signup_faq;
            RecyclerView rvSignupFaq = ViewBindings.findChildViewById(rootView, id);
            if (rvSignupFaq == null) {
                break missingId;
            }

            // From here to the end, each required lookup uses the same pattern: set id, search,
            // break on null.
            id = R.id.tabDots_crt2_banners;
            TabLayout tabDotsCrt2Banners = ViewBindings.findChildViewById(rootView, id);
            if (tabDotsCrt2Banners == null) {
                break missingId;
            }

            id = R.id.txt_about_us;
            AppCompatTextView txtAboutUs = ViewBindings.findChildViewById(rootView, id);
            if (txtAboutUs == null) {
                break missingId;
            }

            id = R.id.txt_company;
            AppCompatTextView txtCompany = ViewBindings.findChildViewById(rootView, id);
            if (txtCompany == null) {
                break missingId;
            }

            id = R.id.txt_contact_us;
            AppCompatTextView txtContactUs = ViewBindings.findChildViewById(rootView, id);
            if (txtContactUs == null) {
                break missingId;
            }

            id = R.id.txt_faq;
            AppCompatTextView txtFaq = ViewBindings.findChildViewById(rootView, id);
            if (txtFaq == null) {
                break missingId;
            }

            id = R.id.txt_header;
            AppCompatTextView txtHeader = ViewBindings.findChildViewById(rootView, id);
            if (txtHeader == null) {
                break missingId;
            }

            id = R.id.txt_legal;
            AppCompatTextView txtLegal = ViewBindings.findChildViewById(rootView, id);
            if (txtLegal == null) {
                break missingId;
            }

            id = R.id.txt_news;
            AppCompatTextView txtNews = ViewBindings.findChildViewById(rootView, id);
            if (txtNews == null) {
                break missingId;
            }

            id = R.id.txt_privacy_policy;
            AppCompatTextView txtPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
            if (txtPrivacyPolicy == null) {
                break missingId;
            }

            id = R.id.txt_signin_frgt_pass;
            AppCompatTextView txtSigninFrgtPass = ViewBindings.findChildViewById(rootView, id);
            if (txtSigninFrgtPass == null) {
                break missingId;
            }

            id = R.id.txt_signin_pass_error;
            AppCompatTextView txtSigninPassError = ViewBindings.findChildViewById(rootView, id);
            if (txtSigninPassError == null) {
                break missingId;
            }

            id = R.id.txt_signup_already;
            AppCompatTextView txtSignupAlready = ViewBindings.findChildViewById(rootView, id);
            if (txtSignupAlready == null) {
                break missingId;
            }

            id = R.id.txt_signup_already_email;
            AppCompatTextView txtSignupAlreadyEmail = ViewBindings.findChildViewById(rootView, id);
            if (txtSignupAlreadyEmail == null) {
                break missingId;
            }

            id = R.id.txt_signup_already_mob;
            AppCompatTextView txtSignupAlreadyMob = ViewBindings.findChildViewById(rootView, id);
            if (txtSignupAlreadyMob == null) {
                break missingId;
            }

            id = R.id.txt_signup_faq;
            AppCompatTextView txtSignupFaq = ViewBindings.findChildViewById(rootView, id);
            if (txtSignupFaq == null) {
                break missingId;
            }

            id = R.id.txt_support;
            AppCompatTextView txtSupport = ViewBindings.findChildViewById(rootView, id);
            if (txtSupport == null) {
                break missingId;
            }

            id = R.id.txt_terms_use;
            AppCompatTextView txtTermsUse = ViewBindings.findChildViewById(rootView, id);
            if (txtTermsUse == null) {
                break missingId;
            }

            // The player view is required like the others. A layout without it fails here even if
            // every earlier view was found.
            id = R.id.video_banner_trailer;
            PlayerView videoBannerTrailer = ViewBindings.findChildViewById(rootView, id);
            if (videoBannerTrailer == null) {
                break missingId;
            }

            // Last required lookup. Passing this check means all required IDs were found.
            id = R.id.viewPager_crt2_banners;
            ViewPager viewPagerCrt2Banners = ViewBindings.findChildViewById(rootView, id);
            if (viewPagerCrt2Banners == null) {
                break missingId;
            }

            // rootView is cast again for the first argument, and nestedRoot is passed as well, so
            // both fields end up holding the root. The argument order must match the constructor
            // parameters one for one.
            return new ActivitySignupSigninBinding((NestedScrollView) rootView, btnSignupGetStarted,
                    ccpSignupMobCode, edtSignupEmail, edtSignupMob, edtSignupPass, exoPlayerPause,
                    exoPlayerPlay, imgFb, imgInsta, imgLinkedin, imgSigninError, imgSigninSuccess,
                    imgSigninSuccessMob, imgSignupBannerPlay, imgTwitter, imgVSignupBannerMiddle,
                    imgVSignupDocu, imgYoutube, layoutTextInput, linearLayoutSocialMedia,
                    linearSignupAlreadyEmail, linearSignupAlreadyMob, linearSignupErrorPass,
                    linearSignupMiddle, linearSignupMob, nestedRoot, rlBanner, rlVideo, rvSignupFaq,
                    tabDotsCrt2Banners, txtAboutUs, txtCompany, txtContactUs, txtFaq, txtHeader,
                    txtLegal, txtNews, txtPrivacyPolicy, txtSigninFrgtPass, txtSigninPassError,
                    txtSignupAlready, txtSignupAlreadyEmail, txtSignupAlreadyMob, txtSignupFaq,
                    txtSupport, txtTermsUse, videoBannerTrailer, viewPagerCrt2Banners);
        }
        // Reached only through a break. getResourceName turns the numeric ID into its full
        // resource name in the form package:type/entry, which makes the message readable.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null keeps the @NonNull return of bind and both inflate
        // methods. The caller receives either a complete binding or this exception.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

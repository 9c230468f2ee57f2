/*
 * Holds typed references to the views of the R.layout.common_bottomsheet layout, so callers can
 * reach each one through a named field. The static bind and inflate methods pass that layout id to
 * the ViewDataBinding base class, which either wraps an existing root view or inflates the layout,
 * and returns the result as a CommonBottomsheetBinding. The constructor receives each child view
 * in a fixed parameter order and stores it in the public final field of the same name. It also
 * hands the root view and an observer count to the base class. Nothing here sets text, listeners
 * or visibility; instances only expose the views.
 */
package com.brivitra.docubay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.brivitra.docubay.R;

/**
 * Abstract binding for one layout that packs many separate bottom-sheet sections into a single
 * view tree. The sections include PIN entry, OTP verification, sign-in, sharing, download quality,
 * video settings, genre filter, rewards and network error. One instance therefore carries
 * references to all of them at once. Callers get instances through the static factories below
 * rather than by calling the constructor themselves.
 */
public abstract class CommonBottomsheetBinding extends ViewDataBinding {
    /**
     * Every view field is public and final and is assigned exactly once in the constructor. A
     * field can therefore never be pointed at a different view later. Replacing a view at runtime
     * means changing the layout and rebinding, not reassigning the field.
     */
    public final AppCompatTextView btnAction;
    /**
     * Several names with the btn prefix are typed as LinearLayout rather than a text view.
     * Examples are btnAddMyList, btnApply, btnPlay, btnRedeemNow, btnShareContent and the option
     * rows. Click listeners on them attach to the whole container, and setText is not available on
     * these fields.
     */
    public final LinearLayout btnAddMyList;
    public final AppCompatTextView btnAdventure;
    public final LinearLayout btnApply;
    public final AppCompatTextView btnCancel;
    public final AppCompatTextView btnChangePin;
    public final AppCompatTextView btnComedy;
    public final AppCompatTextView btnCopy;
    public final AppCompatTextView btnDelete;
    public final AppCompatTextView btnDownload;
    public final LinearLayout btnDownloadContent;
    public final LinearLayout btnDownloadContent1;
    public final LinearLayout btnDownloadOptionFive;
    public final LinearLayout btnDownloadOptionFour;
    public final LinearLayout btnDownloadOptionOne;
    public final LinearLayout btnDownloadOptionThree;
    public final LinearLayout btnDownloadOptionTwo;
    public final AppCompatTextView btnDrama;
    /**
     * Unlike most btn fields, btnEmailVerify, btnLoginType and btnMobileNo are AppCompatImageView.
     * Image APIs such as setImageResource apply to them, not text APIs.
     */
    public final AppCompatImageView btnEmailVerify;
    public final AppCompatTextView btnEmpty;
    public final AppCompatTextView btnFacebook;
    public final AppCompatTextView btnFood;
    public final AppCompatTextView btnGoogle;
    public final AppCompatTextView btnHistory;
    public final AppCompatImageView btnLoginType;
    public final AppCompatImageView btnMobileNo;
    public final AppCompatTextView btnMyList;
    public final AppCompatTextView btnMystery;
    public final AppCompatTextView btnNo;
    /**
     * The layout holds two distinct sets of option rows. One uses numerals: btnOption05,
     * btnOption1, btnOption2 and btnOption3. The other uses words: btnOptionOne to btnOptionSix.
     * They are separate views, so handling one set does nothing to the other.
     */
    public final LinearLayout btnOption05;
    public final LinearLayout btnOption1;
    public final LinearLayout btnOption2;
    public final LinearLayout btnOption3;
    public final LinearLayout btnOptionFive;
    public final LinearLayout btnOptionFour;
    public final LinearLayout btnOptionOne;
    public final LinearLayout btnOptionSix;
    public final LinearLayout btnOptionThree;
    public final LinearLayout btnOptionTwo;
    public final LinearLayout btnPlay;
    public final LinearLayout btnRedeemNow;
    public final AppCompatTextView btnRemove;
    public final AppCompatTextView btnRemoveData;
    public final AppCompatTextView btnResendOtp;
    public final AppCompatTextView btnRetry;
    public final AppCompatTextView btnRlShare;
    public final AppCompatTextView btnRomance;
    public final AppCompatTextView btnSeeDetails;
    public final AppCompatTextView btnSetPin;
    public final AppCompatTextView btnShare;
    public final LinearLayout btnShareContent;
    public final AppCompatTextView btnShareFacebook;
    public final AppCompatTextView btnShareGmail;
    public final AppCompatTextView btnShareMore;
    public final AppCompatTextView btnShareTwitter;
    public final AppCompatTextView btnSpiritual;
    public final AppCompatTextView btnSports;
    public final AppCompatTextView btnTwitter;
    public final AppCompatTextView btnVerify;
    public final AppCompatTextView btnVerifyPin;
    public final AppCompatTextView btnVideoQuality;
    public final AppCompatTextView btnVideoSpeed;
    public final AppCompatTextView btnWildlife;
    public final AppCompatTextView btnYes;
    /**
     * The only checkbox in the layout. Its checked state is read directly from this view, because
     * no bound variable mirrors it here.
     */
    public final AppCompatCheckBox chkboxTermCondition;
    /**
     * The cl fields are ConstraintLayout section containers. All of them exist in the tree at the
     * same time. Showing one section and hiding the rest is left to the code that uses this
     * binding, since this class changes no visibility.
     */
    public final ConstraintLayout clDeleteData;
    public final ConstraintLayout clDownloadQualitySettings;
    public final ConstraintLayout clEnterPin;
    public final ConstraintLayout clExit;
    public final ConstraintLayout clFilterGenre;
    public final ConstraintLayout clMyListOptions;
    public final ConstraintLayout clNetworkError;
    public final ConstraintLayout clPaymentSuccess;
    public final ConstraintLayout clReadListenOptions;
    public final ConstraintLayout clReferFriend;
    public final ConstraintLayout clRewards;
    public final ConstraintLayout clSetPin;
    public final ConstraintLayout clSignin;
    public final ConstraintLayout clSubtitles;
    public final ConstraintLayout clSuccessLogin;
    public final ConstraintLayout clVerifyOtp;
    public final ConstraintLayout clVideoOptions;
    public final ConstraintLayout clVideoSettings;
    /**
     * A plain ImageView rather than the AppCompat variant used by most other images. Only
     * framework ImageView methods can be relied on through this field's type.
     */
    public final ImageView closeBottomSheet;
    public final LinearLayout contentLay;
    /**
     * PIN input is split across separate edit fields: four each for the confirm, enter and plain
     * PIN sets, and six for the OTP. Code that needs the whole value must read the fields of one
     * set in order (One, Two, Three, Four, and for the OTP through Six) and join them. Reading
     * them out of order scrambles the value.
     */
    public final AppCompatEditText edtConfirmPinFour;
    public final AppCompatEditText edtConfirmPinOne;
    public final AppCompatEditText edtConfirmPinThree;
    public final AppCompatEditText edtConfirmPinTwo;
    /**
     * Email, mobile number and password are single edit fields, unlike the split PIN and OTP sets
     * around them.
     */
    public final AppCompatEditText edtEmail;
    public final AppCompatEditText edtEnterPinFour;
    public final AppCompatEditText edtEnterPinOne;
    public final AppCompatEditText edtEnterPinThree;
    public final AppCompatEditText edtEnterPinTwo;
    public final AppCompatEditText edtMobileNumber;
    public final AppCompatEditText edtOtpFive;
    public final AppCompatEditText edtOtpFour;
    public final AppCompatEditText edtOtpOne;
    public final AppCompatEditText edtOtpSix;
    public final AppCompatEditText edtOtpThree;
    public final AppCompatEditText edtOtpTwo;
    public final AppCompatEditText edtPassword;
    public final AppCompatEditText edtPinFour;
    public final AppCompatEditText edtPinOne;
    public final AppCompatEditText edtPinThree;
    public final AppCompatEditText edtPinTwo;
    /**
     * The FrameLayout that frames the sheet content. Its children are laid on top of one another,
     * not stacked in sequence.
     */
    public final FrameLayout flBottomsheet;
    /**
     * ivContentThumb is a nested CardviewImageBinding, not a View. Its own views are reached
     * through that binding's fields, and its root view through getRoot(). Calling View methods on
     * this field directly does not compile.
     */
    public final CardviewImageBinding ivContentThumb;
    /**
     * ivDown and ivDownload are plain ImageViews. Each sits alongside a matching ProgressBar
     * (prDown, prDownload) and text view (tvDown, tvDownload) further down.
     */
    public final ImageView ivDown;
    public final ImageView ivDownload;
    public final AppCompatImageView ivOfferBrand;
    public final AppCompatImageView ivPaymentSuccess;
    public final AppCompatImageView ivSuccess;
    public final AppCompatImageView ivWifi;
    /**
     * linear and linear1 are two separate LinearLayouts with generic names. They are told apart
     * only by the numeric suffix, so check the layout before changing either.
     */
    public final LinearLayout linear;
    public final LinearLayout linear1;
    public final LinearLayout llApply;
    public final LinearLayout llBothSettings;
    public final LinearLayout llConfirmPin;
    public final LinearLayout llEmail;
    public final LinearLayout llEnterPin;
    /**
     * llFilterData and llGenereList are LinearLayout containers. The genre items themselves are
     * listed in rvGenreList below.
     */
    public final LinearLayout llFilterData;
    public final LinearLayout llGenereList;
    public final LinearLayout llLoginType;
    public final LinearLayout llMainLyt;
    public final LinearLayout llMobileNo;
    public final LinearLayout llOtp;
    public final LinearLayout llPassword;
    public final LinearLayout llPin;
    /**
     * Despite the ll prefix, llQuality is a ConstraintLayout. A cast to LinearLayout, or use of
     * LinearLayout.LayoutParams on its children, would fail at runtime.
     */
    public final ConstraintLayout llQuality;
    public final LinearLayout llReferalCode;
    public final LinearLayout llSocialLogin;
    public final LinearLayout llSocialMedias;
    /**
     * llSpeed is also a ConstraintLayout despite its prefix, just as llQuality is.
     */
    public final ConstraintLayout llSpeed;
    /**
     * Two ProgressBars paired with the download rows. Their progress and visibility are driven
     * entirely by outside code.
     */
    public final ProgressBar prDown;
    public final ProgressBar prDownload;
    /**
     * A RelativeLayout, the only one here. Children of it take RelativeLayout.LayoutParams.
     */
    public final RelativeLayout rlDownloadContainer;
    /**
     * Both RecyclerViews stay empty until a caller sets a LayoutManager and an Adapter on them.
     * RecyclerView lays out no items without both.
     */
    public final RecyclerView rvGenreList;
    /**
     * The spinner has no entries until an adapter is attached. Its selected item is read from the
     * view itself.
     */
    public final AppCompatSpinner spinnerIsd;
    public final RecyclerView subsList;
    /**
     * The tv-prefixed fields (tvApply, tvDown, tvDownload) are different views from the similarly
     * named txtApply, btnApply and llApply. Pick the field whose type and container match the
     * section being changed.
     */
    public final AppCompatTextView tvApply;
    public final AppCompatTextView tvDown;
    public final AppCompatTextView tvDownload;
    public final AppCompatTextView txtAddMyList;
    public final AppCompatTextView txtApply;
    public final AppCompatTextView txtAuto;
    public final AppCompatTextView txtCheckNet;
    public final AppCompatTextView txtConfirmPin;
    public final AppCompatTextView txtDataSaver;
    public final AppCompatTextView txtDeleteItem;
    public final AppCompatTextView txtDetails;
    public final AppCompatTextView txtDownloadAuto;
    public final AppCompatTextView txtDownloadDataSaver;
    public final AppCompatTextView txtDownloadHigh;
    public final AppCompatTextView txtDownloadLow;
    public final AppCompatTextView txtDownloadMedium;
    /**
     * The layout holds three parallel sets of quality labels. They are txtDownload*,
     * txtDownloadQuality* and txtQuality*, and the plain
     * txtAuto/txtHigh/txtLow/txtMedium/txtDataSaver/txtVeryLow group forms a fourth. Each label is
     * its own view, so updating one set leaves the matching labels in the others untouched.
     */
    public final AppCompatTextView txtDownloadQualityAuto;
    public final AppCompatTextView txtDownloadQualityDataSaver;
    public final AppCompatTextView txtDownloadQualityHigh;
    public final AppCompatTextView txtDownloadQualityLow;
    public final AppCompatTextView txtDownloadQualityMedium;
    public final AppCompatTextView txtEmailSignin;
    public final AppCompatTextView txtEnterMobileNo;
    public final AppCompatTextView txtEnterPin;
    public final AppCompatTextView txtEnterSwitchProfile;
    public final AppCompatTextView txtExitApp;
    public final AppCompatTextView txtFilterGenre;
    public final AppCompatTextView txtHigh;
    public final AppCompatTextView txtLow;
    public final AppCompatTextView txtMedium;
    public final AppCompatTextView txtNoNet;
    public final AppCompatTextView txtOfferDescription;
    public final AppCompatTextView txtOfferTitle;
    public final AppCompatTextView txtOtpSent;
    /**
     * A text view next to the OTP fields. Any countdown shown in it must be written from outside,
     * since nothing here updates text.
     */
    public final AppCompatTextView txtOtpTimer;
    public final AppCompatTextView txtPaymentSuccess;
    public final AppCompatTextView txtPin;
    public final AppCompatTextView txtPlay;
    public final AppCompatTextView txtQualityAuto;
    public final AppCompatTextView txtQualityDataSaver;
    public final AppCompatTextView txtQualityHigh;
    public final AppCompatTextView txtQualityLow;
    public final AppCompatTextView txtQualityMedium;
    public final AppCompatTextView txtQualityVeryLow;
    public final AppCompatTextView txtRedeemNow;
    public final AppCompatTextView txtReferContent;
    public final AppCompatTextView txtReferFriends;
    public final AppCompatTextView txtReferalCode;
    public final AppCompatTextView txtSetPin;
    public final AppCompatTextView txtSettings;
    public final AppCompatTextView txtSignIn;
    public final AppCompatTextView txtSub;
    public final AppCompatTextView txtSuccess;
    public final AppCompatTextView txtSwitchProfile;
    public final AppCompatTextView txtTransactionDetails;
    public final AppCompatTextView txtUserEarning;
    public final AppCompatTextView txtVerifyMobile;
    public final AppCompatTextView txtVeryLow;
    public final AppCompatTextView txtVideoCertificate;
    public final AppCompatTextView txtVideoDescription;
    public final AppCompatTextView txtVideoDownloadQuality;
    public final AppCompatTextView txtVideoTime;
    public final AppCompatTextView txtVideoTitle;
    public final AppCompatTextView txtVideoType;
    public final AppCompatTextView txtVideoYear;
    /**
     * This field is named view and holds a LinearLayout from the layout. It is not the root view,
     * which the base class returns from getRoot().
     */
    public final LinearLayout view;

    /**
     * Receives the binding component (obj), the root view, and i, the number of local observable
     * fields the base class must track. Then come all child views in the exact order the creating
     * code supplies them. Many neighbouring parameters share a type, such as long runs of
     * AppCompatTextView. Swapping two of them would still compile but would leave fields pointing
     * at the wrong views, so the order must stay aligned with the caller.
     */
    public CommonBottomsheetBinding(Object obj, View view, int i, AppCompatTextView btnAction, LinearLayout btnAddMyList, AppCompatTextView btnAdventure, LinearLayout btnApply, AppCompatTextView btnCancel, AppCompatTextView btnChangePin, AppCompatTextView btnComedy, AppCompatTextView btnCopy, AppCompatTextView btnDelete, AppCompatTextView btnDownload, LinearLayout btnDownloadContent, LinearLayout btnDownloadContent1, LinearLayout btnDownloadOptionFive, LinearLayout btnDownloadOptionFour, LinearLayout btnDownloadOptionOne, LinearLayout btnDownloadOptionThree, LinearLayout btnDownloadOptionTwo, AppCompatTextView btnDrama, AppCompatImageView btnEmailVerify, AppCompatTextView btnEmpty, AppCompatTextView btnFacebook, AppCompatTextView btnFood, AppCompatTextView btnGoogle, AppCompatTextView btnHistory, AppCompatImageView btnLoginType, AppCompatImageView btnMobileNo, AppCompatTextView btnMyList, AppCompatTextView btnMystery, AppCompatTextView btnNo, LinearLayout btnOption05, LinearLayout btnOption1, LinearLayout btnOption2, LinearLayout btnOption3, LinearLayout btnOptionFive, LinearLayout btnOptionFour, LinearLayout btnOptionOne, LinearLayout btnOptionSix, LinearLayout btnOptionThree, LinearLayout btnOptionTwo, LinearLayout btnPlay, LinearLayout btnRedeemNow, AppCompatTextView btnRemove, AppCompatTextView btnRemoveData, AppCompatTextView btnResendOtp, AppCompatTextView btnRetry, AppCompatTextView btnRlShare, AppCompatTextView btnRomance, AppCompatTextView btnSeeDetails, AppCompatTextView btnSetPin, AppCompatTextView btnShare, LinearLayout btnShareContent, AppCompatTextView btnShareFacebook, AppCompatTextView btnShareGmail, AppCompatTextView btnShareMore, AppCompatTextView btnShareTwitter, AppCompatTextView btnSpiritual, AppCompatTextView btnSports, AppCompatTextView btnTwitter, AppCompatTextView btnVerify, AppCompatTextView btnVerifyPin, AppCompatTextView btnVideoQuality, AppCompatTextView btnVideoSpeed, AppCompatTextView btnWildlife, AppCompatTextView btnYes, AppCompatCheckBox chkboxTermCondition, ConstraintLayout clDeleteData, ConstraintLayout clDownloadQualitySettings, ConstraintLayout clEnterPin, ConstraintLayout clExit, ConstraintLayout clFilterGenre, ConstraintLayout clMyListOptions, ConstraintLayout clNetworkError, ConstraintLayout clPaymentSuccess, ConstraintLayout clReadListenOptions, ConstraintLayout clReferFriend, ConstraintLayout clRewards, ConstraintLayout clSetPin, ConstraintLayout clSignin, ConstraintLayout clSubtitles, ConstraintLayout clSuccessLogin, ConstraintLayout clVerifyOtp, ConstraintLayout clVideoOptions, ConstraintLayout clVideoSettings, ImageView closeBottomSheet, LinearLayout contentLay, AppCompatEditText edtConfirmPinFour, AppCompatEditText edtConfirmPinOne, AppCompatEditText edtConfirmPinThree, AppCompatEditText edtConfirmPinTwo, AppCompatEditText edtEmail, AppCompatEditText edtEnterPinFour, AppCompatEditText edtEnterPinOne, AppCompatEditText edtEnterPinThree, AppCompatEditText edtEnterPinTwo, AppCompatEditText edtMobileNumber, AppCompatEditText edtOtpFive, AppCompatEditText edtOtpFour, AppCompatEditText edtOtpOne, AppCompatEditText edtOtpSix, AppCompatEditText edtOtpThree, AppCompatEditText edtOtpTwo, AppCompatEditText edtPassword, AppCompatEditText edtPinFour, AppCompatEditText edtPinOne, AppCompatEditText edtPinThree, AppCompatEditText edtPinTwo, FrameLayout flBottomsheet, CardviewImageBinding ivContentThumb, ImageView ivDown, ImageView ivDownload, AppCompatImageView ivOfferBrand, AppCompatImageView ivPaymentSuccess, AppCompatImageView ivSuccess, AppCompatImageView ivWifi, LinearLayout linear, LinearLayout linear1, LinearLayout llApply, LinearLayout llBothSettings, LinearLayout llConfirmPin, LinearLayout llEmail, LinearLayout llEnterPin, LinearLayout llFilterData, LinearLayout llGenereList, LinearLayout llLoginType, LinearLayout llMainLyt, LinearLayout llMobileNo, LinearLayout llOtp, LinearLayout llPassword, LinearLayout llPin, ConstraintLayout llQuality, LinearLayout llReferalCode, LinearLayout llSocialLogin, LinearLayout llSocialMedias, ConstraintLayout llSpeed, ProgressBar prDown, ProgressBar prDownload, RelativeLayout rlDownloadContainer, RecyclerView rvGenreList, AppCompatSpinner spinnerIsd, RecyclerView subsList, AppCompatTextView tvApply, AppCompatTextView tvDown, AppCompatTextView tvDownload, AppCompatTextView txtAddMyList, AppCompatTextView txtApply, AppCompatTextView txtAuto, AppCompatTextView txtCheckNet, AppCompatTextView txtConfirmPin, AppCompatTextView txtDataSaver, AppCompatTextView txtDeleteItem, AppCompatTextView txtDetails, AppCompatTextView txtDownloadAuto, AppCompatTextView txtDownloadDataSaver, AppCompatTextView txtDownloadHigh, AppCompatTextView txtDownloadLow, AppCompatTextView txtDownloadMedium, AppCompatTextView txtDownloadQualityAuto, AppCompatTextView txtDownloadQualityDataSaver, AppCompatTextView txtDownloadQualityHigh, AppCompatTextView txtDownloadQualityLow, AppCompatTextView txtDownloadQualityMedium, AppCompatTextView txtEmailSignin, AppCompatTextView txtEnterMobileNo, AppCompatTextView txtEnterPin, AppCompatTextView txtEnterSwitchProfile, AppCompatTextView txtExitApp, AppCompatTextView txtFilterGenre, AppCompatTextView txtHigh, AppCompatTextView txtLow, AppCompatTextView txtMedium, AppCompatTextView txtNoNet, AppCompatTextView txtOfferDescription, AppCompatTextView txtOfferTitle, AppCompatTextView txtOtpSent, AppCompatTextView txtOtpTimer, AppCompatTextView txtPaymentSuccess, AppCompatTextView txtPin, AppCompatTextView txtPlay, AppCompatTextView txtQualityAuto, AppCompatTextView txtQualityDataSaver, AppCompatTextView txtQualityHigh, AppCompatTextView txtQualityLow, AppCompatTextView txtQualityMedium, AppCompatTextView txtQualityVeryLow, AppCompatTextView txtRedeemNow, AppCompatTextView txtReferContent, AppCompatTextView txtReferFriends, AppCompatTextView txtReferalCode, AppCompatTextView txtSetPin, AppCompatTextView txtSettings, AppCompatTextView txtSignIn, AppCompatTextView txtSub, AppCompatTextView txtSuccess, AppCompatTextView txtSwitchProfile, AppCompatTextView txtTransactionDetails, AppCompatTextView txtUserEarning, AppCompatTextView txtVerifyMobile, AppCompatTextView txtVeryLow, AppCompatTextView txtVideoCertificate, AppCompatTextView txtVideoDescription, AppCompatTextView txtVideoDownloadQuality, AppCompatTextView txtVideoTime, AppCompatTextView txtVideoTitle, AppCompatTextView txtVideoType, AppCompatTextView txtVideoYear, LinearLayout viewLayout) {
        // Must run first, as Java requires. It hands the component, root view and observer count
        // to ViewDataBinding before any field is filled.
        super(obj, view, i);
        // Each argument is stored in the field of the same name. The this. prefix is needed
        // because every parameter shadows its field.
        this.btnAction = btnAction;
        this.btnAddMyList = btnAddMyList;
        this.btnAdventure = btnAdventure;
        this.btnApply = btnApply;
        this.btnCancel = btnCancel;
        this.btnChangePin = btnChangePin;
        this.btnComedy = btnComedy;
        this.btnCopy = btnCopy;
        this.btnDelete = btnDelete;
        this.btnDownload = btnDownload;
        this.btnDownloadContent = btnDownloadContent;
        this.btnDownloadContent1 = btnDownloadContent1;
        this.btnDownloadOptionFive = btnDownloadOptionFive;
        this.btnDownloadOptionFour = btnDownloadOptionFour;
        this.btnDownloadOptionOne = btnDownloadOptionOne;
        this.btnDownloadOptionThree = btnDownloadOptionThree;
        this.btnDownloadOptionTwo = btnDownloadOptionTwo;
        this.btnDrama = btnDrama;
        this.btnEmailVerify = btnEmailVerify;
        this.btnEmpty = btnEmpty;
        this.btnFacebook = btnFacebook;
        this.btnFood = btnFood;
        this.btnGoogle = btnGoogle;
        this.btnHistory = btnHistory;
        this.btnLoginType = btnLoginType;
        this.btnMobileNo = btnMobileNo;
        this.btnMyList = btnMyList;
        this.btnMystery = btnMystery;
        this.btnNo = btnNo;
        this.btnOption05 = btnOption05;
        this.btnOption1 = btnOption1;
        this.btnOption2 = btnOption2;
        this.btnOption3 = btnOption3;
        this.btnOptionFive = btnOptionFive;
        this.btnOptionFour = btnOptionFour;
        this.btnOptionOne = btnOptionOne;
        this.btnOptionSix = btnOptionSix;
        this.btnOptionThree = btnOptionThree;
        this.btnOptionTwo = btnOptionTwo;
        this.btnPlay = btnPlay;
        this.btnRedeemNow = btnRedeemNow;
        this.btnRemove = btnRemove;
        this.btnRemoveData = btnRemoveData;
        this.btnResendOtp = btnResendOtp;
        this.btnRetry = btnRetry;
        this.btnRlShare = btnRlShare;
        this.btnRomance = btnRomance;
        this.btnSeeDetails = btnSeeDetails;
        this.btnSetPin = btnSetPin;
        this.btnShare = btnShare;
        this.btnShareContent = btnShareContent;
        this.btnShareFacebook = btnShareFacebook;
        this.btnShareGmail = btnShareGmail;
        this.btnShareMore = btnShareMore;
        this.btnShareTwitter = btnShareTwitter;
        this.btnSpiritual = btnSpiritual;
        this.btnSports = btnSports;
        this.btnTwitter = btnTwitter;
        this.btnVerify = btnVerify;
        this.btnVerifyPin = btnVerifyPin;
        this.btnVideoQuality = btnVideoQuality;
        this.btnVideoSpeed = btnVideoSpeed;
        this.btnWildlife = btnWildlife;
        this.btnYes = btnYes;
        // The checkbox and the section containers are stored the same way as the buttons. None of
        // them is inspected or changed during construction.
        this.chkboxTermCondition = chkboxTermCondition;
        this.clDeleteData = clDeleteData;
        this.clDownloadQualitySettings = clDownloadQualitySettings;
        this.clEnterPin = clEnterPin;
        this.clExit = clExit;
        this.clFilterGenre = clFilterGenre;
        this.clMyListOptions = clMyListOptions;
        this.clNetworkError = clNetworkError;
        this.clPaymentSuccess = clPaymentSuccess;
        this.clReadListenOptions = clReadListenOptions;
        this.clReferFriend = clReferFriend;
        this.clRewards = clRewards;
        this.clSetPin = clSetPin;
        this.clSignin = clSignin;
        this.clSubtitles = clSubtitles;
        this.clSuccessLogin = clSuccessLogin;
        this.clVerifyOtp = clVerifyOtp;
        this.clVideoOptions = clVideoOptions;
        this.clVideoSettings = clVideoSettings;
        this.closeBottomSheet = closeBottomSheet;
        this.contentLay = contentLay;
        this.edtConfirmPinFour = edtConfirmPinFour;
        this.edtConfirmPinOne = edtConfirmPinOne;
        this.edtConfirmPinThree = edtConfirmPinThree;
        this.edtConfirmPinTwo = edtConfirmPinTwo;
        this.edtEmail = edtEmail;
        this.edtEnterPinFour = edtEnterPinFour;
        this.edtEnterPinOne = edtEnterPinOne;
        this.edtEnterPinThree = edtEnterPinThree;
        this.edtEnterPinTwo = edtEnterPinTwo;
        this.edtMobileNumber = edtMobileNumber;
        this.edtOtpFive = edtOtpFive;
        this.edtOtpFour = edtOtpFour;
        this.edtOtpOne = edtOtpOne;
        this.edtOtpSix = edtOtpSix;
        this.edtOtpThree = edtOtpThree;
        this.edtOtpTwo = edtOtpTwo;
        this.edtPassword = edtPassword;
        this.edtPinFour = edtPinFour;
        this.edtPinOne = edtPinOne;
        this.edtPinThree = edtPinThree;
        this.edtPinTwo = edtPinTwo;
        this.flBottomsheet = flBottomsheet;
        // The nested binding is stored as given. Its own views were already bound when that object
        // was created.
        this.ivContentThumb = ivContentThumb;
        this.ivDown = ivDown;
        this.ivDownload = ivDownload;
        this.ivOfferBrand = ivOfferBrand;
        this.ivPaymentSuccess = ivPaymentSuccess;
        this.ivSuccess = ivSuccess;
        this.ivWifi = ivWifi;
        this.linear = linear;
        this.linear1 = linear1;
        this.llApply = llApply;
        this.llBothSettings = llBothSettings;
        this.llConfirmPin = llConfirmPin;
        this.llEmail = llEmail;
        this.llEnterPin = llEnterPin;
        this.llFilterData = llFilterData;
        this.llGenereList = llGenereList;
        this.llLoginType = llLoginType;
        this.llMainLyt = llMainLyt;
        this.llMobileNo = llMobileNo;
        this.llOtp = llOtp;
        this.llPassword = llPassword;
        this.llPin = llPin;
        this.llQuality = llQuality;
        this.llReferalCode = llReferalCode;
        this.llSocialLogin = llSocialLogin;
        this.llSocialMedias = llSocialMedias;
        this.llSpeed = llSpeed;
        this.prDown = prDown;
        this.prDownload = prDownload;
        this.rlDownloadContainer = rlDownloadContainer;
        this.rvGenreList = rvGenreList;
        this.spinnerIsd = spinnerIsd;
        this.subsList = subsList;
        this.tvApply = tvApply;
        this.tvDown = tvDown;
        this.tvDownload = tvDownload;
        this.txtAddMyList = txtAddMyList;
        this.txtApply = txtApply;
        this.txtAuto = txtAuto;
        this.txtCheckNet = txtCheckNet;
        this.txtConfirmPin = txtConfirmPin;
        this.txtDataSaver = txtDataSaver;
        this.txtDeleteItem = txtDeleteItem;
        this.txtDetails = txtDetails;
        this.txtDownloadAuto = txtDownloadAuto;
        this.txtDownloadDataSaver = txtDownloadDataSaver;
        this.txtDownloadHigh = txtDownloadHigh;
        this.txtDownloadLow = txtDownloadLow;
        this.txtDownloadMedium = txtDownloadMedium;
        this.txtDownloadQualityAuto = txtDownloadQualityAuto;
        this.txtDownloadQualityDataSaver = txtDownloadQualityDataSaver;
        this.txtDownloadQualityHigh = txtDownloadQualityHigh;
        this.txtDownloadQualityLow = txtDownloadQualityLow;
        this.txtDownloadQualityMedium = txtDownloadQualityMedium;
        this.txtEmailSignin = txtEmailSignin;
        this.txtEnterMobileNo = txtEnterMobileNo;
        this.txtEnterPin = txtEnterPin;
        this.txtEnterSwitchProfile = txtEnterSwitchProfile;
        this.txtExitApp = txtExitApp;
        this.txtFilterGenre = txtFilterGenre;
        this.txtHigh = txtHigh;
        this.txtLow = txtLow;
        this.txtMedium = txtMedium;
        this.txtNoNet = txtNoNet;
        this.txtOfferDescription = txtOfferDescription;
        this.txtOfferTitle = txtOfferTitle;
        this.txtOtpSent = txtOtpSent;
        this.txtOtpTimer = txtOtpTimer;
        this.txtPaymentSuccess = txtPaymentSuccess;
        this.txtPin = txtPin;
        this.txtPlay = txtPlay;
        this.txtQualityAuto = txtQualityAuto;
        this.txtQualityDataSaver = txtQualityDataSaver;
        this.txtQualityHigh = txtQualityHigh;
        this.txtQualityLow = txtQualityLow;
        this.txtQualityMedium = txtQualityMedium;
        this.txtQualityVeryLow = txtQualityVeryLow;
        this.txtRedeemNow = txtRedeemNow;
        this.txtReferContent = txtReferContent;
        this.txtReferFriends = txtReferFriends;
        this.txtReferalCode = txtReferalCode;
        this.txtSetPin = txtSetPin;
        this.txtSettings = txtSettings;
        this.txtSignIn = txtSignIn;
        this.txtSub = txtSub;
        this.txtSuccess = txtSuccess;
        this.txtSwitchProfile = txtSwitchProfile;
        this.txtTransactionDetails = txtTransactionDetails;
        this.txtUserEarning = txtUserEarning;
        this.txtVerifyMobile = txtVerifyMobile;
        this.txtVeryLow = txtVeryLow;
        this.txtVideoCertificate = txtVideoCertificate;
        this.txtVideoDescription = txtVideoDescription;
        this.txtVideoDownloadQuality = txtVideoDownloadQuality;
        this.txtVideoTime = txtVideoTime;
        this.txtVideoTitle = txtVideoTitle;
        this.txtVideoType = txtVideoType;
        this.txtVideoYear = txtVideoYear;
        // The parameter is named viewLayout because view already names the root-view parameter.
        // Writing this.view = view here would store the root instead of the LinearLayout.
        this.view = viewLayout;
    }

    /**
     * Binds an already inflated root view of the common_bottomsheet layout. It forwards to the
     * two-argument form with a null component, so both paths end in the same base-class bind call.
     */
    public static CommonBottomsheetBinding bind(View view) {
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    /**
     * Marked deprecated. It takes an explicit binding component (obj), which may be null, and the
     * view should be the root of R.layout.common_bottomsheet.
     */
    @Deprecated
    public static CommonBottomsheetBinding bind(View view, Object obj) {
        // The base bind is given this layout's id so it produces the binding for this layout. The
        // cast then returns it as CommonBottomsheetBinding.
        return (CommonBottomsheetBinding) ViewDataBinding.bind(obj, view, R.layout.common_bottomsheet);
    }

    /**
     * Inflates the layout with no parent and without attaching it, by way of the component-taking
     * overload. With no parent, the root's layout_ attributes are not resolved against any
     * container. The caller must add the returned root to a view tree.
     */
    public static CommonBottomsheetBinding inflate(LayoutInflater layoutInflater) {
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        return inflate(layoutInflater, null);
    }

    /**
     * Inflates with a parent and an attach flag z. If z is true, the root is added to viewGroup.
     * If z is false, viewGroup only supplies layout parameters and the caller must attach the root
     * itself.
     */
    public static CommonBottomsheetBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        return inflate(layoutInflater, viewGroup, z, null);
    }

    /**
     * Deprecated form taking an explicit component. It always inflates with a null parent and
     * attach set to false.
     */
    @Deprecated
    public static CommonBottomsheetBinding inflate(LayoutInflater layoutInflater, Object obj) {
        // inflateInternal inflates R.layout.common_bottomsheet and returns the matching binding
        // type. The fixed null parent and false flag mean the root is returned detached.
        return ViewDataBinding.inflateInternal(layoutInflater, R.layout.common_bottomsheet, null, false, obj);
    }

    /**
     * Deprecated form with every option explicit: the parent, the attach flag and the component
     * obj. The other inflate overloads reach the base class through this path or the one above.
     */
    @Deprecated
    public static CommonBottomsheetBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        // Passes viewGroup and z straight through, so attachment follows the caller's flag
        // exactly. For example, a true flag with a null viewGroup attaches nothing, because there
        // is no parent.
        return ViewDataBinding.inflateInternal(layoutInflater, R.layout.common_bottomsheet, viewGroup, z, obj);
    }
}

/*
 * Gives typed access to the views of the fragment_content_detail layout through final fields, so
 * callers need no findViewById calls or casts of their own. Control runs from inflate to bind to
 * the private constructor: inflate builds the view tree, bind resolves every required id under the
 * root and casts the root to CoordinatorLayout, and the constructor only stores what bind found.
 * The lookups run once, so each field keeps pointing at the same view object for the life of the
 * tree. If any id is absent, bind stops at the first gap and throws, so no instance with a null
 * field is built.
 */
package com.brivitra.docubay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.mediarouter.app.MediaRouteButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.brivitra.docubay.R;
import com.brivitra.docubay.utils.customView.blurView.BlurView;
import com.brivitra.docubay.utils.customView.textView.NunitosansBoldTextView;
import com.brivitra.docubay.utils.customView.textView.NunitosansRegularTextView;
import com.brivitra.docubay.utils.customView.textView.NunitosansSemiBoldTextView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.tabs.TabLayout;

/**
 * Implements ViewBinding, whose only required member is getRoot; every other field is public and
 * final, so holders of a binding read views directly but can never swap one out.
 */
public final class FragmentContentDetailBinding implements ViewBinding {
/**
 * Kept private and exposed through getRoot; it is the same object as cordlContainer, because bind
 * passes the cast root view for both constructor arguments.
 */
@NonNull
private final CoordinatorLayout rootView;

@NonNull
public final AppBarLayout appBarLayout;

/**
 * Barrier is a ConstraintLayout helper that draws nothing and positions itself from the views it
 * references, yet bind still requires it to exist, like every other field.
 */
@NonNull
public final Barrier barrier2;

@NonNull
public final Barrier barrier3;

@NonNull
public final Barrier barrier4;

@NonNull
public final Barrier barrier5;

@NonNull
public final BlurView blurView;

/**
 * A MediaRouteButton from androidx.mediarouter; this class only holds the reference and configures
 * nothing on it.
 */
@NonNull
public final MediaRouteButton btnChromecast;

@NonNull
public final ConstraintLayout clContainer;

/**
 * Not found by id: bind fills it with the root view itself after the cast, so this field and
 * getRoot return one object.
 */
@NonNull
public final CoordinatorLayout cordlContainer;

/**
 * Declared as plain View, so only View members are reachable here without a cast.
 */
@NonNull
public final View downloadPlaceHolder;

@NonNull
public final AppCompatImageView ivBack;

@NonNull
public final ImageView ivChromecast;

@NonNull
public final AppCompatImageView ivContentBanner;

@NonNull
public final ShapeableImageView ivDocuBytes1;

@NonNull
public final ShapeableImageView ivDocuBytes2;

@NonNull
public final ShapeableImageView ivDocuBytes3;

@NonNull
public final AppCompatImageView ivDownloadContent;

@NonNull
public final AppCompatImageView ivOriginalContent;

@NonNull
public final AppCompatImageView ivPremiumSilverContent;

@NonNull
public final AppCompatImageView ivShareContent;

@NonNull
public final AppCompatImageView ivWatchlistContent;

@NonNull
public final ProgressBar progressBarContent;

/**
 * Only the reference is held; a RecyclerView shows no items until a caller gives it both an
 * adapter and a layout manager.
 */
@NonNull
public final RecyclerView rvContentDescriptors;

@NonNull
public final TabLayout tabLayout;

/**
 * The text fields use three classes from the app's customView package. The declared class of each
 * field must match the view in the layout, or the assignment in bind throws ClassCastException
 * rather than the missing-view exception.
 */
@NonNull
public final NunitosansSemiBoldTextView tv4kContent;

@NonNull
public final NunitosansSemiBoldTextView tv51SurroundContent;

@NonNull
public final NunitosansRegularTextView tvAboutContent;

@NonNull
public final NunitosansSemiBoldTextView tvAgeResContent;

@NonNull
public final NunitosansRegularTextView tvContentAwardWinning;

@NonNull
public final NunitosansRegularTextView tvContentDirectors;

@NonNull
public final NunitosansSemiBoldTextView tvContentKeywords;

@NonNull
public final NunitosansBoldTextView tvContentName;

@NonNull
public final NunitosansSemiBoldTextView tvContentTimeRemaining;

@NonNull
public final NunitosansBoldTextView tvDocuBytesTitle;

@NonNull
public final NunitosansSemiBoldTextView tvDot;

@NonNull
public final NunitosansSemiBoldTextView tvDownloadContent;

@NonNull
public final NunitosansSemiBoldTextView tvHdContent;

@NonNull
public final NunitosansSemiBoldTextView tvNameDateContentDetails;

@NonNull
public final NunitosansSemiBoldTextView tvNewContent;

@NonNull
public final NunitosansSemiBoldTextView tvReleasingSoon;

@NonNull
public final NunitosansSemiBoldTextView tvShareContent;

@NonNull
public final NunitosansSemiBoldTextView tvToolBarTitle;

@NonNull
public final NunitosansSemiBoldTextView tvWatchTrailer;

@NonNull
public final NunitosansSemiBoldTextView tvWatchlistContent;

@NonNull
public final View view1;

@NonNull
public final View view2;

/**
 * Once bind returns, this and every other public field is non-null.
 */
@NonNull
public final ViewPager2 viewPager2;

private FragmentContentDetailBinding(@NonNull CoordinatorLayout rootView,
    @NonNull AppBarLayout appBarLayout, @NonNull Barrier barrier2, @NonNull Barrier barrier3,
    @NonNull Barrier barrier4, @NonNull Barrier barrier5, @NonNull BlurView blurView,
    @NonNull MediaRouteButton btnChromecast, @NonNull ConstraintLayout clContainer,
    @NonNull CoordinatorLayout cordlContainer, @NonNull View downloadPlaceHolder,
    @NonNull AppCompatImageView ivBack, @NonNull ImageView ivChromecast,
    @NonNull AppCompatImageView ivContentBanner, @NonNull ShapeableImageView ivDocuBytes1,
    @NonNull ShapeableImageView ivDocuBytes2, @NonNull ShapeableImageView ivDocuBytes3,
    @NonNull AppCompatImageView ivDownloadContent, @NonNull AppCompatImageView ivOriginalContent,
    @NonNull AppCompatImageView ivPremiumSilverContent, @NonNull AppCompatImageView ivShareContent,
    @NonNull AppCompatImageView ivWatchlistContent, @NonNull ProgressBar progressBarContent,
    @NonNull RecyclerView rvContentDescriptors, @NonNull TabLayout tabLayout,
    @NonNull NunitosansSemiBoldTextView tv4kContent,
    @NonNull NunitosansSemiBoldTextView tv51SurroundContent,
    @NonNull NunitosansRegularTextView tvAboutContent,
    @NonNull NunitosansSemiBoldTextView tvAgeResContent,
    @NonNull NunitosansRegularTextView tvContentAwardWinning,
    @NonNull NunitosansRegularTextView tvContentDirectors,
    @NonNull NunitosansSemiBoldTextView tvContentKeywords,
    @NonNull NunitosansBoldTextView tvContentName,
    @NonNull NunitosansSemiBoldTextView tvContentTimeRemaining,
    @NonNull NunitosansBoldTextView tvDocuBytesTitle, @NonNull NunitosansSemiBoldTextView tvDot,
    @NonNull NunitosansSemiBoldTextView tvDownloadContent,
    @NonNull NunitosansSemiBoldTextView tvHdContent,
    @NonNull NunitosansSemiBoldTextView tvNameDateContentDetails,
    @NonNull NunitosansSemiBoldTextView tvNewContent,
    @NonNull NunitosansSemiBoldTextView tvReleasingSoon,
    @NonNull NunitosansSemiBoldTextView tvShareContent,
    @NonNull NunitosansSemiBoldTextView tvToolBarTitle,
    @NonNull NunitosansSemiBoldTextView tvWatchTrailer,
    @NonNull NunitosansSemiBoldTextView tvWatchlistContent, @NonNull View view1, @NonNull View view2,
    @NonNull ViewPager2 viewPager2) {
  // Plain assignments with no checks; the @NonNull annotations document the contract but are not
  // enforced at run time.
  this.rootView = rootView;
  this.appBarLayout = appBarLayout;
  this.barrier2 = barrier2;
  this.barrier3 = barrier3;
  this.barrier4 = barrier4;
  this.barrier5 = barrier5;
  this.blurView = blurView;
  this.btnChromecast = btnChromecast;
  this.clContainer = clContainer;
  this.cordlContainer = cordlContainer;
  this.downloadPlaceHolder = downloadPlaceHolder;
  this.ivBack = ivBack;
  this.ivChromecast = ivChromecast;
  this.ivContentBanner = ivContentBanner;
  this.ivDocuBytes1 = ivDocuBytes1;
  this.ivDocuBytes2 = ivDocuBytes2;
  this.ivDocuBytes3 = ivDocuBytes3;
  this.ivDownloadContent = ivDownloadContent;
  this.ivOriginalContent = ivOriginalContent;
  this.ivPremiumSilverContent = ivPremiumSilverContent;
  this.ivShareContent = ivShareContent;
  this.ivWatchlistContent = ivWatchlistContent;
  this.progressBarContent = progressBarContent;
  this.rvContentDescriptors = rvContentDescriptors;
  this.tabLayout = tabLayout;
  this.tv4kContent = tv4kContent;
  this.tv51SurroundContent = tv51SurroundContent;
  this.tvAboutContent = tvAboutContent;
  this.tvAgeResContent = tvAgeResContent;
  this.tvContentAwardWinning = tvContentAwardWinning;
  this.tvContentDirectors = tvContentDirectors;
  this.tvContentKeywords = tvContentKeywords;
  this.tvContentName = tvContentName;
  this.tvContentTimeRemaining = tvContentTimeRemaining;
  this.tvDocuBytesTitle = tvDocuBytesTitle;
  this.tvDot = tvDot;
  this.tvDownloadContent = tvDownloadContent;
  this.tvHdContent = tvHdContent;
  this.tvNameDateContentDetails = tvNameDateContentDetails;
  this.tvNewContent = tvNewContent;
  this.tvReleasingSoon = tvReleasingSoon;
  this.tvShareContent = tvShareContent;
  this.tvToolBarTitle = tvToolBarTitle;
  this.tvWatchTrailer = tvWatchTrailer;
  this.tvWatchlistContent = tvWatchlistContent;
  this.view1 = view1;
  this.view2 = view2;
  this.viewPager2 = viewPager2;
}

/**
 * Narrows the ViewBinding return type to CoordinatorLayout, so callers get the root without
 * casting.
 */
@Override
@NonNull
public CoordinatorLayout getRoot() {
  return rootView;
}

@NonNull
public static FragmentContentDetailBinding inflate(@NonNull LayoutInflater inflater) {
  // Inflates with no parent, so the root stays detached and the inflater builds no LayoutParams
  // for it from a parent; the caller must add it to a hierarchy itself.
  return inflate(inflater, null, false);
}

@NonNull
public static FragmentContentDetailBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // Inflation always passes false for attachment, even when attachToParent is true, so the root is
  // the layout's own top view either way; a non-null parent still lets the inflater build
  // LayoutParams for that root.
  View root = inflater.inflate(R.layout.fragment_content_detail, parent, false);
  // Attachment is done by hand after inflation. When attachToParent is true the parent must be
  // non-null, since addView is called on it.
  if (attachToParent) {
    parent.addView(root);
  }
  // bind runs after any attachment, so when an id is missing the exception comes after root has
  // already been added to parent.
  return bind(root);
}

/**
 * Accepts a tree built elsewhere as well as one from inflate; rootView must be a CoordinatorLayout
 * with every listed id somewhere below it, or this method throws.
 */
@NonNull
public static FragmentContentDetailBinding bind(@NonNull View rootView) {
  // Each lookup records its id first so a missing view can be named in the exception.
  int id;
  // Labeled block: each failed lookup breaks out to the code after it, where id still holds the id
  // that failed. The success path returns from inside the block, so reaching the code after it
  // always means a lookup failed.
  missingId: {
    // ViewBindings.findChildViewById searches the root's children and their descendants, and its
    // generic return type lets the result land in the local's declared class without a written
    // cast.
    id = R.id.app_bar_layout;
    AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
    if (appBarLayout == null) {
      break missingId;
    }

    id = R.id.barrier_2;
    Barrier barrier2 = ViewBindings.findChildViewById(rootView, id);
    if (barrier2 == null) {
      // Only the first gap is reported. If barrier_2 and tabLayout were both absent, this break
      // fires first, id stays R.id.barrier_2, and the tabLayout lookup never runs, so the message
      // names barrier_2 alone.
      break missingId;
    }

    id = R.id.barrier_3;
    Barrier barrier3 = ViewBindings.findChildViewById(rootView, id);
    if (barrier3 == null) {
      break missingId;
    }

    id = R.id.barrier_4;
    Barrier barrier4 = ViewBindings.findChildViewById(rootView, id);
    if (barrier4 == null) {
      break missingId;
    }

    id = R.id.barrier_5;
    Barrier barrier5 = ViewBindings.findChildViewById(rootView, id);
    if (barrier5 == null) {
      break missingId;
    }

    id = R.id.blur_view;
    BlurView blurView = ViewBindings.findChildViewById(rootView, id);
    if (blurView == null) {
      break missingId;
    }

    id = R.id.btn_chromecast;
    MediaRouteButton btnChromecast = ViewBindings.findChildViewById(rootView, id);
    if (btnChromecast == null) {
      break missingId;
    }

    id = R.id.cl_container;
    ConstraintLayout clContainer = ViewBindings.findChildViewById(rootView, id);
    if (clContainer == null) {
      break missingId;
    }

    // cordlContainer is the root itself, obtained by cast rather than lookup, since the search
    // above starts below the root. The cast runs after eight lookups: a root of the wrong class
    // with app_bar_layout missing reports the missing id, while one with those eight views present
    // fails here with ClassCastException.
    CoordinatorLayout cordlContainer = (CoordinatorLayout) rootView;

    id = R.id.download_place_holder;
    View downloadPlaceHolder = ViewBindings.findChildViewById(rootView, id);
    if (downloadPlaceHolder == null) {
      break missingId;
    }

    id = R.id.iv_back;
    AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
    if (ivBack == null) {
      break missingId;
    }

    id = R.id.iv_chromecast;
    ImageView ivChromecast = ViewBindings.findChildViewById(rootView, id);
    if (ivChromecast == null) {
      break missingId;
    }

    id = R.id.iv_content_banner;
    AppCompatImageView ivContentBanner = ViewBindings.findChildViewById(rootView, id);
    if (ivContentBanner == null) {
      break missingId;
    }

    id = R.id.iv_docu_bytes_1;
    ShapeableImageView ivDocuBytes1 = ViewBindings.findChildViewById(rootView, id);
    if (ivDocuBytes1 == null) {
      break missingId;
    }

    id = R.id.iv_docu_bytes_2;
    ShapeableImageView ivDocuBytes2 = ViewBindings.findChildViewById(rootView, id);
    if (ivDocuBytes2 == null) {
      break missingId;
    }

    id = R.id.iv_docu_bytes_3;
    ShapeableImageView ivDocuBytes3 = ViewBindings.findChildViewById(rootView, id);
    if (ivDocuBytes3 == null) {
      break missingId;
    }

    id = R.id.iv_download_content;
    AppCompatImageView ivDownloadContent = ViewBindings.findChildViewById(rootView, id);
    if (ivDownloadContent == null) {
      break missingId;
    }

    id = R.id.iv_original_content;
    AppCompatImageView ivOriginalContent = ViewBindings.findChildViewById(rootView, id);
    if (ivOriginalContent == null) {
      break missingId;
    }

    id = R.id.iv_premium_silver_content;
    AppCompatImageView ivPremiumSilverContent = ViewBindings.findChildViewById(rootView, id);
    if (ivPremiumSilverContent == null) {
      break missingId;
    }

    id = R.id.iv_share_content;
    AppCompatImageView ivShareContent = ViewBindings.findChildViewById(rootView, id);
    if (ivShareContent == null) {
      break missingId;
    }

    id = R.id.iv_watchlist_content;
    AppCompatImageView ivWatchlistContent = ViewBindings.findChildViewById(rootView, id);
    if (ivWatchlistContent == null) {
      break missingId;
    }

    id = R.id.progress_bar_content;
    ProgressBar progressBarContent = ViewBindings.findChildViewById(rootView, id);
    if (progressBarContent == null) {
      break missingId;
    }

    id = R.id.rv_content_descriptors;
    RecyclerView rvContentDescriptors = ViewBindings.findChildViewById(rootView, id);
    if (rvContentDescriptors == null) {
      break missingId;
    }

    // The tabLayout and viewPager2 ids are camelCase while the rest use underscores; the lookup is
    // indifferent, but renaming either id in the layout changes the R.id constant this line
    // compiles against.
    id = R.id.tabLayout;
    TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
    if (tabLayout == null) {
      break missingId;
    }

    id = R.id.tv_4k_content;
    NunitosansSemiBoldTextView tv4kContent = ViewBindings.findChildViewById(rootView, id);
    if (tv4kContent == null) {
      break missingId;
    }

    id = R.id.tv_51_surround_content;
    NunitosansSemiBoldTextView tv51SurroundContent = ViewBindings.findChildViewById(rootView, id);
    if (tv51SurroundContent == null) {
      break missingId;
    }

    id = R.id.tv_about_content;
    NunitosansRegularTextView tvAboutContent = ViewBindings.findChildViewById(rootView, id);
    if (tvAboutContent == null) {
      break missingId;
    }

    id = R.id.tv_age_res_content;
    NunitosansSemiBoldTextView tvAgeResContent = ViewBindings.findChildViewById(rootView, id);
    if (tvAgeResContent == null) {
      break missingId;
    }

    id = R.id.tv_content_award_winning;
    NunitosansRegularTextView tvContentAwardWinning = ViewBindings.findChildViewById(rootView, id);
    if (tvContentAwardWinning == null) {
      break missingId;
    }

    id = R.id.tv_content_directors;
    NunitosansRegularTextView tvContentDirectors = ViewBindings.findChildViewById(rootView, id);
    if (tvContentDirectors == null) {
      break missingId;
    }

    id = R.id.tv_content_keywords;
    NunitosansSemiBoldTextView tvContentKeywords = ViewBindings.findChildViewById(rootView, id);
    if (tvContentKeywords == null) {
      break missingId;
    }

    id = R.id.tv_content_name;
    NunitosansBoldTextView tvContentName = ViewBindings.findChildViewById(rootView, id);
    if (tvContentName == null) {
      break missingId;
    }

    id = R.id.tv_content_time_remaining;
    NunitosansSemiBoldTextView tvContentTimeRemaining = ViewBindings.findChildViewById(rootView, id);
    if (tvContentTimeRemaining == null) {
      break missingId;
    }

    id = R.id.tv_docu_bytes_title;
    NunitosansBoldTextView tvDocuBytesTitle = ViewBindings.findChildViewById(rootView, id);
    if (tvDocuBytesTitle == null) {
      break missingId;
    }

    id = R.id.tv_dot;
    NunitosansSemiBoldTextView tvDot = ViewBindings.findChildViewById(rootView, id);
    if (tvDot == null) {
      break missingId;
    }

    id = R.id.tv_download_content;
    NunitosansSemiBoldTextView tvDownloadContent = ViewBindings.findChildViewById(rootView, id);
    if (tvDownloadContent == null) {
      break missingId;
    }

    id = R.id.tv_hd_content;
    NunitosansSemiBoldTextView tvHdContent = ViewBindings.findChildViewById(rootView, id);
    if (tvHdContent == null) {
      break missingId;
    }

    id = R.id.tv_name_date_content_details;
    NunitosansSemiBoldTextView tvNameDateContentDetails = ViewBindings.findChildViewById(rootView, id);
    if (tvNameDateContentDetails == null) {
      break missingId;
    }

    id = R.id.tv_new_content;
    NunitosansSemiBoldTextView tvNewContent = ViewBindings.findChildViewById(rootView, id);
    if (tvNewContent == null) {
      break missingId;
    }

    id = R.id.tv_releasing_soon;
    NunitosansSemiBoldTextView tvReleasingSoon = ViewBindings.findChildViewById(rootView, id);
    if (tvReleasingSoon == null) {
      break missingId;
    }

    id = R.id.tv_share_content;
    NunitosansSemiBoldTextView tvShareContent = ViewBindings.findChildViewById(rootView, id);
    if (tvShareContent == null) {
      break missingId;
    }

    id = R.id.tv_tool_bar_title;
    NunitosansSemiBoldTextView tvToolBarTitle = ViewBindings.findChildViewById(rootView, id);
    if (tvToolBarTitle == null) {
      break missingId;
    }

    id = R.id.tv_watch_trailer;
    NunitosansSemiBoldTextView tvWatchTrailer = ViewBindings.findChildViewById(rootView, id);
    if (tvWatchTrailer == null) {
      break missingId;
    }

    id = R.id.tv_watchlist_content;
    NunitosansSemiBoldTextView tvWatchlistContent = ViewBindings.findChildViewById(rootView, id);
    if (tvWatchlistContent == null) {
      break missingId;
    }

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

    // Last of the 46 id lookups; reaching the return below means every one of them found its view.
    id = R.id.viewPager2;
    ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
    if (viewPager2 == null) {
      break missingId;
    }

    // The root is cast again for the rootView parameter and also passed as cordlContainer, so both
    // fields hold one reference; this cast cannot fail, because the same cast on the same object
    // already succeeded.
    return new FragmentContentDetailBinding((CoordinatorLayout) rootView, appBarLayout, barrier2,
        barrier3, barrier4, barrier5, blurView, btnChromecast, clContainer, cordlContainer,
        downloadPlaceHolder, ivBack, ivChromecast, ivContentBanner, ivDocuBytes1, ivDocuBytes2,
        ivDocuBytes3, ivDownloadContent, ivOriginalContent, ivPremiumSilverContent, ivShareContent,
        ivWatchlistContent, progressBarContent, rvContentDescriptors, tabLayout, tv4kContent,
        tv51SurroundContent, tvAboutContent, tvAgeResContent, tvContentAwardWinning,
        tvContentDirectors, tvContentKeywords, tvContentName, tvContentTimeRemaining,
        tvDocuBytesTitle, tvDot, tvDownloadContent, tvHdContent, tvNameDateContentDetails,
        tvNewContent, tvReleasingSoon, tvShareContent, tvToolBarTitle, tvWatchTrailer,
        tvWatchlistContent, view1, view2, viewPager2);
  }
  // Resources.getResourceName returns the full package:type/entry form, so for a missing barrier_3
  // the message ends in id/barrier_3 rather than showing a bare number.
  String missingId = rootView.getResources().getResourceName(id);
  // A NullPointerException carrying the resolved name is thrown instead of returning null, so
  // callers of inflate and bind receive either a complete binding or this exception.
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}

/*
 * Holds typed references to the views of the activity_content_detail layout, so calling code reads
 * fields instead of repeating findViewById calls. Callers get an instance from one of the two
 * inflate methods, which inflate the layout and pass its root to bind, or by calling bind directly
 * on a root that is already inflated. bind looks up each required child by id in a fixed order and
 * passes the results to the private constructor, which only stores them, so every public field is
 * non-null once an instance exists. A missing child stops binding with a NullPointerException
 * naming that id, and a root that is not a CoordinatorLayout fails at a cast instead.
 */
package com.brivitra.docubay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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
 * Implements ViewBinding, whose only required member is getRoot. Every field is final and set once
 * in the private constructor, so a binding always refers to the same views for as long as it
 * lives.
 */
public final class ActivityContentDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. bind also passes this same object as cordlContainer,
   * so the two always refer to one view.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * Four ConstraintLayout Barrier helpers. A Barrier draws nothing; its position follows the views
   * it references, which are set in the layout or through its referenced ids.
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
   * An androidx.mediarouter MediaRouteButton, kept separate from the ivChromecast image view
   * below; the two are distinct views with distinct ids.
   */
  @NonNull
  public final MediaRouteButton btnChromecast;

  @NonNull
  public final ConstraintLayout clContainer;

  /**
   * Not found as a child. bind assigns it the cast root itself, so it is the same object that
   * getRoot returns, and changing one changes what the other shows.
   */
  @NonNull
  public final CoordinatorLayout cordlContainer;

  /**
   * Typed only as View, like view1 and view2, so only the plain View API is available on it
   * without a cast.
   */
  @NonNull
  public final View downloadPlaceHolder;

  @NonNull
  public final FrameLayout frameMainContainer;

  /**
   * Spelled with the fully qualified name, but it is the same AppCompatImageView class that is
   * imported for the other image fields.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivBack;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivChromecast;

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
   * Shows no items until calling code attaches an adapter to it.
   */
  @NonNull
  public final RecyclerView rvContentDescriptors;

  @NonNull
  public final TabLayout tabLayout;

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
   * Like the RecyclerView above, it shows no pages until an adapter is set on it.
   */
  @NonNull
  public final ViewPager2 viewPager2;

  /**
   * Private, so bind is the only way to build an instance, and bind checks that each argument is
   * non-null first. Arguments are positional, and many neighbours share a type: four Barriers,
   * several ShapeableImageViews, and long runs of NunitosansSemiBoldTextView. Swapping two
   * adjacent arguments of the same type still compiles but wires a field to the wrong view, so the
   * order here, the order of the fields and the order in bind's call must all match.
   */
  private ActivityContentDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull Barrier barrier2, @NonNull Barrier barrier3,
      @NonNull Barrier barrier4, @NonNull Barrier barrier5, @NonNull BlurView blurView,
      @NonNull MediaRouteButton btnChromecast, @NonNull ConstraintLayout clContainer,
      @NonNull CoordinatorLayout cordlContainer, @NonNull View downloadPlaceHolder,
      @NonNull FrameLayout frameMainContainer,
      @NonNull androidx.appcompat.widget.AppCompatImageView ivBack,
      @NonNull androidx.appcompat.widget.AppCompatImageView ivChromecast,
      @NonNull AppCompatImageView ivContentBanner, @NonNull ShapeableImageView ivDocuBytes1,
      @NonNull ShapeableImageView ivDocuBytes2, @NonNull ShapeableImageView ivDocuBytes3,
      @NonNull AppCompatImageView ivDownloadContent,
      @NonNull AppCompatImageView ivOriginalContent,
      @NonNull AppCompatImageView ivPremiumSilverContent,
      @NonNull AppCompatImageView ivShareContent, @NonNull AppCompatImageView ivWatchlistContent,
      @NonNull ProgressBar progressBarContent, @NonNull RecyclerView rvContentDescriptors,
      @NonNull TabLayout tabLayout, @NonNull NunitosansSemiBoldTextView tv4kContent,
      @NonNull NunitosansSemiBoldTextView tv51SurroundContent,
      @NonNull NunitosansRegularTextView tvAboutContent,
      @NonNull NunitosansSemiBoldTextView tvAgeResContent,
      @NonNull NunitosansRegularTextView tvContentAwardWinning,
      @NonNull NunitosansRegularTextView tvContentDirectors,
      @NonNull NunitosansSemiBoldTextView tvContentKeywords,
      @NonNull NunitosansBoldTextView tvContentName,
      @NonNull NunitosansSemiBoldTextView tvContentTimeRemaining,
      @NonNull NunitosansBoldTextView tvDocuBytesTitle,
      @NonNull NunitosansSemiBoldTextView tvDot,
      @NonNull NunitosansSemiBoldTextView tvDownloadContent,
      @NonNull NunitosansSemiBoldTextView tvHdContent,
      @NonNull NunitosansSemiBoldTextView tvNameDateContentDetails,
      @NonNull NunitosansSemiBoldTextView tvNewContent,
      @NonNull NunitosansSemiBoldTextView tvReleasingSoon,
      @NonNull NunitosansSemiBoldTextView tvShareContent,
      @NonNull NunitosansSemiBoldTextView tvToolBarTitle,
      @NonNull NunitosansSemiBoldTextView tvWatchTrailer,
      @NonNull NunitosansSemiBoldTextView tvWatchlistContent, @NonNull View view1,
      @NonNull View view2, @NonNull ViewPager2 viewPager2) {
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
    this.frameMainContainer = frameMainContainer;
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
   * Narrows the return type from View, as declared by ViewBinding, to CoordinatorLayout, so
   * callers get the concrete root without a cast, for example to pass it to setContentView.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching. A LayoutInflater with a null parent cannot
   * build layout params for the root from its layout attributes, so this overload suits a root
   * that gets its size from the window, such as an activity's content view.
   */
  @NonNull
  public static ActivityContentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When parent is non-null, the inflater uses it to build the root's layout params even though
   * attaching is done separately below.
   */
  @NonNull
  public static ActivityContentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false and attaches by hand. With true, LayoutInflater returns the parent
    // rather than the inflated root, and bind would then try to cast the parent and search its
    // children.
    View root = inflater.inflate(R.layout.activity_content_detail, parent, false);
    // attachToParent set to true needs a non-null parent, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Attaching happens before binding, so if bind throws, the root has already been added to the
    // parent.
    return bind(root);
  }

  /**
   * Works on any view inflated from activity_content_detail. ViewBindings.findChildViewById
   * searches the root's descendants, not the root itself, which is why the root is cast here
   * rather than looked up by id.
   */
  @NonNull
  public static ActivityContentDetailBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends the block with its id.
    int id;
    // id is assigned before each lookup, never after, because the code after this block reads
    // whatever id holds when a break leaves it. Only the first missing view in this order is
    // reported. For example, if barrier_3 and tabLayout are both absent, the message names
    // barrier_3, and tabLayout is never searched.
    missingId: {
      // The lookup's result type is inferred from the local variable it is assigned to. A view
      // with this id but an unrelated class fails with a ClassCastException here instead of the
      // missing-view message.
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.barrier_2;
      Barrier barrier2 = ViewBindings.findChildViewById(rootView, id);
      if (barrier2 == null) {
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

      // Placed between lookups, but it cannot break out of the block: the root is non-null, and id
      // is not updated here. A root of another class throws a ClassCastException, and a
      // missing-view message is never produced for it.
      CoordinatorLayout cordlContainer = (CoordinatorLayout) rootView;

      // Declared as a plain View, so any view class with this id satisfies the lookup.
      id = R.id.download_place_holder;
      View downloadPlaceHolder = ViewBindings.findChildViewById(rootView, id);
      if (downloadPlaceHolder == null) {
        break missingId;
      }

      id = R.id.frame_main_container;
      FrameLayout frameMainContainer = ViewBindings.findChildViewById(rootView, id);
      if (frameMainContainer == null) {
        break missingId;
      }

      id = R.id.iv_back;
      androidx.appcompat.widget.AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_chromecast;
      androidx.appcompat.widget.AppCompatImageView ivChromecast = ViewBindings.findChildViewById(rootView, id);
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

      // Unlike most ids here, this one is camelCase, like viewPager2 below; the name must match
      // the layout's id exactly for the R constant to exist.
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

      // Last lookup. Only when every check above has passed does control reach the return below;
      // any break skips it.
      id = R.id.viewPager2;
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      // The first argument and cordlContainer are the same cast root. Argument order must match
      // the constructor's parameter order exactly.
      return new ActivityContentDetailBinding((CoordinatorLayout) rootView, appBarLayout, barrier2,
          barrier3, barrier4, barrier5, blurView, btnChromecast, clContainer, cordlContainer,
          downloadPlaceHolder, frameMainContainer, ivBack, ivChromecast, ivContentBanner,
          ivDocuBytes1, ivDocuBytes2, ivDocuBytes3, ivDownloadContent, ivOriginalContent,
          ivPremiumSilverContent, ivShareContent, ivWatchlistContent, progressBarContent,
          rvContentDescriptors, tabLayout, tv4kContent, tv51SurroundContent, tvAboutContent,
          tvAgeResContent, tvContentAwardWinning, tvContentDirectors, tvContentKeywords,
          tvContentName, tvContentTimeRemaining, tvDocuBytesTitle, tvDot, tvDownloadContent,
          tvHdContent, tvNameDateContentDetails, tvNewContent, tvReleasingSoon, tvShareContent,
          tvToolBarTitle, tvWatchTrailer, tvWatchlistContent, view1, view2, viewPager2);
    }
    // Converts the numeric id into its full resource name for the message. For example, a missing
    // tab layout gives "Missing required view with ID: com.brivitra.docubay:id/tabLayout". The name
    // has the form package:type/entry.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception leaves bind and whichever inflate call invoked it, so a caller never receives
    // a binding with some fields left unset.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the views of the fragment_content_details layout, whose root is a
 * NestedScrollView: image views, a media route button, linear layouts, four RecyclerViews, a
 * ProgressBar and many text views. inflate builds the view tree and hands its root to bind. bind
 * looks each child up by resource id in a fixed order and calls the private constructor only when
 * every lookup succeeds; the constructor copies each reference into a final field. If a lookup
 * fails, bind throws a NullPointerException naming that id, so a partly filled instance cannot
 * exist. After construction the object holds no other state and does no work.
 */
package com.brivitra.docubay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.mediarouter.app.MediaRouteButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brivitra.docubay.R;
import com.google.android.material.imageview.ShapeableImageView;

import androidx.viewbinding.ViewBindings;

/**
 * getRoot is the only ViewBinding method here; everything else is public final fields and static
 * factories.
 */
public final class FragmentContentDetailsBinding implements ViewBinding {
  /**
   * Private; callers reach it through getRoot, which is typed NestedScrollView, so scrolling
   * methods need no cast.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * The first view bind looks for, so a layout lacking chromecast_btn reports that id even when
   * later views are missing too.
   */
  @NonNull
  public final MediaRouteButton chromecastBtn;

  @NonNull
  public final AppCompatImageView imgVCmnToolbarBack;

  @NonNull
  public final AppCompatImageView imgVContentBanner;

  @NonNull
  public final AppCompatImageView imgVContentBannerPlay;

  /**
   * Three separate ShapeableImageView fields whose ids differ only in the final digit; each has
   * its own field, constructor parameter, lookup and argument. Adding a fourth means changing all
   * four places.
   */
  @NonNull
  public final ShapeableImageView imgVContentDocubytes1;

  @NonNull
  public final ShapeableImageView imgVContentDocubytes2;

  @NonNull
  public final ShapeableImageView imgVContentDocubytes3;

  @NonNull
  public final AppCompatImageView imgVContentDownload;

  @NonNull
  public final AppCompatImageView imgVContentOriginal;

  @NonNull
  public final AppCompatImageView imgVContentPremium;

  @NonNull
  public final AppCompatImageView imgVContentPremiumSliver;

  /**
   * Typed as plain ImageView, unlike the AppCompatImageView fields around it. Whatever type a
   * field declares, the inflated view must be that type or a subclass, or the assignment in bind
   * throws ClassCastException.
   */
  @NonNull
  public final ImageView imgVContentTrophy;

  @NonNull
  public final AppCompatImageView imgVContentWatchlist;

  @NonNull
  public final AppCompatImageView imgVDetailsChromeCastStatic;

  /**
   * Five LinearLayout fields with their own ids, such as linear_content_download. These are
   * distinct from the similarly named imgV_content_download and txt_content_download, which bind
   * to other fields.
   */
  @NonNull
  public final LinearLayout linearContentDownload;

  @NonNull
  public final LinearLayout linearContentMiddle;

  @NonNull
  public final LinearLayout linearContentSeriesData;

  @NonNull
  public final LinearLayout linearContentShare;

  @NonNull
  public final LinearLayout linearContentWatchlist;

  /**
   * Four RecyclerView fields that bind only finds; nothing in this class sets an adapter or layout
   * manager on them.
   */
  @NonNull
  public final RecyclerView rvContentDescriptors;

  @NonNull
  public final RecyclerView rvContentEpisode;

  @NonNull
  public final RecyclerView rvContentEpisodeSeason;

  @NonNull
  public final RecyclerView rvContentMoreLikeThis;

  /**
   * Typed ProgressBar, so code using this field sees ProgressBar methods such as setProgress and
   * setMax; any subclass API needs a cast.
   */
  @NonNull
  public final ProgressBar seekbarContentVideo;

  /**
   * txtAwardWinning and txtContentAwardWinning come from two different ids, txt_award_winning and
   * txt_content_award_winning. txtDirectors and txtContentDirectors are likewise separate views.
   */
  @NonNull
  public final AppCompatTextView txtAwardWinning;

  @NonNull
  public final AppCompatTextView txtCmnToolbarTitle;

  @NonNull
  public final AppCompatTextView txtContent4k;

  @NonNull
  public final AppCompatTextView txtContent51Surround;

  @NonNull
  public final AppCompatTextView txtContentAbouts;

  @NonNull
  public final AppCompatTextView txtContentAgeRes;

  @NonNull
  public final AppCompatTextView txtContentAwardWinning;

  @NonNull
  public final AppCompatTextView txtContentDirectors;

  @NonNull
  public final AppCompatTextView txtContentDocubytesTitle;

  @NonNull
  public final AppCompatTextView txtContentDownload;

  @NonNull
  public final AppCompatTextView txtContentHd;

  @NonNull
  public final AppCompatTextView txtContentKeywords;

  @NonNull
  public final AppCompatTextView txtContentName;

  @NonNull
  public final AppCompatTextView txtContentNameDateDetails;

  /**
   * txtContentNew and txtReleasingSoon are typed TextView rather than AppCompatTextView;
   * AppCompat-specific methods on them need a cast.
   */
  @NonNull
  public final TextView txtContentNew;

  @NonNull
  public final AppCompatTextView txtContentVideoRemaining;

  @NonNull
  public final AppCompatTextView txtContentWatchTrailer;

  @NonNull
  public final AppCompatTextView txtDirectors;

  @NonNull
  public final TextView txtReleasingSoon;

  /**
   * Private, so instances come only from bind. It takes the root plus 43 views in field order and
   * stores each reference unchanged. Many neighbouring parameters share a type, so swapping two
   * arguments in bind's call still compiles but puts a view in the wrong field.
   */
  private FragmentContentDetailsBinding(@NonNull NestedScrollView rootView,
      @NonNull MediaRouteButton chromecastBtn, @NonNull AppCompatImageView imgVCmnToolbarBack,
      @NonNull AppCompatImageView imgVContentBanner,
      @NonNull AppCompatImageView imgVContentBannerPlay,
      @NonNull ShapeableImageView imgVContentDocubytes1,
      @NonNull ShapeableImageView imgVContentDocubytes2,
      @NonNull ShapeableImageView imgVContentDocubytes3,
      @NonNull AppCompatImageView imgVContentDownload, @NonNull AppCompatImageView imgVContentOriginal,
      @NonNull AppCompatImageView imgVContentPremium,
      @NonNull AppCompatImageView imgVContentPremiumSliver, @NonNull ImageView imgVContentTrophy,
      @NonNull AppCompatImageView imgVContentWatchlist,
      @NonNull AppCompatImageView imgVDetailsChromeCastStatic,
      @NonNull LinearLayout linearContentDownload, @NonNull LinearLayout linearContentMiddle,
      @NonNull LinearLayout linearContentSeriesData, @NonNull LinearLayout linearContentShare,
      @NonNull LinearLayout linearContentWatchlist,
      @NonNull RecyclerView rvContentDescriptors, @NonNull RecyclerView rvContentEpisode,
      @NonNull RecyclerView rvContentEpisodeSeason,
      @NonNull RecyclerView rvContentMoreLikeThis, @NonNull ProgressBar seekbarContentVideo,
      @NonNull AppCompatTextView txtAwardWinning, @NonNull AppCompatTextView txtCmnToolbarTitle,
      @NonNull AppCompatTextView txtContent4k, @NonNull AppCompatTextView txtContent51Surround,
      @NonNull AppCompatTextView txtContentAbouts, @NonNull AppCompatTextView txtContentAgeRes,
      @NonNull AppCompatTextView txtContentAwardWinning,
      @NonNull AppCompatTextView txtContentDirectors,
      @NonNull AppCompatTextView txtContentDocubytesTitle,
      @NonNull AppCompatTextView txtContentDownload, @NonNull AppCompatTextView txtContentHd,
      @NonNull AppCompatTextView txtContentKeywords, @NonNull AppCompatTextView txtContentName,
      @NonNull AppCompatTextView txtContentNameDateDetails, @NonNull TextView txtContentNew,
      @NonNull AppCompatTextView txtContentVideoRemaining,
      @NonNull AppCompatTextView txtContentWatchTrailer, @NonNull AppCompatTextView txtDirectors,
      @NonNull TextView txtReleasingSoon) {
    this.rootView = rootView;
    this.chromecastBtn = chromecastBtn;
    this.imgVCmnToolbarBack = imgVCmnToolbarBack;
    this.imgVContentBanner = imgVContentBanner;
    this.imgVContentBannerPlay = imgVContentBannerPlay;
    this.imgVContentDocubytes1 = imgVContentDocubytes1;
    this.imgVContentDocubytes2 = imgVContentDocubytes2;
    this.imgVContentDocubytes3 = imgVContentDocubytes3;
    this.imgVContentDownload = imgVContentDownload;
    this.imgVContentOriginal = imgVContentOriginal;
    this.imgVContentPremium = imgVContentPremium;
    this.imgVContentPremiumSliver = imgVContentPremiumSliver;
    this.imgVContentTrophy = imgVContentTrophy;
    this.imgVContentWatchlist = imgVContentWatchlist;
    this.imgVDetailsChromeCastStatic = imgVDetailsChromeCastStatic;
    this.linearContentDownload = linearContentDownload;
    this.linearContentMiddle = linearContentMiddle;
    this.linearContentSeriesData = linearContentSeriesData;
    this.linearContentShare = linearContentShare;
    this.linearContentWatchlist = linearContentWatchlist;
    this.rvContentDescriptors = rvContentDescriptors;
    this.rvContentEpisode = rvContentEpisode;
    this.rvContentEpisodeSeason = rvContentEpisodeSeason;
    this.rvContentMoreLikeThis = rvContentMoreLikeThis;
    this.seekbarContentVideo = seekbarContentVideo;
    this.txtAwardWinning = txtAwardWinning;
    this.txtCmnToolbarTitle = txtCmnToolbarTitle;
    this.txtContent4k = txtContent4k;
    this.txtContent51Surround = txtContent51Surround;
    this.txtContentAbouts = txtContentAbouts;
    this.txtContentAgeRes = txtContentAgeRes;
    this.txtContentAwardWinning = txtContentAwardWinning;
    this.txtContentDirectors = txtContentDirectors;
    this.txtContentDocubytesTitle = txtContentDocubytesTitle;
    this.txtContentDownload = txtContentDownload;
    this.txtContentHd = txtContentHd;
    this.txtContentKeywords = txtContentKeywords;
    this.txtContentName = txtContentName;
    this.txtContentNameDateDetails = txtContentNameDateDetails;
    this.txtContentNew = txtContentNew;
    this.txtContentVideoRemaining = txtContentVideoRemaining;
    this.txtContentWatchTrailer = txtContentWatchTrailer;
    this.txtDirectors = txtDirectors;
    this.txtReleasingSoon = txtReleasingSoon;
  }

  /**
   * Returns the stored root, narrowing the ViewBinding return type to NestedScrollView.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContentDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attaching, so this returns the layout root rather than parent,
    // while a non-null parent still shapes the root's layout params.
    View root = inflater.inflate(R.layout.fragment_content_details, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so a missing view throws with the root already added to parent.
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds these ids, not only one made by inflate. The root itself
   * must be a NestedScrollView for the final cast to pass.
   */
  @NonNull
  public static FragmentContentDetailsBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one ends the block.
    int id;
    // A break jumps to the statement after this block. The views found so far are out of scope
    // there; only id carries over.
    missingId: {
      // Each step sets id before its lookup, so id names the view being sought whenever a break
      // occurs.
      id = R.id.chromecast_btn;
      // findChildViewById searches the views under rootView and returns null when none has the id.
      // Its generic result is cast to the declared type at this assignment.
      MediaRouteButton chromecastBtn = ViewBindings.findChildViewById(rootView, R.id.chromecast_btn);
      if (chromecastBtn == null) {
        break missingId;
      }

      id = R.id.imgV_cmn_toolbar_back;
      AppCompatImageView imgVCmnToolbarBack = ViewBindings.findChildViewById(rootView, R.id.imgV_cmn_toolbar_back);
      if (imgVCmnToolbarBack == null) {
        break missingId;
      }

      id = R.id.imgV_content_banner;
      AppCompatImageView imgVContentBanner = ViewBindings.findChildViewById(rootView, R.id.imgV_content_banner);
      if (imgVContentBanner == null) {
        break missingId;
      }

      id = R.id.imgV_content_bannerPlay;
      AppCompatImageView imgVContentBannerPlay = ViewBindings.findChildViewById(rootView, R.id.imgV_content_bannerPlay);
      if (imgVContentBannerPlay == null) {
        break missingId;
      }

      id = R.id.imgV_content_docubytes1;
      ShapeableImageView imgVContentDocubytes1 = ViewBindings.findChildViewById(rootView, R.id.imgV_content_docubytes1);
      if (imgVContentDocubytes1 == null) {
        break missingId;
      }

      id = R.id.imgV_content_docubytes2;
      ShapeableImageView imgVContentDocubytes2 = ViewBindings.findChildViewById(rootView, R.id.imgV_content_docubytes2);
      if (imgVContentDocubytes2 == null) {
        break missingId;
      }

      id = R.id.imgV_content_docubytes3;
      ShapeableImageView imgVContentDocubytes3 = ViewBindings.findChildViewById(rootView, R.id.imgV_content_docubytes3);
      if (imgVContentDocubytes3 == null) {
        break missingId;
      }

      id = R.id.imgV_content_download;
      AppCompatImageView imgVContentDownload = ViewBindings.findChildViewById(rootView, R.id.imgV_content_download);
      if (imgVContentDownload == null) {
        break missingId;
      }

      id = R.id.imgV_content_original;
      AppCompatImageView imgVContentOriginal = ViewBindings.findChildViewById(rootView, R.id.imgV_content_original);
      if (imgVContentOriginal == null) {
        break missingId;
      }

      id = R.id.imgV_content_premium;
      AppCompatImageView imgVContentPremium = ViewBindings.findChildViewById(rootView, R.id.imgV_content_premium);
      if (imgVContentPremium == null) {
        break missingId;
      }

      id = R.id.imgV_content_premium_sliver;
      AppCompatImageView imgVContentPremiumSliver = ViewBindings.findChildViewById(rootView, R.id.imgV_content_premium_sliver);
      if (imgVContentPremiumSliver == null) {
        break missingId;
      }

      // Resource ids are case-sensitive, and this one joins contentTrophy without an underscore,
      // unlike its neighbours. The spelling must match the layout exactly.
      id = R.id.imgV_contentTrophy;
      ImageView imgVContentTrophy = ViewBindings.findChildViewById(rootView, R.id.imgV_contentTrophy);
      if (imgVContentTrophy == null) {
        break missingId;
      }

      id = R.id.imgV_content_watchlist;
      AppCompatImageView imgVContentWatchlist = ViewBindings.findChildViewById(rootView, R.id.imgV_content_watchlist);
      if (imgVContentWatchlist == null) {
        break missingId;
      }

      // Looked up separately from chromecast_btn; both must exist in the layout for bind to
      // succeed.
      id = R.id.imgV_details_chromeCast_static;
      AppCompatImageView imgVDetailsChromeCastStatic = ViewBindings.findChildViewById(rootView, R.id.imgV_details_chromeCast_static);
      if (imgVDetailsChromeCastStatic == null) {
        break missingId;
      }

      id = R.id.linear_content_download;
      LinearLayout linearContentDownload = ViewBindings.findChildViewById(rootView, R.id.linear_content_download);
      if (linearContentDownload == null) {
        break missingId;
      }

      id = R.id.linear_content_middle;
      LinearLayout linearContentMiddle = ViewBindings.findChildViewById(rootView, R.id.linear_content_middle);
      if (linearContentMiddle == null) {
        break missingId;
      }

      id = R.id.linear_content_series_data;
      LinearLayout linearContentSeriesData = ViewBindings.findChildViewById(rootView, R.id.linear_content_series_data);
      if (linearContentSeriesData == null) {
        break missingId;
      }

      id = R.id.linear_content_share;
      LinearLayout linearContentShare = ViewBindings.findChildViewById(rootView, R.id.linear_content_share);
      if (linearContentShare == null) {
        break missingId;
      }

      id = R.id.linear_content_watchlist;
      LinearLayout linearContentWatchlist = ViewBindings.findChildViewById(rootView, R.id.linear_content_watchlist);
      if (linearContentWatchlist == null) {
        break missingId;
      }

      id = R.id.rv_content_descriptors;
      RecyclerView rvContentDescriptors = ViewBindings.findChildViewById(rootView, R.id.rv_content_descriptors);
      if (rvContentDescriptors == null) {
        break missingId;
      }

      id = R.id.rv_content_episode;
      RecyclerView rvContentEpisode = ViewBindings.findChildViewById(rootView, R.id.rv_content_episode);
      if (rvContentEpisode == null) {
        break missingId;
      }

      id = R.id.rv_content_episode_season;
      RecyclerView rvContentEpisodeSeason = ViewBindings.findChildViewById(rootView, R.id.rv_content_episode_season);
      if (rvContentEpisodeSeason == null) {
        break missingId;
      }

      id = R.id.rv_content_more_like_this;
      RecyclerView rvContentMoreLikeThis = ViewBindings.findChildViewById(rootView, R.id.rv_content_more_like_this);
      if (rvContentMoreLikeThis == null) {
        break missingId;
      }

      // The assignment accepts any view that is a ProgressBar or a subclass of it.
      id = R.id.seekbar_content_video;
      ProgressBar seekbarContentVideo = ViewBindings.findChildViewById(rootView, R.id.seekbar_content_video);
      if (seekbarContentVideo == null) {
        break missingId;
      }

      id = R.id.txt_award_winning;
      AppCompatTextView txtAwardWinning = ViewBindings.findChildViewById(rootView, R.id.txt_award_winning);
      if (txtAwardWinning == null) {
        break missingId;
      }

      id = R.id.txt_cmn_toolbar_title;
      AppCompatTextView txtCmnToolbarTitle = ViewBindings.findChildViewById(rootView, R.id.txt_cmn_toolbar_title);
      if (txtCmnToolbarTitle == null) {
        break missingId;
      }

      id = R.id.txt_content_4k;
      AppCompatTextView txtContent4k = ViewBindings.findChildViewById(rootView, R.id.txt_content_4k);
      if (txtContent4k == null) {
        break missingId;
      }

      id = R.id.txt_content_51_surround;
      AppCompatTextView txtContent51Surround = ViewBindings.findChildViewById(rootView, R.id.txt_content_51_surround);
      if (txtContent51Surround == null) {
        break missingId;
      }

      id = R.id.txt_content_abouts;
      AppCompatTextView txtContentAbouts = ViewBindings.findChildViewById(rootView, R.id.txt_content_abouts);
      if (txtContentAbouts == null) {
        break missingId;
      }

      id = R.id.txt_content_age_res;
      AppCompatTextView txtContentAgeRes = ViewBindings.findChildViewById(rootView, R.id.txt_content_age_res);
      if (txtContentAgeRes == null) {
        break missingId;
      }

      id = R.id.txt_content_award_winning;
      AppCompatTextView txtContentAwardWinning = ViewBindings.findChildViewById(rootView, R.id.txt_content_award_winning);
      if (txtContentAwardWinning == null) {
        break missingId;
      }

      id = R.id.txt_content_directors;
      AppCompatTextView txtContentDirectors = ViewBindings.findChildViewById(rootView, R.id.txt_content_directors);
      if (txtContentDirectors == null) {
        break missingId;
      }

      id = R.id.txt_content_docubytes_title;
      AppCompatTextView txtContentDocubytesTitle = ViewBindings.findChildViewById(rootView, R.id.txt_content_docubytes_title);
      if (txtContentDocubytesTitle == null) {
        break missingId;
      }

      id = R.id.txt_content_download;
      AppCompatTextView txtContentDownload = ViewBindings.findChildViewById(rootView, R.id.txt_content_download);
      if (txtContentDownload == null) {
        break missingId;
      }

      id = R.id.txt_content_hd;
      AppCompatTextView txtContentHd = ViewBindings.findChildViewById(rootView, R.id.txt_content_hd);
      if (txtContentHd == null) {
        break missingId;
      }

      id = R.id.txt_content_keywords;
      AppCompatTextView txtContentKeywords = ViewBindings.findChildViewById(rootView, R.id.txt_content_keywords);
      if (txtContentKeywords == null) {
        break missingId;
      }

      id = R.id.txt_content_name;
      AppCompatTextView txtContentName = ViewBindings.findChildViewById(rootView, R.id.txt_content_name);
      if (txtContentName == null) {
        break missingId;
      }

      id = R.id.txt_content_name_date_details;
      AppCompatTextView txtContentNameDateDetails = ViewBindings.findChildViewById(rootView, R.id.txt_content_name_date_details);
      if (txtContentNameDateDetails == null) {
        break missingId;
      }

      // Another camel-case id, txt_contentNew, which must match the layout spelling exactly.
      id = R.id.txt_contentNew;
      TextView txtContentNew = ViewBindings.findChildViewById(rootView, R.id.txt_contentNew);
      if (txtContentNew == null) {
        break missingId;
      }

      id = R.id.txt_content_video_remaining;
      AppCompatTextView txtContentVideoRemaining = ViewBindings.findChildViewById(rootView, R.id.txt_content_video_remaining);
      if (txtContentVideoRemaining == null) {
        break missingId;
      }

      id = R.id.txt_content_watch_trailer;
      AppCompatTextView txtContentWatchTrailer = ViewBindings.findChildViewById(rootView, R.id.txt_content_watch_trailer);
      if (txtContentWatchTrailer == null) {
        break missingId;
      }

      id = R.id.txt_directors;
      AppCompatTextView txtDirectors = ViewBindings.findChildViewById(rootView, R.id.txt_directors);
      if (txtDirectors == null) {
        break missingId;
      }

      // The final lookup; getting past it means every required view was found.
      id = R.id.txt_releasing_soon;
      TextView txtReleasingSoon = ViewBindings.findChildViewById(rootView, R.id.txt_releasing_soon);
      if (txtReleasingSoon == null) {
        break missingId;
      }

      // Runs only when no lookup broke out. A root that is not a NestedScrollView throws
      // ClassCastException here rather than the missing-view exception.
      return new FragmentContentDetailsBinding((NestedScrollView) rootView, chromecastBtn,
          imgVCmnToolbarBack, imgVContentBanner, imgVContentBannerPlay, imgVContentDocubytes1,
          imgVContentDocubytes2, imgVContentDocubytes3, imgVContentDownload, imgVContentOriginal,
          imgVContentPremium, imgVContentPremiumSliver, imgVContentTrophy, imgVContentWatchlist,
          imgVDetailsChromeCastStatic, linearContentDownload, linearContentMiddle,
          linearContentSeriesData, linearContentShare, linearContentWatchlist,
          rvContentDescriptors, rvContentEpisode, rvContentEpisodeSeason, rvContentMoreLikeThis,
          seekbarContentVideo, txtAwardWinning, txtCmnToolbarTitle, txtContent4k,
          txtContent51Surround, txtContentAbouts, txtContentAgeRes, txtContentAwardWinning,
          txtContentDirectors, txtContentDocubytesTitle, txtContentDownload, txtContentHd,
          txtContentKeywords, txtContentName, txtContentNameDateDetails, txtContentNew,
          txtContentVideoRemaining, txtContentWatchTrailer, txtDirectors, txtReleasingSoon);
    }
    // Example: chromecast_btn is present but imgV_cmn_toolbar_back is absent. id then holds
    // R.id.imgV_cmn_toolbar_back, getResourceName yields a package:type/entry name, and the
    // message ends in id/imgV_cmn_toolbar_back. Later lookups are never tried, so other absent
    // views surface only on later runs.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so neither bind nor the inflate overloads declare it, and
    // it passes straight through them to the caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

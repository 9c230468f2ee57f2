/*
 * Gives typed access to the views of the activity_content layout, whose root is a
 * NestedScrollView. inflate builds the tree without attaching it, optionally adds it to a parent,
 * then hands the root to bind. bind looks up each child id in a fixed order, stops at the first
 * required one that is absent and throws with its resource name, and otherwise passes every view
 * to the private constructor. Every field is final and set once, and only the premium sliver image
 * may be null.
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

import com.brivitra.docubay.R;
import com.google.android.material.imageview.ShapeableImageView;

import androidx.viewbinding.ViewBindings;

/**
 * Instances come only from bind, since the constructor is private, so a caller gets either a
 * populated instance or an exception, never a half-filled object apart from the single nullable
 * field.
 */
public final class ActivityContentBinding {
  /**
   * Reached through getRoot; bind casts the passed view to NestedScrollView, so a root of any
   * other class ends in a ClassCastException before any instance exists.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final MediaRouteButton chromecastBtn;

  /**
   * Found by id under this layout's own root rather than through a nested binding object for an
   * included toolbar.
   */
  @NonNull
  public final AppCompatImageView imgVCmnToolbarBack;

  @NonNull
  public final AppCompatImageView imgVContentBanner;

  @NonNull
  public final AppCompatImageView imgVContentBannerPlay;

  /**
   * The view under this id must be a ShapeableImageView or a subclass for the typed assignment in
   * bind to succeed.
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

  /**
   * The only field that may be null: bind stores whatever the lookup returns without checking it,
   * so code using it must test for null first, while every other view field is non-null once bind
   * returns.
   */
  @Nullable
  public final AppCompatImageView imgVContentPremiumSliver;

  /**
   * Declared as plain ImageView, so any ImageView subclass placed under this id binds without a
   * cast error.
   */
  @NonNull
  public final ImageView imgVContentTrophy;

  @NonNull
  public final AppCompatImageView imgVContentWatchlist;

  @NonNull
  public final AppCompatImageView imgVDetailsChromeCastStatic;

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
   * Only the RecyclerView is held; this class sets no adapter or layout manager, so whoever uses
   * the binding must attach them.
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
   * Declared as ProgressBar, so a SeekBar under this id also passes the cast in bind, because
   * SeekBar extends ProgressBar.
   */
  @NonNull
  public final ProgressBar seekbarContentVideo;

  @NonNull
  public final AppCompatTextView txtAwardWinning;

  @NonNull
  public final AppCompatTextView txtCmnToolbarTitle;

  @NonNull
  public final AppCompatTextView txtContent4k;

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
   * Plain TextView type, so both a framework TextView and an AppCompatTextView under this id pass
   * the cast.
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
   * Stores views already resolved by bind and checks nothing itself. Many neighbouring parameters
   * share a type, so the argument list in bind must follow this exact order: a swapped pair would
   * still compile but bind the wrong views to fields.
   */
  private ActivityContentBinding(@NonNull NestedScrollView rootView,
      @NonNull MediaRouteButton chromecastBtn, @NonNull AppCompatImageView imgVCmnToolbarBack,
      @NonNull AppCompatImageView imgVContentBanner,
      @NonNull AppCompatImageView imgVContentBannerPlay,
      @NonNull ShapeableImageView imgVContentDocubytes1,
      @NonNull ShapeableImageView imgVContentDocubytes2,
      @NonNull ShapeableImageView imgVContentDocubytes3,
      @NonNull AppCompatImageView imgVContentDownload,
      @NonNull AppCompatImageView imgVContentOriginal,
      @NonNull AppCompatImageView imgVContentPremium,
      @Nullable AppCompatImageView imgVContentPremiumSliver, @NonNull ImageView imgVContentTrophy,
      @NonNull AppCompatImageView imgVContentWatchlist,
      @NonNull AppCompatImageView imgVDetailsChromeCastStatic,
      @NonNull LinearLayout linearContentDownload, @NonNull LinearLayout linearContentMiddle,
      @NonNull LinearLayout linearContentSeriesData, @NonNull LinearLayout linearContentShare,
      @NonNull LinearLayout linearContentWatchlist, @NonNull RecyclerView rvContentDescriptors,
      @NonNull RecyclerView rvContentEpisode, @NonNull RecyclerView rvContentEpisodeSeason,
      @NonNull RecyclerView rvContentMoreLikeThis, @NonNull ProgressBar seekbarContentVideo,
      @NonNull AppCompatTextView txtAwardWinning, @NonNull AppCompatTextView txtCmnToolbarTitle,
      @NonNull AppCompatTextView txtContent4k, @NonNull AppCompatTextView txtContentAbouts,
      @NonNull AppCompatTextView txtContentAgeRes,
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
   * Returns the same NestedScrollView that bind received; every field view is a descendant found
   * under it.
   */
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attach, so the root's layout_ attributes are inflated without a parent
   * to size them against, and the caller must attach the returned root itself.
   */
  @NonNull
  public static ActivityContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout root rather than the parent,
    // while passing parent still lets the root's layout params be built for that parent type.
    View root = inflater.inflate(R.layout.activity_content, parent, false);
    // The root is added by hand after inflation; parent must be non-null whenever attachToParent
    // is true, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any already inflated tree whose root is a NestedScrollView, not only one produced by
   * inflate; it makes one lookup per field and creates the instance only after all required
   * lookups succeed.
   */
  @NonNull
  public static ActivityContentBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found.
    int id;
    // Every required lookup that returns null breaks out of this block, skipping the final return
    // and leaving id set to that view's resource id for the error message below.
    missingId: {
      // Lookups run in field order and stop at the first miss. For example, if both chromecast_btn
      // and txt_releasing_soon are absent, this check breaks first, the exception names
      // chromecast_btn, and txt_releasing_soon is never looked up.
      id = R.id.chromecast_btn;
      // findChildViewById is generic, so its result is cast to the declared type on assignment; a
      // view with this id but of an unrelated class throws ClassCastException here instead of
      // producing the missing-view error.
      MediaRouteButton chromecastBtn = ViewBindings.findChildViewById(rootView, id);
      if (chromecastBtn == null) {
        break missingId;
      }

      id = R.id.imgV_cmn_toolbar_back;
      AppCompatImageView imgVCmnToolbarBack = ViewBindings.findChildViewById(rootView, id);
      if (imgVCmnToolbarBack == null) {
        break missingId;
      }

      id = R.id.imgV_content_banner;
      AppCompatImageView imgVContentBanner = ViewBindings.findChildViewById(rootView, id);
      if (imgVContentBanner == null) {
        break missingId;
      }

      id = R.id.imgV_content_bannerPlay;
      AppCompatImageView imgVContentBannerPlay = ViewBindings.findChildViewById(rootView, id);
      if (imgVContentBannerPlay == null) {
        break missingId;
      }

      // The three docubytes images are checked one after another, and each id must be present on
      // its own; removing any one from the layout makes bind throw.
      id = R.id.imgV_content_docubytes1;
      ShapeableImageView imgVContentDocubytes1 = ViewBindings.findChildViewById(rootView, id);
      if (imgVContentDocubytes1 == null) {
        break missingId;
      }

      id = R.id.imgV_content_docubytes2;
      ShapeableImageView imgVContentDocubytes2 = ViewBindings.findChildViewById(rootView, id);
      if (imgVContentDocubytes2 == null) {
        break missingId;
      }

      id = R.id.imgV_content_docubytes3;
      ShapeableImageView imgVContentDocubytes3 = ViewBindings.findChildViewById(rootView, id);
      if (imgVContentDocubytes3 == null) {
        break missingId;
      }

      id = R.id.imgV_content_download;
      AppCompatImageView imgVContentDownload = ViewBindings.findChildViewById(rootView, id);
      if (imgVContentDownload == null) {
        break missingId;
      }

      id = R.id.imgV_content_original;
      AppCompatImageView imgVContentOriginal = ViewBindings.findChildViewById(rootView, id);
      if (imgVContentOriginal == null) {
        break missingId;
      }

      id = R.id.imgV_content_premium;
      AppCompatImageView imgVContentPremium = ViewBindings.findChildViewById(rootView, id);
      if (imgVContentPremium == null) {
        break missingId;
      }

      // Optional view: may be absent from some layout variants.
      id = R.id.imgV_content_premium_sliver;
      // No null check follows, so a miss here does not break out of the block; the next line
      // overwrites id, so this view can never be the one named in the missing-view message.
      AppCompatImageView imgVContentPremiumSliver = ViewBindings.findChildViewById(rootView, id);

      id = R.id.imgV_contentTrophy;
      ImageView imgVContentTrophy = ViewBindings.findChildViewById(rootView, id);
      if (imgVContentTrophy == null) {
        break missingId;
      }

      id = R.id.imgV_content_watchlist;
      AppCompatImageView imgVContentWatchlist = ViewBindings.findChildViewById(rootView, id);
      if (imgVContentWatchlist == null) {
        break missingId;
      }

      id = R.id.imgV_details_chromeCast_static;
      AppCompatImageView imgVDetailsChromeCastStatic = ViewBindings.findChildViewById(rootView, id);
      if (imgVDetailsChromeCastStatic == null) {
        break missingId;
      }

      id = R.id.linear_content_download;
      LinearLayout linearContentDownload = ViewBindings.findChildViewById(rootView, id);
      if (linearContentDownload == null) {
        break missingId;
      }

      id = R.id.linear_content_middle;
      LinearLayout linearContentMiddle = ViewBindings.findChildViewById(rootView, id);
      if (linearContentMiddle == null) {
        break missingId;
      }

      id = R.id.linear_content_series_data;
      LinearLayout linearContentSeriesData = ViewBindings.findChildViewById(rootView, id);
      if (linearContentSeriesData == null) {
        break missingId;
      }

      id = R.id.linear_content_share;
      LinearLayout linearContentShare = ViewBindings.findChildViewById(rootView, id);
      if (linearContentShare == null) {
        break missingId;
      }

      id = R.id.linear_content_watchlist;
      LinearLayout linearContentWatchlist = ViewBindings.findChildViewById(rootView, id);
      if (linearContentWatchlist == null) {
        break missingId;
      }

      // Four RecyclerView lookups follow. Each view must exist whether or not its list later holds
      // any items, since bind checks only that the view is present.
      id = R.id.rv_content_descriptors;
      RecyclerView rvContentDescriptors = ViewBindings.findChildViewById(rootView, id);
      if (rvContentDescriptors == null) {
        break missingId;
      }

      id = R.id.rv_content_episode;
      RecyclerView rvContentEpisode = ViewBindings.findChildViewById(rootView, id);
      if (rvContentEpisode == null) {
        break missingId;
      }

      id = R.id.rv_content_episode_season;
      RecyclerView rvContentEpisodeSeason = ViewBindings.findChildViewById(rootView, id);
      if (rvContentEpisodeSeason == null) {
        break missingId;
      }

      id = R.id.rv_content_more_like_this;
      RecyclerView rvContentMoreLikeThis = ViewBindings.findChildViewById(rootView, id);
      if (rvContentMoreLikeThis == null) {
        break missingId;
      }

      id = R.id.seekbar_content_video;
      ProgressBar seekbarContentVideo = ViewBindings.findChildViewById(rootView, id);
      if (seekbarContentVideo == null) {
        break missingId;
      }

      // This id is distinct from txt_content_award_winning, which is checked later; the layout
      // must contain both.
      id = R.id.txt_award_winning;
      AppCompatTextView txtAwardWinning = ViewBindings.findChildViewById(rootView, id);
      if (txtAwardWinning == null) {
        break missingId;
      }

      id = R.id.txt_cmn_toolbar_title;
      AppCompatTextView txtCmnToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtCmnToolbarTitle == null) {
        break missingId;
      }

      id = R.id.txt_content_4k;
      AppCompatTextView txtContent4k = ViewBindings.findChildViewById(rootView, id);
      if (txtContent4k == null) {
        break missingId;
      }

      id = R.id.txt_content_abouts;
      AppCompatTextView txtContentAbouts = ViewBindings.findChildViewById(rootView, id);
      if (txtContentAbouts == null) {
        break missingId;
      }

      id = R.id.txt_content_age_res;
      AppCompatTextView txtContentAgeRes = ViewBindings.findChildViewById(rootView, id);
      if (txtContentAgeRes == null) {
        break missingId;
      }

      id = R.id.txt_content_award_winning;
      AppCompatTextView txtContentAwardWinning = ViewBindings.findChildViewById(rootView, id);
      if (txtContentAwardWinning == null) {
        break missingId;
      }

      id = R.id.txt_content_directors;
      AppCompatTextView txtContentDirectors = ViewBindings.findChildViewById(rootView, id);
      if (txtContentDirectors == null) {
        break missingId;
      }

      id = R.id.txt_content_docubytes_title;
      AppCompatTextView txtContentDocubytesTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtContentDocubytesTitle == null) {
        break missingId;
      }

      id = R.id.txt_content_download;
      AppCompatTextView txtContentDownload = ViewBindings.findChildViewById(rootView, id);
      if (txtContentDownload == null) {
        break missingId;
      }

      id = R.id.txt_content_hd;
      AppCompatTextView txtContentHd = ViewBindings.findChildViewById(rootView, id);
      if (txtContentHd == null) {
        break missingId;
      }

      id = R.id.txt_content_keywords;
      AppCompatTextView txtContentKeywords = ViewBindings.findChildViewById(rootView, id);
      if (txtContentKeywords == null) {
        break missingId;
      }

      id = R.id.txt_content_name;
      AppCompatTextView txtContentName = ViewBindings.findChildViewById(rootView, id);
      if (txtContentName == null) {
        break missingId;
      }

      id = R.id.txt_content_name_date_details;
      AppCompatTextView txtContentNameDateDetails = ViewBindings.findChildViewById(rootView, id);
      if (txtContentNameDateDetails == null) {
        break missingId;
      }

      // Plain TextView, as with txt_releasing_soon at the end, so an AppCompatTextView or a
      // framework TextView under this id is accepted.
      id = R.id.txt_contentNew;
      TextView txtContentNew = ViewBindings.findChildViewById(rootView, id);
      if (txtContentNew == null) {
        break missingId;
      }

      id = R.id.txt_content_video_remaining;
      AppCompatTextView txtContentVideoRemaining = ViewBindings.findChildViewById(rootView, id);
      if (txtContentVideoRemaining == null) {
        break missingId;
      }

      id = R.id.txt_content_watch_trailer;
      AppCompatTextView txtContentWatchTrailer = ViewBindings.findChildViewById(rootView, id);
      if (txtContentWatchTrailer == null) {
        break missingId;
      }

      id = R.id.txt_directors;
      AppCompatTextView txtDirectors = ViewBindings.findChildViewById(rootView, id);
      if (txtDirectors == null) {
        break missingId;
      }

      // Last required lookup; once it passes, every required view is non-null, and only the root
      // cast can still fail.
      id = R.id.txt_releasing_soon;
      TextView txtReleasingSoon = ViewBindings.findChildViewById(rootView, id);
      if (txtReleasingSoon == null) {
        break missingId;
      }

      // The root cast happens only here, so a root that is not a NestedScrollView throws
      // ClassCastException after all the lookups have already succeeded, not before.
      return new ActivityContentBinding((NestedScrollView) rootView, chromecastBtn,
          imgVCmnToolbarBack, imgVContentBanner, imgVContentBannerPlay, imgVContentDocubytes1,
          imgVContentDocubytes2, imgVContentDocubytes3, imgVContentDownload, imgVContentOriginal,
          imgVContentPremium, imgVContentPremiumSliver, imgVContentTrophy, imgVContentWatchlist,
          imgVDetailsChromeCastStatic, linearContentDownload, linearContentMiddle,
          linearContentSeriesData, linearContentShare, linearContentWatchlist, rvContentDescriptors,
          rvContentEpisode, rvContentEpisodeSeason, rvContentMoreLikeThis, seekbarContentVideo,
          txtAwardWinning, txtCmnToolbarTitle, txtContent4k, txtContentAbouts, txtContentAgeRes,
          txtContentAwardWinning, txtContentDirectors, txtContentDocubytesTitle, txtContentDownload,
          txtContentHd, txtContentKeywords, txtContentName, txtContentNameDateDetails,
          txtContentNew, txtContentVideoRemaining, txtContentWatchTrailer, txtDirectors,
          txtReleasingSoon);
    }
    // Turns the numeric id back into its package:type/entry resource name through the root's
    // Resources so that the message names the view readably instead of giving a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is an unchecked NullPointerException, so bind and both inflate overloads can
    // throw it at runtime without declaring it, and callers get no compile-time prompt to handle a
    // mismatched layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

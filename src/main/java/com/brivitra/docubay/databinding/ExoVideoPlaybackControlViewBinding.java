/*
 * Binds the exo_video_playback_control_view layout to typed fields, so callers reach its player
 * controls, sliders, labels and containers without calling findViewById themselves. The inflate
 * methods build the view tree with a LayoutInflater, optionally attach it to a parent, and hand
 * the root to bind. bind looks up each child by resource id under that root, wraps four included
 * sub-layouts in their own binding classes, and passes everything to the private constructor.
 * Every required lookup must succeed or bind throws NullPointerException naming the first missing
 * id; only the two channel-landscape TextViews may end up null. All fields are final and set once,
 * so a binding never changes after it is built.
 */
package com.brivitra.docubay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.brivitra.docubay.R;
import com.google.android.exoplayer2.ui.DefaultTimeBar;

import androidx.viewbinding.ViewBindings;

/**
 * Holds one final reference per bound view; instances come only from bind, because the constructor
 * is private and inflate goes through bind.
 */
public final class ExoVideoPlaybackControlViewBinding implements ViewBinding {
  /**
   * The view that was passed to bind, already cast to ConstraintLayout; it is exposed only through
   * getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout bayNameView;

  @NonNull
  public final ImageView brightnessIcon;

  @NonNull
  public final ProgressBar brightnessSlider;

  @NonNull
  public final LinearLayout brightnessSliderContainer;

  @NonNull
  public final ImageView exoFfwd;

  @NonNull
  public final TextView exoFwdText;

  @NonNull
  public final TextView exoPlayerBrightnessText;

  @NonNull
  public final TextView exoPlayerCenterError;

  @NonNull
  public final FrameLayout exoPlayerCenterInfoWrapper;

  @NonNull
  public final TextView exoPlayerCenterText;

  /**
   * Declared as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View exoPlayerControllerBack;

  /**
   * Built by ExoPlaybackControllerBottomBinding.bind from the included view with id
   * exo_player_controller_bottom; the children of that sub-layout are reached through this
   * object's own fields.
   */
  @NonNull
  public final ExoPlaybackControllerBottomBinding exoPlayerControllerBottom;

  /**
   * Same pattern as the bottom controller: a nested binding wrapped around the included view found
   * under exo_player_controller_bottom_landscape.
   */
  @NonNull
  public final ExoPlaybackControllerBottomLandscapeBinding exoPlayerControllerBottomLandscape;

  @NonNull
  public final ImageButton exoPlayerControllerLock;

  @NonNull
  public final TextView exoPlayerControllerTitle;

  /**
   * Nested binding wrapped around the included view found under exo_player_controller_top.
   */
  @NonNull
  public final ExoPlaybackControllerTopBinding exoPlayerControllerTop;

  /**
   * Nested binding wrapped around the included view found under
   * exo_player_controller_top_landscape.
   */
  @NonNull
  public final ExoPlaybackControllerTopLandscapeBinding exoPlayerControllerTopLandscape;

  @NonNull
  public final ImageButton exoPlayerControllerUnlock;

  /**
   * May be null: bind stores whatever the lookup returned without a check, so callers must test it
   * before use.
   */
  @Nullable
  public final TextView exoPlayerCurrentChannelLandscape;

  /**
   * Filled without a null check as well, so it may also be null and needs the same test before
   * use.
   */
  @Nullable
  public final TextView exoPlayerCurrentChannelLandscape1;

  @NonNull
  public final TextView exoPlayerCurrentQualityLandscape;

  @NonNull
  public final TextView exoPlayerCurrentSubtitle;

  @NonNull
  public final TextView exoPlayerDuration;

  @NonNull
  public final ImageButton exoPlayerEnterFullscreen;

  @NonNull
  public final TextView exoPlayerFillScreen;

  @NonNull
  public final ProgressBar exoPlayerLoading;

  @NonNull
  public final TextView exoPlayerLock;

  @NonNull
  public final ImageView exoPlayerPause;

  @NonNull
  public final ImageView exoPlayerPlay;

  @NonNull
  public final TextView exoPlayerPosition;

  /**
   * Typed as ExoPlayer's DefaultTimeBar, so the view under exo_player_progress must be that class
   * or a subclass for bind to succeed.
   */
  @NonNull
  public final DefaultTimeBar exoPlayerProgress;

  @NonNull
  public final TextView exoPlayerSpeed;

  @NonNull
  public final TextView exoPlayerUnLock;

  @NonNull
  public final TextView exoPlayerVolumeText;

  @NonNull
  public final ImageView exoRew;

  @NonNull
  public final TextView exoRewText;

  @NonNull
  public final LinearLayout extraControls;

  @NonNull
  public final RelativeLayout fillScreenView;

  @NonNull
  public final Guideline guideCenter;

  @NonNull
  public final ImageView imgVMainRedDot;

  @NonNull
  public final RelativeLayout livetvView;

  @NonNull
  public final LinearLayout llAgeRestriction;

  @NonNull
  public final RelativeLayout rlfwd;

  @NonNull
  public final RelativeLayout rlrewind;

  @NonNull
  public final RelativeLayout rlseekbarcontainer;

  /**
   * A child found under the id R.id.root, held apart from rootView; getRoot returns rootView, not
   * this field.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final RelativeLayout speedView;

  @NonNull
  public final RelativeLayout subtitleView;

  @NonNull
  public final TextView tvAgeRestriction;

  @NonNull
  public final TextView tvContentCategory;

  @NonNull
  public final TextView tvContentDescriptor;

  @NonNull
  public final TextView tvexoPlayerBayName;

  @NonNull
  public final RelativeLayout videoChannelView;

  @NonNull
  public final RelativeLayout videoQualityView;

  @NonNull
  public final ImageView volIcon;

  @NonNull
  public final ProgressBar volumeSlider;

  @NonNull
  public final LinearLayout volumeSliderContainer;

  private ExoVideoPlaybackControlViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout bayNameView, @NonNull ImageView brightnessIcon,
      @NonNull ProgressBar brightnessSlider, @NonNull LinearLayout brightnessSliderContainer,
      @NonNull ImageView exoFfwd, @NonNull TextView exoFwdText,
      @NonNull TextView exoPlayerBrightnessText, @NonNull TextView exoPlayerCenterError,
      @NonNull FrameLayout exoPlayerCenterInfoWrapper, @NonNull TextView exoPlayerCenterText,
      @NonNull View exoPlayerControllerBack,
      @NonNull ExoPlaybackControllerBottomBinding exoPlayerControllerBottom,
      @NonNull ExoPlaybackControllerBottomLandscapeBinding exoPlayerControllerBottomLandscape,
      @NonNull ImageButton exoPlayerControllerLock, @NonNull TextView exoPlayerControllerTitle,
      @NonNull ExoPlaybackControllerTopBinding exoPlayerControllerTop,
      @NonNull ExoPlaybackControllerTopLandscapeBinding exoPlayerControllerTopLandscape,
      @NonNull ImageButton exoPlayerControllerUnlock,
      @Nullable TextView exoPlayerCurrentChannelLandscape,
      @Nullable TextView exoPlayerCurrentChannelLandscape1,
      @NonNull TextView exoPlayerCurrentQualityLandscape,
      @NonNull TextView exoPlayerCurrentSubtitle, @NonNull TextView exoPlayerDuration,
      @NonNull ImageButton exoPlayerEnterFullscreen, @NonNull TextView exoPlayerFillScreen,
      @NonNull ProgressBar exoPlayerLoading, @NonNull TextView exoPlayerLock,
      @NonNull ImageView exoPlayerPause, @NonNull ImageView exoPlayerPlay,
      @NonNull TextView exoPlayerPosition, @NonNull DefaultTimeBar exoPlayerProgress,
      @NonNull TextView exoPlayerSpeed, @NonNull TextView exoPlayerUnLock,
      @NonNull TextView exoPlayerVolumeText, @NonNull ImageView exoRew,
      @NonNull TextView exoRewText, @NonNull LinearLayout extraControls,
      @NonNull RelativeLayout fillScreenView, @NonNull Guideline guideCenter,
      @NonNull ImageView imgVMainRedDot, @NonNull RelativeLayout livetvView,
      @NonNull LinearLayout llAgeRestriction, @NonNull RelativeLayout rlfwd,
      @NonNull RelativeLayout rlrewind, @NonNull RelativeLayout rlseekbarcontainer,
      @NonNull ConstraintLayout root, @NonNull RelativeLayout speedView,
      @NonNull RelativeLayout subtitleView, @NonNull TextView tvAgeRestriction,
      @NonNull TextView tvContentCategory, @NonNull TextView tvContentDescriptor,
      @NonNull TextView tvexoPlayerBayName, @NonNull RelativeLayout videoChannelView,
      @NonNull RelativeLayout videoQualityView, @NonNull ImageView volIcon,
      @NonNull ProgressBar volumeSlider, @NonNull LinearLayout volumeSliderContainer) {
    this.rootView = rootView;
    this.bayNameView = bayNameView;
    this.brightnessIcon = brightnessIcon;
    this.brightnessSlider = brightnessSlider;
    this.brightnessSliderContainer = brightnessSliderContainer;
    this.exoFfwd = exoFfwd;
    this.exoFwdText = exoFwdText;
    this.exoPlayerBrightnessText = exoPlayerBrightnessText;
    this.exoPlayerCenterError = exoPlayerCenterError;
    this.exoPlayerCenterInfoWrapper = exoPlayerCenterInfoWrapper;
    this.exoPlayerCenterText = exoPlayerCenterText;
    this.exoPlayerControllerBack = exoPlayerControllerBack;
    this.exoPlayerControllerBottom = exoPlayerControllerBottom;
    this.exoPlayerControllerBottomLandscape = exoPlayerControllerBottomLandscape;
    this.exoPlayerControllerLock = exoPlayerControllerLock;
    this.exoPlayerControllerTitle = exoPlayerControllerTitle;
    this.exoPlayerControllerTop = exoPlayerControllerTop;
    this.exoPlayerControllerTopLandscape = exoPlayerControllerTopLandscape;
    this.exoPlayerControllerUnlock = exoPlayerControllerUnlock;
    // Stored exactly as given, which is null when the inflated layout lacks this view.
    this.exoPlayerCurrentChannelLandscape = exoPlayerCurrentChannelLandscape;
    this.exoPlayerCurrentChannelLandscape1 = exoPlayerCurrentChannelLandscape1;
    this.exoPlayerCurrentQualityLandscape = exoPlayerCurrentQualityLandscape;
    this.exoPlayerCurrentSubtitle = exoPlayerCurrentSubtitle;
    this.exoPlayerDuration = exoPlayerDuration;
    this.exoPlayerEnterFullscreen = exoPlayerEnterFullscreen;
    this.exoPlayerFillScreen = exoPlayerFillScreen;
    this.exoPlayerLoading = exoPlayerLoading;
    this.exoPlayerLock = exoPlayerLock;
    this.exoPlayerPause = exoPlayerPause;
    this.exoPlayerPlay = exoPlayerPlay;
    this.exoPlayerPosition = exoPlayerPosition;
    this.exoPlayerProgress = exoPlayerProgress;
    this.exoPlayerSpeed = exoPlayerSpeed;
    this.exoPlayerUnLock = exoPlayerUnLock;
    this.exoPlayerVolumeText = exoPlayerVolumeText;
    this.exoRew = exoRew;
    this.exoRewText = exoRewText;
    this.extraControls = extraControls;
    this.fillScreenView = fillScreenView;
    this.guideCenter = guideCenter;
    this.imgVMainRedDot = imgVMainRedDot;
    this.livetvView = livetvView;
    this.llAgeRestriction = llAgeRestriction;
    this.rlfwd = rlfwd;
    this.rlrewind = rlrewind;
    this.rlseekbarcontainer = rlseekbarcontainer;
    this.root = root;
    this.speedView = speedView;
    this.subtitleView = subtitleView;
    this.tvAgeRestriction = tvAgeRestriction;
    this.tvContentCategory = tvContentCategory;
    this.tvContentDescriptor = tvContentDescriptor;
    this.tvexoPlayerBayName = tvexoPlayerBayName;
    this.videoChannelView = videoChannelView;
    this.videoQualityView = videoQualityView;
    this.volIcon = volIcon;
    this.volumeSlider = volumeSlider;
    this.volumeSliderContainer = volumeSliderContainer;
  }

  /**
   * Narrows ViewBinding's View return type to ConstraintLayout, which holds because bind cast
   * rootView to that type before calling the constructor.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout params declared on the XML root are not resolved
   * against any container and the view is left detached; the caller must attach getRoot() itself.
   */
  @NonNull
  public static ExoVideoPlaybackControlViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, the one combination in which a null
    // parent is allowed.
    return inflate(inflater, null, false);
  }

  /**
   * When parent is non-null, the root's layout params are generated from it; the root is added to
   * parent only when attachToParent is true.
   */
  @NonNull
  public static ExoVideoPlaybackControlViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attach even when attachToParent is true, so the view is added exactly once,
    // by the addView call below, rather than also by the inflater.
    View root = inflater.inflate(R.layout.exo_video_playback_control_view, parent, false);
    // attachToParent true with a null parent fails at addView with NullPointerException, so parent
    // may be null only when attachToParent is false.
    if (attachToParent) {
      // addView uses the layout params created during inflation against this same parent.
      parent.addView(root);
    }
    // The freshly inflated root goes through the same lookups as any externally supplied view, so
    // a layout missing a required id fails here too.
    return bind(root);
  }

  /**
   * Expects rootView to be the root of this layout: every child is found by id beneath it, and it
   * is cast to ConstraintLayout at the end, so any other root type throws ClassCastException.
   * Lookups run in a fixed order and stop at the first required view that is absent, so only that
   * one id is ever reported.
   */
  @NonNull
  public static ExoVideoPlaybackControlViewBinding bind(@NonNull View rootView) {
    // Each required lookup records its id so a missing view can be reported by name.
    int id;
    // Labelled block: each failed check breaks out of it with id still holding the failing
    // lookup's id, skipping the return and falling through to the throw below. Example: if
    // bay_name_view is absent, the first check breaks with id = R.id.bay_name_view and no later
    // lookup runs.
    missingId: {
      id = R.id.bay_name_view;
      // The generic lookup result is cast to the declared variable type on assignment, so a view
      // of the wrong class throws ClassCastException here instead of being reported as missing.
      RelativeLayout bayNameView = ViewBindings.findChildViewById(rootView, id);
      if (bayNameView == null) {
        break missingId;
      }

      id = R.id.brightnessIcon;
      ImageView brightnessIcon = ViewBindings.findChildViewById(rootView, id);
      if (brightnessIcon == null) {
        break missingId;
      }

      id = R.id.brightness_slider;
      ProgressBar brightnessSlider = ViewBindings.findChildViewById(rootView, id);
      if (brightnessSlider == null) {
        break missingId;
      }

      id = R.id.brightness_slider_container;
      LinearLayout brightnessSliderContainer = ViewBindings.findChildViewById(rootView, id);
      if (brightnessSliderContainer == null) {
        break missingId;
      }

      id = R.id.exo_ffwd;
      ImageView exoFfwd = ViewBindings.findChildViewById(rootView, id);
      if (exoFfwd == null) {
        break missingId;
      }

      id = R.id.exo_fwd_text;
      TextView exoFwdText = ViewBindings.findChildViewById(rootView, id);
      if (exoFwdText == null) {
        break missingId;
      }

      id = R.id.exo_player_brightness_text;
      TextView exoPlayerBrightnessText = ViewBindings.findChildViewById(rootView, id);
      if (exoPlayerBrightnessText == null) {
        break missingId;
      }

      id = R.id.exo_player_center_error;
      TextView exoPlayerCenterError = ViewBindings.findChildViewById(rootView, id);
      if (exoPlayerCenterError == null) {
        break missingId;
      }

      id = R.id.exo_player_center_info_wrapper;
      FrameLayout exoPlayerCenterInfoWrapper = ViewBindings.findChildViewById(rootView, id);
      if (exoPlayerCenterInfoWrapper == null) {
        break missingId;
      }

      id = R.id.exo_player_center_text;
      TextView exoPlayerCenterText = ViewBindings.findChildViewById(rootView, id);
      if (exoPlayerCenterText == null) {
        break missingId;
      }

      id = R.id.exo_player_controller_back;
      View exoPlayerControllerBack = ViewBindings.findChildViewById(rootView, id);
      if (exoPlayerControllerBack == null) {
        break missingId;
      }

      // Included layouts are looked up as plain View and only then wrapped, so the included root
      // itself must carry this id for the lookup to find it.
      id = R.id.exo_player_controller_bottom;
      View exoPlayerControllerBottom = ViewBindings.findChildViewById(rootView, id);
      if (exoPlayerControllerBottom == null) {
        break missingId;
      }
      // The nested binding is built straight away from the found view, so its fields refer to
      // views inside this include rather than to the outer layout.
      ExoPlaybackControllerBottomBinding binding_exoPlayerControllerBottom = ExoPlaybackControllerBottomBinding.bind(exoPlayerControllerBottom);

      id = R.id.exo_player_controller_bottom_landscape;
      View exoPlayerControllerBottomLandscape = ViewBindings.findChildViewById(rootView, id);
      if (exoPlayerControllerBottomLandscape == null) {
        break missingId;
      }
      // Wrapped the same way as the portrait bottom controller, from the view found under its own
      // id.
      ExoPlaybackControllerBottomLandscapeBinding binding_exoPlayerControllerBottomLandscape = ExoPlaybackControllerBottomLandscapeBinding.bind(exoPlayerControllerBottomLandscape);

      id = R.id.exo_player_controller_lock;
      ImageButton exoPlayerControllerLock = ViewBindings.findChildViewById(rootView, id);
      if (exoPlayerControllerLock == null) {
        break missingId;
      }

      id = R.id.exo_player_controller_title;
      TextView exoPlayerControllerTitle = ViewBindings.findChildViewById(rootView, id);
      if (exoPlayerControllerTitle == null) {
        break missingId;
      }

      id = R.id.exo_player_controller_top;
      View exoPlayerControllerTop = ViewBindings.findChildViewById(rootView, id);
      if (exoPlayerControllerTop == null) {
        break missingId;
      }
      // Wrapped from the included top controller view just found.
      ExoPlaybackControllerTopBinding binding_exoPlayerControllerTop = ExoPlaybackControllerTopBinding.bind(exoPlayerControllerTop);

      id = R.id.exo_player_controller_top_landscape;
      View exoPlayerControllerTopLandscape = ViewBindings.findChildViewById(rootView, id);
      if (exoPlayerControllerTopLandscape == null) {
        break missingId;
      }
      // Wrapped from the included landscape top controller view just found.
      ExoPlaybackControllerTopLandscapeBinding binding_exoPlayerControllerTopLandscape = ExoPlaybackControllerTopLandscapeBinding.bind(exoPlayerControllerTopLandscape);

      id = R.id.exo_player_controller_unlock;
      ImageButton exoPlayerControllerUnlock = ViewBindings.findChildViewById(rootView, id);
      if (exoPlayerControllerUnlock == null) {
        break missingId;
      }

      // Optional views: present only in some layout variants, so no null check.
      TextView exoPlayerCurrentChannelLandscape = ViewBindings.findChildViewById(rootView, R.id.exo_player_current_channel_landscape);

      // Neither optional lookup assigns the id variable, so a later failure always reports a
      // required id and never one of these.
      TextView exoPlayerCurrentChannelLandscape1 = ViewBindings.findChildViewById(rootView, R.id.exo_player_current_channel_landscape);

      // Required again: from here on id tracks each lookup so that the throw names the right view.
      id = R.id.exo_player_current_quality_landscape;
      TextView exoPlayerCurrentQualityLandscape = ViewBindings.findChildViewById(rootView, id);
      if (exoPlayerCurrentQualityLandscape == null) {
        break missingId;
      }

      id = R.id.exo_player_current_subtitle;
      TextView exoPlayerCurrentSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (exoPlayerCurrentSubtitle == null) {
        break missingId;
      }

      id = R.id.exo_player_duration;
      TextView exoPlayerDuration = ViewBindings.findChildViewById(rootView, id);
      if (exoPlayerDuration == null) {
        break missingId;
      }

      id = R.id.exo_player_enter_fullscreen;
      ImageButton exoPlayerEnterFullscreen = ViewBindings.findChildViewById(rootView, id);
      if (exoPlayerEnterFullscreen == null) {
        break missingId;
      }

      id = R.id.exo_player_fill_screen;
      TextView exoPlayerFillScreen = ViewBindings.findChildViewById(rootView, id);
      if (exoPlayerFillScreen == null) {
        break missingId;
      }

      id = R.id.exo_player_loading;
      ProgressBar exoPlayerLoading = ViewBindings.findChildViewById(rootView, id);
      if (exoPlayerLoading == null) {
        break missingId;
      }

      id = R.id.exo_player_lock;
      TextView exoPlayerLock = ViewBindings.findChildViewById(rootView, id);
      if (exoPlayerLock == null) {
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

      id = R.id.exo_player_position;
      TextView exoPlayerPosition = ViewBindings.findChildViewById(rootView, id);
      if (exoPlayerPosition == null) {
        break missingId;
      }

      // The declared DefaultTimeBar type is enforced at this assignment; a plain ProgressBar under
      // this id would throw ClassCastException rather than break to the missing-id path.
      id = R.id.exo_player_progress;
      DefaultTimeBar exoPlayerProgress = ViewBindings.findChildViewById(rootView, id);
      if (exoPlayerProgress == null) {
        break missingId;
      }

      id = R.id.exo_player_speed;
      TextView exoPlayerSpeed = ViewBindings.findChildViewById(rootView, id);
      if (exoPlayerSpeed == null) {
        break missingId;
      }

      id = R.id.exo_player_un_lock;
      TextView exoPlayerUnLock = ViewBindings.findChildViewById(rootView, id);
      if (exoPlayerUnLock == null) {
        break missingId;
      }

      id = R.id.exo_player_volume_text;
      TextView exoPlayerVolumeText = ViewBindings.findChildViewById(rootView, id);
      if (exoPlayerVolumeText == null) {
        break missingId;
      }

      id = R.id.exo_rew;
      ImageView exoRew = ViewBindings.findChildViewById(rootView, id);
      if (exoRew == null) {
        break missingId;
      }

      id = R.id.exo_rew_text;
      TextView exoRewText = ViewBindings.findChildViewById(rootView, id);
      if (exoRewText == null) {
        break missingId;
      }

      id = R.id.extra_controls;
      LinearLayout extraControls = ViewBindings.findChildViewById(rootView, id);
      if (extraControls == null) {
        break missingId;
      }

      id = R.id.fill_screen_view;
      RelativeLayout fillScreenView = ViewBindings.findChildViewById(rootView, id);
      if (fillScreenView == null) {
        break missingId;
      }

      id = R.id.guide_center;
      Guideline guideCenter = ViewBindings.findChildViewById(rootView, id);
      if (guideCenter == null) {
        break missingId;
      }

      id = R.id.imgV_main_red_dot;
      ImageView imgVMainRedDot = ViewBindings.findChildViewById(rootView, id);
      if (imgVMainRedDot == null) {
        break missingId;
      }

      id = R.id.livetv_view;
      RelativeLayout livetvView = ViewBindings.findChildViewById(rootView, id);
      if (livetvView == null) {
        break missingId;
      }

      id = R.id.llAgeRestriction;
      LinearLayout llAgeRestriction = ViewBindings.findChildViewById(rootView, id);
      if (llAgeRestriction == null) {
        break missingId;
      }

      id = R.id.rlfwd;
      RelativeLayout rlfwd = ViewBindings.findChildViewById(rootView, id);
      if (rlfwd == null) {
        break missingId;
      }

      id = R.id.rlrewind;
      RelativeLayout rlrewind = ViewBindings.findChildViewById(rootView, id);
      if (rlrewind == null) {
        break missingId;
      }

      id = R.id.rlseekbarcontainer;
      RelativeLayout rlseekbarcontainer = ViewBindings.findChildViewById(rootView, id);
      if (rlseekbarcontainer == null) {
        break missingId;
      }

      // Finds the child carrying R.id.root; that result becomes the root field, while the rootView
      // argument becomes the private rootView field returned by getRoot.
      id = R.id.root;
      ConstraintLayout root = ViewBindings.findChildViewById(rootView, id);
      if (root == null) {
        break missingId;
      }

      id = R.id.speed_view;
      RelativeLayout speedView = ViewBindings.findChildViewById(rootView, id);
      if (speedView == null) {
        break missingId;
      }

      id = R.id.subtitle_view;
      RelativeLayout subtitleView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }

      id = R.id.tvAgeRestriction;
      TextView tvAgeRestriction = ViewBindings.findChildViewById(rootView, id);
      if (tvAgeRestriction == null) {
        break missingId;
      }

      id = R.id.tvContentCategory;
      TextView tvContentCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvContentCategory == null) {
        break missingId;
      }

      id = R.id.tvContentDescriptor;
      TextView tvContentDescriptor = ViewBindings.findChildViewById(rootView, id);
      if (tvContentDescriptor == null) {
        break missingId;
      }

      id = R.id.tvexo_player_bay_name;
      TextView tvexoPlayerBayName = ViewBindings.findChildViewById(rootView, id);
      if (tvexoPlayerBayName == null) {
        break missingId;
      }

      id = R.id.video_channel_view;
      RelativeLayout videoChannelView = ViewBindings.findChildViewById(rootView, id);
      if (videoChannelView == null) {
        break missingId;
      }

      id = R.id.video_quality_view;
      RelativeLayout videoQualityView = ViewBindings.findChildViewById(rootView, id);
      if (videoQualityView == null) {
        break missingId;
      }

      id = R.id.volIcon;
      ImageView volIcon = ViewBindings.findChildViewById(rootView, id);
      if (volIcon == null) {
        break missingId;
      }

      id = R.id.volume_slider;
      ProgressBar volumeSlider = ViewBindings.findChildViewById(rootView, id);
      if (volumeSlider == null) {
        break missingId;
      }

      id = R.id.volume_slider_container;
      LinearLayout volumeSliderContainer = ViewBindings.findChildViewById(rootView, id);
      if (volumeSliderContainer == null) {
        break missingId;
      }

      // Reached only when every required lookup succeeded; the cast of rootView to
      // ConstraintLayout happens here, after all lookups, so a wrongly typed root is detected only
      // once its children were all found.
      return new ExoVideoPlaybackControlViewBinding((ConstraintLayout) rootView, bayNameView,
          brightnessIcon, brightnessSlider, brightnessSliderContainer, exoFfwd, exoFwdText,
          exoPlayerBrightnessText, exoPlayerCenterError, exoPlayerCenterInfoWrapper,
          exoPlayerCenterText, exoPlayerControllerBack, binding_exoPlayerControllerBottom,
          binding_exoPlayerControllerBottomLandscape, exoPlayerControllerLock,
          exoPlayerControllerTitle, binding_exoPlayerControllerTop,
          binding_exoPlayerControllerTopLandscape, exoPlayerControllerUnlock,
          exoPlayerCurrentChannelLandscape, exoPlayerCurrentChannelLandscape1,
          exoPlayerCurrentQualityLandscape, exoPlayerCurrentSubtitle, exoPlayerDuration,
          exoPlayerEnterFullscreen, exoPlayerFillScreen, exoPlayerLoading, exoPlayerLock,
          exoPlayerPause, exoPlayerPlay, exoPlayerPosition, exoPlayerProgress, exoPlayerSpeed,
          exoPlayerUnLock, exoPlayerVolumeText, exoRew, exoRewText, extraControls, fillScreenView,
          guideCenter, imgVMainRedDot, livetvView, llAgeRestriction, rlfwd, rlrewind,
          rlseekbarcontainer, root, speedView, subtitleView, tvAgeRestriction, tvContentCategory,
          tvContentDescriptor, tvexoPlayerBayName, videoChannelView, videoQualityView, volIcon,
          volumeSlider, volumeSliderContainer);
    }
    // Reached only through a break, with id set to the first missing view; getResourceName turns
    // that number into its package:type/entry name, for example an absent volume slider gives a
    // name ending in id/volume_slider, and throws Resources.NotFoundException if the id is unknown
    // to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown rather than returning null, so callers of bind and inflate get either a complete
    // binding or an exception; the message is the fixed prefix followed by the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

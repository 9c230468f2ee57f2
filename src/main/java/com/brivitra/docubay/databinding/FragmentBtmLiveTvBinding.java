/*
 * Binds the fragment_btm_live_tv layout, whose root is a NestedScrollView rather than a
 * ConstraintLayout. The inflate overloads build the tree from the layout and pass the root to
 * bind. bind looks up twelve descendants in a fixed order and passes them to the private
 * constructor only if every one was found. On the first miss it throws a NullPointerException
 * naming that id, and the later ids are never searched.
 */
package com.brivitra.docubay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.brivitra.docubay.R;
import com.google.android.material.imageview.ShapeableImageView;

import androidx.viewbinding.ViewBindings;

public final class FragmentBtmLiveTvBinding {
  /**
   * Typed NestedScrollView, so getRoot returns the scroll container itself and callers can use its
   * scroll methods without casting.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final FrameLayout framelayoutLivetvBanner;

  @NonNull
  public final AppCompatImageView imgVLivetvBanner;

  @NonNull
  public final AppCompatImageView imgVLivetvBannerPlay;

  @NonNull
  public final AppCompatImageView imgVLivetvLive;

  /**
   * Declared as ShapeableImageView while the other banner images are AppCompatImageView; the
   * layout element must match or bind's assignment throws ClassCastException.
   */
  @NonNull
  public final ShapeableImageView imgVLivetvThumbnail2;

  @NonNull
  public final LinearLayout layoutLivetv;

  @NonNull
  public final RecyclerView rvLivetvContents;

  @NonNull
  public final AppCompatTextView txtLivetvAgeRes;

  @NonNull
  public final AppCompatTextView txtLivetvBay;

  @NonNull
  public final AppCompatTextView txtLivetvContentTitle;

  @NonNull
  public final AppCompatTextView txtLivetvKeyword;

  @NonNull
  public final AppCompatTextView txtLivetvNowPlaying;

  /**
   * Parameter order follows the lookup order in bind, so a new view needs a field, a parameter and
   * an argument in that call.
   */
  private FragmentBtmLiveTvBinding(@NonNull NestedScrollView rootView,
      @NonNull FrameLayout framelayoutLivetvBanner, @NonNull AppCompatImageView imgVLivetvBanner,
      @NonNull AppCompatImageView imgVLivetvBannerPlay, @NonNull AppCompatImageView imgVLivetvLive,
      @NonNull ShapeableImageView imgVLivetvThumbnail2, @NonNull LinearLayout layoutLivetv,
      @NonNull RecyclerView rvLivetvContents, @NonNull AppCompatTextView txtLivetvAgeRes,
      @NonNull AppCompatTextView txtLivetvBay, @NonNull AppCompatTextView txtLivetvContentTitle,
      @NonNull AppCompatTextView txtLivetvKeyword, @NonNull AppCompatTextView txtLivetvNowPlaying) {
    this.rootView = rootView;
    this.framelayoutLivetvBanner = framelayoutLivetvBanner;
    this.imgVLivetvBanner = imgVLivetvBanner;
    this.imgVLivetvBannerPlay = imgVLivetvBannerPlay;
    this.imgVLivetvLive = imgVLivetvLive;
    this.imgVLivetvThumbnail2 = imgVLivetvThumbnail2;
    this.layoutLivetv = layoutLivetv;
    this.rvLivetvContents = rvLivetvContents;
    this.txtLivetvAgeRes = txtLivetvAgeRes;
    this.txtLivetvBay = txtLivetvBay;
    this.txtLivetvContentTitle = txtLivetvContentTitle;
    this.txtLivetvKeyword = txtLivetvKeyword;
    this.txtLivetvNowPlaying = txtLivetvNowPlaying;
  }

  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBtmLiveTvBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the tree without a parent: the root gets no container layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBtmLiveTvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root for bind; a non-null parent still
    // supplies layout params, and attaching happens below.
    View root = inflater.inflate(R.layout.fragment_btm_live_tv, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here, before any
      // lookup.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBtmLiveTvBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that, after a break, it holds the id whose view was not found.
    int id;
    // A break from any check skips the return and lands on the exception below; reaching the
    // return proves all twelve lookups succeeded. If txt_livetv_bay is missing, id equals
    // R.id.txt_livetv_bay and the three text views after it are not searched.
    missingId: {
      id = R.id.framelayout_livetv_banner;
      FrameLayout framelayoutLivetvBanner = ViewBindings.findChildViewById(rootView, R.id.framelayout_livetv_banner);
      if (framelayoutLivetvBanner == null) {
        break missingId;
      }

      id = R.id.imgV_livetv_banner;
      AppCompatImageView imgVLivetvBanner = ViewBindings.findChildViewById(rootView, R.id.imgV_livetv_banner);
      if (imgVLivetvBanner == null) {
        break missingId;
      }

      id = R.id.imgV_livetv_bannerPlay;
      AppCompatImageView imgVLivetvBannerPlay = ViewBindings.findChildViewById(rootView, R.id.imgV_livetv_bannerPlay);
      if (imgVLivetvBannerPlay == null) {
        break missingId;
      }

      id = R.id.imgV_livetv_live;
      AppCompatImageView imgVLivetvLive = ViewBindings.findChildViewById(rootView, R.id.imgV_livetv_live);
      if (imgVLivetvLive == null) {
        break missingId;
      }

      id = R.id.imgV_livetv_thumbnail2;
      ShapeableImageView imgVLivetvThumbnail2 = ViewBindings.findChildViewById(rootView, R.id.imgV_livetv_thumbnail2);
      if (imgVLivetvThumbnail2 == null) {
        break missingId;
      }

      id = R.id.layout_livetv;
      LinearLayout layoutLivetv = ViewBindings.findChildViewById(rootView, R.id.layout_livetv);
      if (layoutLivetv == null) {
        break missingId;
      }

      id = R.id.rv_livetv_contents;
      RecyclerView rvLivetvContents = ViewBindings.findChildViewById(rootView, R.id.rv_livetv_contents);
      if (rvLivetvContents == null) {
        break missingId;
      }

      id = R.id.txt_livetv_ageRes;
      AppCompatTextView txtLivetvAgeRes = ViewBindings.findChildViewById(rootView, R.id.txt_livetv_ageRes);
      if (txtLivetvAgeRes == null) {
        break missingId;
      }

      id = R.id.txt_livetv_bay;
      AppCompatTextView txtLivetvBay = ViewBindings.findChildViewById(rootView, R.id.txt_livetv_bay);
      if (txtLivetvBay == null) {
        break missingId;
      }

      id = R.id.txt_livetv_content_title;
      AppCompatTextView txtLivetvContentTitle = ViewBindings.findChildViewById(rootView, R.id.txt_livetv_content_title);
      if (txtLivetvContentTitle == null) {
        break missingId;
      }

      id = R.id.txt_livetv_keyword;
      AppCompatTextView txtLivetvKeyword = ViewBindings.findChildViewById(rootView, R.id.txt_livetv_keyword);
      if (txtLivetvKeyword == null) {
        break missingId;
      }

      id = R.id.txt_livetv_now_playing;
      AppCompatTextView txtLivetvNowPlaying = ViewBindings.findChildViewById(rootView, R.id.txt_livetv_now_playing);
      if (txtLivetvNowPlaying == null) {
        break missingId;
      }

      // The cast requires the layout root to be a NestedScrollView; any other root type throws
      // ClassCastException even when every child was found.
      return new FragmentBtmLiveTvBinding((NestedScrollView) rootView, framelayoutLivetvBanner,
          imgVLivetvBanner, imgVLivetvBannerPlay, imgVLivetvLive, imgVLivetvThumbnail2, layoutLivetv,
          rvLivetvContents, txtLivetvAgeRes, txtLivetvBay, txtLivetvContentTitle, txtLivetvKeyword,
          txtLivetvNowPlaying);
    }
    // Resolves id to a name of the form package:id/entry so the message names the missing view
    // rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

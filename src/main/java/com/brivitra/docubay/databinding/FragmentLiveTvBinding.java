/*
 * Binds the live TV screen layout. bind looks up twelve required children of a NestedScrollView
 * root (image views, text views, a FrameLayout, a LinearLayout and a RecyclerView) and hands them
 * to the private constructor. No nested bindings are involved, so every field is a plain view.
 * Both inflate overloads funnel into bind, the object exists only after all twelve lookups
 * succeed, and the first missing id aborts the rest with a NullPointerException that names it.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivitra.docubay.R;
import com.brivitra.docubay.utils.customView.textView.NunitosansRegularTextView;
import com.brivitra.docubay.utils.customView.textView.NunitosansSemiBoldTextView;
import com.google.android.material.imageview.ShapeableImageView;

public final class FragmentLiveTvBinding implements ViewBinding {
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
   * The one image field of type ShapeableImageView; the other three image fields are
   * AppCompatImageView, so code that treats them alike must work on the common image view type.
   */
  @NonNull
  public final ShapeableImageView imgVLivetvThumbnail2;

  @NonNull
  public final LinearLayout layoutLivetv;

  @NonNull
  public final RecyclerView rvLivetvContents;

  @NonNull
  public final NunitosansSemiBoldTextView txtLivetvAgeRes;

  @NonNull
  public final NunitosansSemiBoldTextView txtLivetvBay;

  @NonNull
  public final NunitosansSemiBoldTextView txtLivetvContentTitle;

  @NonNull
  public final NunitosansSemiBoldTextView txtLivetvKeyword;

  /**
   * The only text field of type NunitosansRegularTextView; the other four are
   * NunitosansSemiBoldTextView, so code that handles the text fields together cannot assume a
   * single class.
   */
  @NonNull
  public final NunitosansRegularTextView txtLivetvNowPlaying;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private FragmentLiveTvBinding(@NonNull NestedScrollView rootView,
      @NonNull FrameLayout framelayoutLivetvBanner, @NonNull AppCompatImageView imgVLivetvBanner,
      @NonNull AppCompatImageView imgVLivetvBannerPlay,
      @NonNull AppCompatImageView imgVLivetvLive,
      @NonNull ShapeableImageView imgVLivetvThumbnail2, @NonNull LinearLayout layoutLivetv,
      @NonNull RecyclerView rvLivetvContents, @NonNull NunitosansSemiBoldTextView txtLivetvAgeRes,
      @NonNull NunitosansSemiBoldTextView txtLivetvBay,
      @NonNull NunitosansSemiBoldTextView txtLivetvContentTitle,
      @NonNull NunitosansSemiBoldTextView txtLivetvKeyword,
      @NonNull NunitosansRegularTextView txtLivetvNowPlaying) {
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

  /**
   * Returns the root with its concrete NestedScrollView type rather than View, so callers can use
   * scroll methods without a cast.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the root is built with no parent and stays detached
   * until the caller adds it.
   */
  @NonNull
  public static FragmentLiveTvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveTvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root, while false stops it from
    // attaching, so the returned view is the layout root rather than the parent; the addView below
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_live_tv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiveTvBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      // Lookups run in field order, from the banner frame down to the now-playing text, and that
      // order decides which id is reported when more than one is missing.
      id = R.id.framelayout_livetv_banner;
      FrameLayout framelayoutLivetvBanner = ViewBindings.findChildViewById(rootView, id);
      if (framelayoutLivetvBanner == null) {
        break missingId;
      }

      id = R.id.imgV_livetv_banner;
      AppCompatImageView imgVLivetvBanner = ViewBindings.findChildViewById(rootView, id);
      if (imgVLivetvBanner == null) {
        break missingId;
      }

      id = R.id.imgV_livetv_bannerPlay;
      AppCompatImageView imgVLivetvBannerPlay = ViewBindings.findChildViewById(rootView, id);
      if (imgVLivetvBannerPlay == null) {
        break missingId;
      }

      id = R.id.imgV_livetv_live;
      AppCompatImageView imgVLivetvLive = ViewBindings.findChildViewById(rootView, id);
      if (imgVLivetvLive == null) {
        break missingId;
      }

      id = R.id.imgV_livetv_thumbnail2;
      ShapeableImageView imgVLivetvThumbnail2 = ViewBindings.findChildViewById(rootView, id);
      if (imgVLivetvThumbnail2 == null) {
        break missingId;
      }

      id = R.id.layout_livetv;
      LinearLayout layoutLivetv = ViewBindings.findChildViewById(rootView, id);
      if (layoutLivetv == null) {
        break missingId;
      }

      id = R.id.rv_livetv_contents;
      RecyclerView rvLivetvContents = ViewBindings.findChildViewById(rootView, id);
      if (rvLivetvContents == null) {
        break missingId;
      }

      id = R.id.txt_livetv_ageRes;
      NunitosansSemiBoldTextView txtLivetvAgeRes = ViewBindings.findChildViewById(rootView, id);
      if (txtLivetvAgeRes == null) {
        break missingId;
      }

      id = R.id.txt_livetv_bay;
      NunitosansSemiBoldTextView txtLivetvBay = ViewBindings.findChildViewById(rootView, id);
      if (txtLivetvBay == null) {
        break missingId;
      }

      id = R.id.txt_livetv_content_title;
      NunitosansSemiBoldTextView txtLivetvContentTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtLivetvContentTitle == null) {
        break missingId;
      }

      id = R.id.txt_livetv_keyword;
      NunitosansSemiBoldTextView txtLivetvKeyword = ViewBindings.findChildViewById(rootView, id);
      if (txtLivetvKeyword == null) {
        break missingId;
      }

      id = R.id.txt_livetv_now_playing;
      NunitosansRegularTextView txtLivetvNowPlaying = ViewBindings.findChildViewById(rootView, id);
      if (txtLivetvNowPlaying == null) {
        break missingId;
      }

      // The cast to NestedScrollView fails with a ClassCastException if the layout's top element
      // is of another type.
      return new FragmentLiveTvBinding((NestedScrollView) rootView, framelayoutLivetvBanner,
          imgVLivetvBanner, imgVLivetvBannerPlay, imgVLivetvLive, imgVLivetvThumbnail2,
          layoutLivetv, rvLivetvContents, txtLivetvAgeRes, txtLivetvBay, txtLivetvContentTitle,
          txtLivetvKeyword, txtLivetvNowPlaying);
    }
    // For example, if txt_livetv_bay and txt_livetv_keyword are both absent, the lookups stop at
    // txt_livetv_bay and only that name appears in the message; the name is resolved through the
    // root view's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

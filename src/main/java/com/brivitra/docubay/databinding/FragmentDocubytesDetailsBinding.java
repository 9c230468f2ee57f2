/*
 * Wraps the views of the fragment_docubytes_details layout in one object, with a non-null final
 * field for each of seventeen required children under a ConstraintLayout root. Callers either
 * inflate through one of the two inflate overloads, both of which finish in bind, or hand an
 * already inflated root to bind. bind looks up every id in a fixed order and throws at the first
 * missing one, so a returned binding never has an unset field. The root is cast to
 * ConstraintLayout only after all lookups succeed.
 */
package com.brivitra.docubay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivitra.docubay.R;
import com.google.android.exoplayer2.ui.PlayerView;
import com.teresaholfeld.stories.StoriesProgressView;

public final class FragmentDocubytesDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardThamnail;

  @NonNull
  public final ImageView imgVContentTitle;

  @NonNull
  public final ImageView imgVMute;

  @NonNull
  public final ImageView imgVReelShare;

  @NonNull
  public final ImageView imgVReelfavorites;

  @NonNull
  public final ImageView imgVReelwatchlist;

  @NonNull
  public final ImageView imgVThamnail;

  @NonNull
  public final ImageView imgVThamnail1;

  @NonNull
  public final LinearLayout linearLayout;

  /**
   * Typed as plain View, so any widget class with this id is accepted; the same applies to skip.
   */
  @NonNull
  public final View reverse;

  @NonNull
  public final View skip;

  @NonNull
  public final StoriesProgressView storiesProgressbar;

  @NonNull
  public final TextView textVideoTitle;

  @NonNull
  public final TextView texttopics;

  @NonNull
  public final TextView txtDocubytesMute;

  @NonNull
  public final AppCompatTextView txtReelsAgeRestr;

  /**
   * Assigned from a generic lookup, so a view under this id that is not a PlayerView fails with
   * ClassCastException inside bind.
   */
  @NonNull
  public final PlayerView videoView;

  /**
   * Private, so the only way to obtain an instance is bind, which passes a view only after finding
   * it.
   */
  private FragmentDocubytesDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardThamnail, @NonNull ImageView imgVContentTitle,
      @NonNull ImageView imgVMute, @NonNull ImageView imgVReelShare,
      @NonNull ImageView imgVReelfavorites, @NonNull ImageView imgVReelwatchlist,
      @NonNull ImageView imgVThamnail, @NonNull ImageView imgVThamnail1,
      @NonNull LinearLayout linearLayout, @NonNull View reverse, @NonNull View skip,
      @NonNull StoriesProgressView storiesProgressbar, @NonNull TextView textVideoTitle,
      @NonNull TextView texttopics, @NonNull TextView txtDocubytesMute,
      @NonNull AppCompatTextView txtReelsAgeRestr, @NonNull PlayerView videoView) {
    this.rootView = rootView;
    this.cardThamnail = cardThamnail;
    this.imgVContentTitle = imgVContentTitle;
    this.imgVMute = imgVMute;
    this.imgVReelShare = imgVReelShare;
    this.imgVReelfavorites = imgVReelfavorites;
    this.imgVReelwatchlist = imgVReelwatchlist;
    this.imgVThamnail = imgVThamnail;
    this.imgVThamnail1 = imgVThamnail1;
    this.linearLayout = linearLayout;
    this.reverse = reverse;
    this.skip = skip;
    this.storiesProgressbar = storiesProgressbar;
    this.textVideoTitle = textVideoTitle;
    this.texttopics = texttopics;
    this.txtDocubytesMute = txtDocubytesMute;
    this.txtReelsAgeRestr = txtReelsAgeRestr;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDocubytesDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no LayoutParams from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDocubytesDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is supplied so the inflater can derive the root's LayoutParams from it; false
    // keeps attaching under this method's control.
    View root = inflater.inflate(R.layout.fragment_docubytes_details, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must be non-null, or this throws NullPointerException.
      parent.addView(root);
    }
    // Any attach happens before binding, so a missing view throws after root has already joined
    // parent.
    return bind(root);
  }

  @NonNull
  public static FragmentDocubytesDetailsBinding bind(@NonNull View rootView) {
    // id is updated before every lookup, so when the block is exited early it holds the id that
    // failed.
    int id;
    // Labeled block used as an early exit: success returns inside it, and falling out of it means
    // a required view is absent.
    missingId: {
      id = R.id.card_thamnail;
      // findChildViewById searches only the descendants of rootView, never rootView itself.
      CardView cardThamnail = ViewBindings.findChildViewById(rootView, id);
      if (cardThamnail == null) {
        break missingId;
      }

      id = R.id.imgV_content_title;
      ImageView imgVContentTitle = ViewBindings.findChildViewById(rootView, id);
      if (imgVContentTitle == null) {
        break missingId;
      }

      id = R.id.imgV_mute;
      ImageView imgVMute = ViewBindings.findChildViewById(rootView, id);
      if (imgVMute == null) {
        break missingId;
      }

      id = R.id.imgV_reelShare;
      ImageView imgVReelShare = ViewBindings.findChildViewById(rootView, id);
      if (imgVReelShare == null) {
        break missingId;
      }

      id = R.id.imgV_reelfavorites;
      ImageView imgVReelfavorites = ViewBindings.findChildViewById(rootView, id);
      if (imgVReelfavorites == null) {
        break missingId;
      }

      id = R.id.imgV_reelwatchlist;
      ImageView imgVReelwatchlist = ViewBindings.findChildViewById(rootView, id);
      if (imgVReelwatchlist == null) {
        break missingId;
      }

      id = R.id.imgV_thamnail;
      ImageView imgVThamnail = ViewBindings.findChildViewById(rootView, id);
      if (imgVThamnail == null) {
        break missingId;
      }

      id = R.id.imgV_thamnail1;
      ImageView imgVThamnail1 = ViewBindings.findChildViewById(rootView, id);
      if (imgVThamnail1 == null) {
        // Example: if the first seven views are found but imgV_thamnail1 is not, id equals
        // R.id.imgV_thamnail1 here, and the thrown message names that resource.
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.reverse;
      View reverse = ViewBindings.findChildViewById(rootView, id);
      if (reverse == null) {
        break missingId;
      }

      id = R.id.skip;
      View skip = ViewBindings.findChildViewById(rootView, id);
      if (skip == null) {
        break missingId;
      }

      id = R.id.storiesProgressbar;
      StoriesProgressView storiesProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (storiesProgressbar == null) {
        break missingId;
      }

      id = R.id.textVideoTitle;
      TextView textVideoTitle = ViewBindings.findChildViewById(rootView, id);
      if (textVideoTitle == null) {
        break missingId;
      }

      id = R.id.texttopics;
      TextView texttopics = ViewBindings.findChildViewById(rootView, id);
      if (texttopics == null) {
        break missingId;
      }

      id = R.id.txt_docubytes_mute;
      TextView txtDocubytesMute = ViewBindings.findChildViewById(rootView, id);
      if (txtDocubytesMute == null) {
        break missingId;
      }

      id = R.id.txt_reels_age_restr;
      AppCompatTextView txtReelsAgeRestr = ViewBindings.findChildViewById(rootView, id);
      if (txtReelsAgeRestr == null) {
        break missingId;
      }

      id = R.id.videoView;
      PlayerView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // Many parameters share the type ImageView or TextView, so this order must track the
      // constructor exactly; a swap compiles but binds the wrong views. The cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      return new FragmentDocubytesDetailsBinding((ConstraintLayout) rootView, cardThamnail,
          imgVContentTitle, imgVMute, imgVReelShare, imgVReelfavorites, imgVReelwatchlist,
          imgVThamnail, imgVThamnail1, linearLayout, reverse, skip, storiesProgressbar,
          textVideoTitle, texttopics, txtDocubytesMute, txtReelsAgeRestr, videoView);
    }
    // Converts the failing numeric id into its full resource name for the message; an id unknown
    // to these resources raises Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure type is NullPointerException, which is what any code catching a missing view
    // must handle.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

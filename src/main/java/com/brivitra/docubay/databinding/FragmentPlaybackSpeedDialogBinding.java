/*
 * Binds the playback-speed dialog layout to typed fields for its RecyclerView and its title text
 * view under a CardView root. Either inflate overload feeds bind, which finds the list, then the
 * text view. It throws NullPointerException naming the first missing one, and the root is only
 * cast once both are found.
 */
package com.brivitra.docubay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivitra.docubay.R;
import com.brivitra.docubay.utils.customView.textView.NunitosansSemiBoldTextView;

public final class FragmentPlaybackSpeedDialogBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RecyclerView rvVideoQuality;

  @NonNull
  public final NunitosansSemiBoldTextView txtQuality;

  private FragmentPlaybackSpeedDialogBinding(@NonNull CardView rootView,
      @NonNull RecyclerView rvVideoQuality, @NonNull NunitosansSemiBoldTextView txtQuality) {
    this.rootView = rootView;
    this.rvVideoQuality = rvVideoQuality;
    this.txtQuality = txtQuality;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlaybackSpeedDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlaybackSpeedDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, shapes the root's layout params. Actual attachment waits for the check
    // below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_playback_speed_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlaybackSpeedDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.rvVideoQuality;
      RecyclerView rvVideoQuality = ViewBindings.findChildViewById(rootView, id);
      if (rvVideoQuality == null) {
        break missingId;
      }

      id = R.id.txtQuality;
      NunitosansSemiBoldTextView txtQuality = ViewBindings.findChildViewById(rootView, id);
      if (txtQuality == null) {
        break missingId;
      }

      // The cast happens last, so a missing child is reported before a wrong root type would raise
      // ClassCastException.
      return new FragmentPlaybackSpeedDialogBinding((CardView) rootView, rvVideoQuality,
          txtQuality);
    }
    // If the RecyclerView lookup fails, id still holds R.id.rvVideoQuality because the text view's
    // id was never assigned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

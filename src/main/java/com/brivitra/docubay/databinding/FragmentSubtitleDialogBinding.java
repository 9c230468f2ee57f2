/*
 * Gives typed access to a card-based dialog layout holding a RecyclerView, a row of two buttons
 * and a text view. Either inflate overload builds R.layout.fragment_subtitle_dialog and passes its
 * root to bind. bind resolves each required child by id in a fixed order and builds the instance
 * only after all five resolve. Any absent view ends bind with an exception naming it, so no field
 * is ever null on a constructed instance.
 */
package com.brivitra.docubay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivitra.docubay.R;
import com.brivitra.docubay.utils.customView.button.NunitosansSemiBoldButton;
import com.brivitra.docubay.utils.customView.textView.NunitosansSemiBoldTextView;

public final class FragmentSubtitleDialogBinding implements ViewBinding {
  /**
   * bind casts the root to CardView, so the layout's top element must be one.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout btnsLyt;

  @NonNull
  public final RecyclerView rvVideoQuality;

  @NonNull
  public final NunitosansSemiBoldButton trackSelectionDialogCancelButton;

  @NonNull
  public final NunitosansSemiBoldButton trackSelectionDialogOkButton;

  @NonNull
  public final NunitosansSemiBoldTextView txtQuality;

  private FragmentSubtitleDialogBinding(@NonNull CardView rootView, @NonNull LinearLayout btnsLyt,
      @NonNull RecyclerView rvVideoQuality,
      @NonNull NunitosansSemiBoldButton trackSelectionDialogCancelButton,
      @NonNull NunitosansSemiBoldButton trackSelectionDialogOkButton,
      @NonNull NunitosansSemiBoldTextView txtQuality) {
    this.rootView = rootView;
    this.btnsLyt = btnsLyt;
    this.rvVideoQuality = rvVideoQuality;
    this.trackSelectionDialogCancelButton = trackSelectionDialogCancelButton;
    this.trackSelectionDialogOkButton = trackSelectionDialogOkButton;
    this.txtQuality = txtQuality;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent: the returned root gets no layout params from a container and
   * is not attached anywhere.
   */
  @NonNull
  public static FragmentSubtitleDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubtitleDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the inflated CardView rather than parent; attaching
    // happens explicitly just below.
    View root = inflater.inflate(R.layout.fragment_subtitle_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSubtitleDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in field order and stop at the first missing view; if btnsLyt exists but
    // rvVideoQuality does not, the two button lookups never run and the thrown message names
    // rvVideoQuality.
    missingId: {
      id = R.id.btnsLyt;
      LinearLayout btnsLyt = ViewBindings.findChildViewById(rootView, id);
      if (btnsLyt == null) {
        break missingId;
      }

      id = R.id.rvVideoQuality;
      RecyclerView rvVideoQuality = ViewBindings.findChildViewById(rootView, id);
      if (rvVideoQuality == null) {
        break missingId;
      }

      id = R.id.track_selection_dialog_cancel_button;
      NunitosansSemiBoldButton trackSelectionDialogCancelButton = ViewBindings.findChildViewById(rootView, id);
      if (trackSelectionDialogCancelButton == null) {
        break missingId;
      }

      id = R.id.track_selection_dialog_ok_button;
      NunitosansSemiBoldButton trackSelectionDialogOkButton = ViewBindings.findChildViewById(rootView, id);
      if (trackSelectionDialogOkButton == null) {
        break missingId;
      }

      id = R.id.txtQuality;
      NunitosansSemiBoldTextView txtQuality = ViewBindings.findChildViewById(rootView, id);
      if (txtQuality == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is handed a view that is not a CardView, such
      // as one of its children.
      return new FragmentSubtitleDialogBinding((CardView) rootView, btnsLyt, rvVideoQuality,
          trackSelectionDialogCancelButton, trackSelectionDialogOkButton, txtQuality);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the track_selection_dialog layout, whose root must be a CardView, to a holder for its
 * button row, cancel and OK buttons, tab layout, view pager and quality text. inflate creates the
 * tree and hands it to bind, which finds each of the six children by ID in field order and stops
 * at the first one that is absent. The class only exposes these views; it sets no listeners and
 * does not connect the tab layout to the pager.
 */
package com.brivitra.docubay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewpager.widget.ViewPager;

import com.brivitra.docubay.R;
import com.google.android.material.tabs.TabLayout;

import androidx.viewbinding.ViewBindings;

public final class TrackSelectionDialogBinding {
  /**
   * A private CardView root, returned by getRoot; it has this type because bind casts the received
   * view to CardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout btnsLyt;

  @NonNull
  public final Button trackSelectionDialogCancelButton;

  @NonNull
  public final Button trackSelectionDialogOkButton;

  @NonNull
  public final TabLayout trackSelectionDialogTabLayout;

  @NonNull
  public final ViewPager trackSelectionDialogViewPager;

  @NonNull
  public final TextView txtQuality;

  /**
   * Only bind calls this private constructor, and only after every lookup has succeeded, so each
   * field is non-null for the life of the instance.
   */
  private TrackSelectionDialogBinding(@NonNull CardView rootView, @NonNull LinearLayout btnsLyt,
      @NonNull Button trackSelectionDialogCancelButton,
      @NonNull Button trackSelectionDialogOkButton,
      @NonNull TabLayout trackSelectionDialogTabLayout,
      @NonNull ViewPager trackSelectionDialogViewPager, @NonNull TextView txtQuality) {
    this.rootView = rootView;
    this.btnsLyt = btnsLyt;
    this.trackSelectionDialogCancelButton = trackSelectionDialogCancelButton;
    this.trackSelectionDialogOkButton = trackSelectionDialogOkButton;
    this.trackSelectionDialogTabLayout = trackSelectionDialogTabLayout;
    this.trackSelectionDialogViewPager = trackSelectionDialogViewPager;
    this.txtQuality = txtQuality;
  }

  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static TrackSelectionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated with attachToRoot false, so parent only provides layout params; addView
   * then attaches it when attachToParent is true, which requires a non-null parent.
   */
  @NonNull
  public static TrackSelectionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.track_selection_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrackSelectionDialogBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with id still set
    // to the ID just tried; e.g. a missing track_selection_dialog_tab_layout leaves id at that
    // value after the three earlier lookups have passed.
    missingId: {
      id = R.id.btnsLyt;
      LinearLayout btnsLyt = ViewBindings.findChildViewById(rootView, id);
      if (btnsLyt == null) {
        break missingId;
      }

      id = R.id.track_selection_dialog_cancel_button;
      Button trackSelectionDialogCancelButton = ViewBindings.findChildViewById(rootView, id);
      if (trackSelectionDialogCancelButton == null) {
        break missingId;
      }

      id = R.id.track_selection_dialog_ok_button;
      Button trackSelectionDialogOkButton = ViewBindings.findChildViewById(rootView, id);
      if (trackSelectionDialogOkButton == null) {
        break missingId;
      }

      id = R.id.track_selection_dialog_tab_layout;
      TabLayout trackSelectionDialogTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (trackSelectionDialogTabLayout == null) {
        break missingId;
      }

      id = R.id.track_selection_dialog_view_pager;
      ViewPager trackSelectionDialogViewPager = ViewBindings.findChildViewById(rootView, id);
      if (trackSelectionDialogViewPager == null) {
        break missingId;
      }

      id = R.id.txtQuality;
      TextView txtQuality = ViewBindings.findChildViewById(rootView, id);
      if (txtQuality == null) {
        break missingId;
      }

      // Casting to CardView here throws ClassCastException if the layout's root is some other view
      // type.
      return new TrackSelectionDialogBinding((CardView) rootView, btnsLyt,
          trackSelectionDialogCancelButton, trackSelectionDialogOkButton,
          trackSelectionDialogTabLayout, trackSelectionDialogViewPager, txtQuality);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

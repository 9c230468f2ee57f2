/*
 * Inflates or wraps the downloads screen layout and exposes its views as typed, final fields: an
 * explore button, an empty-state container and its text, an image, a recycler list and an included
 * toolbar. Both inflate overloads end in bind. bind looks up each required id under the root, in
 * the order written, and wraps the included toolbar in a CommonToolbarBinding. Only after every
 * lookup succeeds does bind call the private constructor, so any instance holds a complete set of
 * views. If a view is missing, bind throws and names that view's id.
 */
package com.brivitra.docubay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivitra.docubay.R;
import com.brivitra.docubay.utils.customView.textView.NunitosansBlackTextView;

/**
 * Instances come only from bind, because the constructor is private; each binding stays tied to
 * the one view tree it was built from.
 */
public final class ActivityDownloadsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnDownloadsStartExplore;

  @NonNull
  public final ConstraintLayout constDownloadsNoData;

  @NonNull
  public final AppCompatImageView imgVRvNotificationsThreeDots;

  /**
   * Holds a nested binding object, not a View, so the toolbar's own children are reached through
   * its fields.
   */
  @NonNull
  public final CommonToolbarBinding includeDownloads;

  @NonNull
  public final RecyclerView rvMainDownloads;

  @NonNull
  public final NunitosansBlackTextView txtDownloadsNoData;

  private ActivityDownloadsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnDownloadsStartExplore,
      @NonNull ConstraintLayout constDownloadsNoData,
      @NonNull AppCompatImageView imgVRvNotificationsThreeDots,
      @NonNull CommonToolbarBinding includeDownloads, @NonNull RecyclerView rvMainDownloads,
      @NonNull NunitosansBlackTextView txtDownloadsNoData) {
    this.rootView = rootView;
    this.btnDownloadsStartExplore = btnDownloadsStartExplore;
    this.constDownloadsNoData = constDownloadsNoData;
    this.imgVRvNotificationsThreeDots = imgVRvNotificationsThreeDots;
    this.includeDownloads = includeDownloads;
    this.rvMainDownloads = rvMainDownloads;
    this.txtDownloadsNoData = txtDownloadsNoData;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDownloadsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the root's layout_* attributes get no parent to
    // resolve against; the caller places getRoot() itself, for example with setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDownloadsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so layout params can be built for it, but attaching stays false here
    // and is done by hand below, so bind always receives the layout's own root and not the parent.
    View root = inflater.inflate(R.layout.activity_downloads, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDownloadsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn_downloads_start_explore;
      // findChildViewById is generic, so the found view must really be an AppCompatButton or the
      // assignment throws ClassCastException.
      AppCompatButton btnDownloadsStartExplore = ViewBindings.findChildViewById(rootView, id);
      if (btnDownloadsStartExplore == null) {
        break missingId;
      }

      id = R.id.const_downloads_no_data;
      ConstraintLayout constDownloadsNoData = ViewBindings.findChildViewById(rootView, id);
      if (constDownloadsNoData == null) {
        break missingId;
      }

      id = R.id.imgV_rv_notifications_three_dots;
      AppCompatImageView imgvRvNotificationsThreeDots = ViewBindings.findChildViewById(rootView, id);
      if (imgvRvNotificationsThreeDots == null) {
        break missingId;
      }

      id = R.id.include_downloads;
      // Found as a plain View because the include is bound through CommonToolbarBinding; the null
      // check comes first so a missing include reports this layout's id.
      View includeDownloads = ViewBindings.findChildViewById(rootView, id);
      if (includeDownloads == null) {
        break missingId;
      }
      CommonToolbarBinding binding_includeDownloads = CommonToolbarBinding.bind(includeDownloads);

      id = R.id.rv_main_downloads;
      RecyclerView rvMainDownloads = ViewBindings.findChildViewById(rootView, id);
      if (rvMainDownloads == null) {
        break missingId;
      }

      id = R.id.txt_downloads_no_data;
      NunitosansBlackTextView txtDownloadsNoData = ViewBindings.findChildViewById(rootView, id);
      if (txtDownloadsNoData == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a ConstraintLayout, and it is only reached after
      // all six lookups have passed.
      return new ActivityDownloadsBinding((ConstraintLayout) rootView, btnDownloadsStartExplore,
          constDownloadsNoData, imgvRvNotificationsThreeDots, binding_includeDownloads,
          rvMainDownloads, txtDownloadsNoData);
    }
    // getResourceName turns the int back into its full resource name, so a missing
    // rv_main_downloads gives a message ending in "id/rv_main_downloads".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

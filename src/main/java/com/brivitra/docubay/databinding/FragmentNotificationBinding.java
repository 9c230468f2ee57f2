/*
 * Binds the fragment_notification layout, rooted at a ConstraintLayout, to typed fields for a
 * guideline, a back image, a RecyclerView and three text views. inflate creates the tree and calls
 * bind. bind looks up the six ids in declaration order beneath the root and stops at the first one
 * it cannot find, throwing a NullPointerException that names it. Otherwise it passes all six views
 * to the private constructor.
 */
package com.brivitra.docubay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivitra.docubay.R;
import com.brivitra.docubay.utils.customView.textView.NunitosansSemiBoldTextView;

public final class FragmentNotificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Guideline is a View too, so it is found by the same lookup, and a missing one fails bind
   * just like any visible view.
   */
  @NonNull
  public final Guideline guidelineBottom;

  @NonNull
  public final AppCompatImageView imgVNotificationBack;

  @NonNull
  public final RecyclerView rvNotifications;

  @NonNull
  public final NunitosansSemiBoldTextView txtNotificationClearAll;

  @NonNull
  public final NunitosansSemiBoldTextView txtNotificationTitle;

  @NonNull
  public final NunitosansSemiBoldTextView txtNotificationsNotFound;

  /**
   * Private, so instances come only from bind. The three text-view parameters share one type, so
   * their order must match the fields exactly or the fields would point at the wrong views.
   */
  private FragmentNotificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guidelineBottom, @NonNull AppCompatImageView imgVNotificationBack,
      @NonNull RecyclerView rvNotifications,
      @NonNull NunitosansSemiBoldTextView txtNotificationClearAll,
      @NonNull NunitosansSemiBoldTextView txtNotificationTitle,
      @NonNull NunitosansSemiBoldTextView txtNotificationsNotFound) {
    this.rootView = rootView;
    this.guidelineBottom = guidelineBottom;
    this.imgVNotificationBack = imgVNotificationBack;
    this.rvNotifications = rvNotifications;
    this.txtNotificationClearAll = txtNotificationClearAll;
    this.txtNotificationTitle = txtNotificationTitle;
    this.txtNotificationsNotFound = txtNotificationsNotFound;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null whenever attachToParent is true. Inflation is always unattached so
   * that the returned root is the inflated view, and addView runs before bind, which leaves the
   * view attached even if bind then throws.
   */
  @NonNull
  public static FragmentNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotificationBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which the error below reports.
    int id;
    // Example: if txt_notification_clearAll is absent, the first three lookups succeed and id is
    // set to R.id.txt_notification_clearAll. The break then skips the last two lookups, and the
    // message ends with that id's resource name.
    missingId: {
      id = R.id.guideline_bottom;
      Guideline guidelineBottom = ViewBindings.findChildViewById(rootView, id);
      if (guidelineBottom == null) {
        break missingId;
      }

      id = R.id.imgV_notification_back;
      AppCompatImageView imgVNotificationBack = ViewBindings.findChildViewById(rootView, id);
      if (imgVNotificationBack == null) {
        break missingId;
      }

      id = R.id.rv_notifications;
      RecyclerView rvNotifications = ViewBindings.findChildViewById(rootView, id);
      if (rvNotifications == null) {
        break missingId;
      }

      id = R.id.txt_notification_clearAll;
      NunitosansSemiBoldTextView txtNotificationClearAll = ViewBindings.findChildViewById(rootView, id);
      if (txtNotificationClearAll == null) {
        break missingId;
      }

      id = R.id.txt_notification_title;
      NunitosansSemiBoldTextView txtNotificationTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtNotificationTitle == null) {
        break missingId;
      }

      id = R.id.txt_notifications_notFound;
      NunitosansSemiBoldTextView txtNotificationsNotFound = ViewBindings.findChildViewById(rootView, id);
      if (txtNotificationsNotFound == null) {
        break missingId;
      }

      // Reached only after all six lookups returned non-null, which is what lets every public
      // field be final and @NonNull.
      return new FragmentNotificationBinding((ConstraintLayout) rootView, guidelineBottom,
          imgVNotificationBack, rvNotifications, txtNotificationClearAll, txtNotificationTitle,
          txtNotificationsNotFound);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

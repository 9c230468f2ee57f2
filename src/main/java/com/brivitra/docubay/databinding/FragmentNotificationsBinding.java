/*
 * Binds the fragment_notifications layout: a ConstraintLayout root with a back image, a
 * RecyclerView and three AppCompatTextView children, each in a non-null final field. The two
 * inflate overloads inflate the layout and hand the root to bind. bind resolves the five ids in a
 * fixed order and throws a NullPointerException naming the first missing one, so a built binding
 * always has all five views.
 */
package com.brivitra.docubay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivitra.docubay.R;

public final class FragmentNotificationsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgVNotificationBack;

  /**
   * The binding only finds this RecyclerView; it sets no adapter or layout manager, so the caller
   * must supply both.
   */
  @NonNull
  public final RecyclerView rvNotifications;

  @NonNull
  public final AppCompatTextView txtNotificationClearAll;

  @NonNull
  public final AppCompatTextView txtNotificationTitle;

  @NonNull
  public final AppCompatTextView txtNotificationsNotFound;

  /**
   * Private; bind is the only place that constructs an instance, and only after every lookup
   * succeeds.
   */
  private FragmentNotificationsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgVNotificationBack, @NonNull RecyclerView rvNotifications,
      @NonNull AppCompatTextView txtNotificationClearAll,
      @NonNull AppCompatTextView txtNotificationTitle,
      @NonNull AppCompatTextView txtNotificationsNotFound) {
    this.rootView = rootView;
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
  public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no container-derived LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for LayoutParams only; false means attaching is left to the explicit
    // addView below.
    View root = inflater.inflate(R.layout.fragment_notifications, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotificationsBinding bind(@NonNull View rootView) {
    // Tracks the id of the lookup in progress, so after a break it names the view that was not
    // found.
    int id;
    missingId: {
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
      AppCompatTextView txtNotificationClearAll = ViewBindings.findChildViewById(rootView, id);
      if (txtNotificationClearAll == null) {
        break missingId;
      }

      id = R.id.txt_notification_title;
      AppCompatTextView txtNotificationTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtNotificationTitle == null) {
        break missingId;
      }

      id = R.id.txt_notifications_notFound;
      AppCompatTextView txtNotificationsNotFound = ViewBindings.findChildViewById(rootView, id);
      if (txtNotificationsNotFound == null) {
        // Example: if the first four views exist but txt_notifications_notFound does not, id ends
        // as R.id.txt_notifications_notFound and the message names that resource.
        break missingId;
      }

      // The three text views share a type, so their argument order must match the constructor or
      // they would be bound to the wrong fields; the cast throws ClassCastException if the root is
      // not a ConstraintLayout.
      return new FragmentNotificationsBinding((ConstraintLayout) rootView, imgVNotificationBack,
          rvNotifications, txtNotificationClearAll, txtNotificationTitle, txtNotificationsNotFound);
    }
    // Only reached after a null lookup; getResourceName turns id into its full resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

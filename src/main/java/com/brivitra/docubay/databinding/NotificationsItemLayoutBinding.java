/*
 * View binding for a notifications list row. inflate inflates the row unattached, optionally adds
 * it to the parent, then calls bind. bind looks up all six required children by id and either
 * returns a binding holding them with the root, or throws naming the first id it could not find.
 */
package com.brivitra.docubay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.brivitra.docubay.R;

/**
 * Binds R.layout.notifications_item_layout, one row of the notifications list: picture, title, bay, date and
 * the three-dots button.
 */
public final class NotificationsItemLayoutBinding implements ViewBinding {
  /**
   * Kept private and read through getRoot, the one root accessor that the ViewBinding interface
   * defines.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout linearRvNotifications;

  @NonNull
  public final ImageView imgVRvNotifications;

  @NonNull
  public final AppCompatTextView txtRvNotificationsTitle;

  @NonNull
  public final AppCompatTextView txtRvNotificationsBay;

  @NonNull
  public final AppCompatTextView txtRvNotificationsDate;

  @NonNull
  public final AppCompatImageView imgVRvNotificationsThreeDots;

  /**
   * Only bind calls this, after checking every view, so none of the fields is null.
   */
  private NotificationsItemLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout linearRvNotifications, @NonNull ImageView imgVRvNotifications, @NonNull AppCompatTextView txtRvNotificationsTitle, @NonNull AppCompatTextView txtRvNotificationsBay, @NonNull AppCompatTextView txtRvNotificationsDate, @NonNull AppCompatImageView imgVRvNotificationsThreeDots) {
    this.rootView = rootView;
    this.linearRvNotifications = linearRvNotifications;
    this.imgVRvNotifications = imgVRvNotifications;
    this.txtRvNotificationsTitle = txtRvNotificationsTitle;
    this.txtRvNotificationsBay = txtRvNotificationsBay;
    this.txtRvNotificationsDate = txtRvNotificationsDate;
    this.imgVRvNotificationsThreeDots = imgVRvNotificationsThreeDots;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationsItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationsItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so inflate returns the row itself rather than the
    // parent; the row is then added by hand.
    View root = inflater.inflate(R.layout.notifications_item_layout, parent, false);
    // A null parent together with attachToParent true throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the row is attached, so a missing child fails only once the row is already
    // inside the parent.
    return bind(root);
  }

  @NonNull
  public static NotificationsItemLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block on the first child that is not found, keeping its id for the error.
    int id;
    missingId: {
      id = R.id.linear_rv_notifications;
      // findChildViewById searches below the children of rootView rather than rootView itself, so
      // views nested inside those children are found.
      LinearLayout linearRvNotifications = ViewBindings.findChildViewById(rootView, id);
      if (linearRvNotifications == null) {
        break missingId;
      }

      id = R.id.imgV_rv_notifications;
      ImageView imgVRvNotifications = ViewBindings.findChildViewById(rootView, id);
      if (imgVRvNotifications == null) {
        break missingId;
      }

      id = R.id.txt_rv_notifications_title;
      AppCompatTextView txtRvNotificationsTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtRvNotificationsTitle == null) {
        break missingId;
      }

      id = R.id.txt_rv_notifications_bay;
      AppCompatTextView txtRvNotificationsBay = ViewBindings.findChildViewById(rootView, id);
      if (txtRvNotificationsBay == null) {
        break missingId;
      }

      id = R.id.txt_rv_notifications_date;
      AppCompatTextView txtRvNotificationsDate = ViewBindings.findChildViewById(rootView, id);
      if (txtRvNotificationsDate == null) {
        break missingId;
      }

      id = R.id.imgV_rv_notifications_three_dots;
      AppCompatImageView imgVRvNotificationsThreeDots = ViewBindings.findChildViewById(rootView, id);
      if (imgVRvNotificationsThreeDots == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException even after all
      // lookups have succeeded.
      return new NotificationsItemLayoutBinding((ConstraintLayout) rootView, linearRvNotifications, imgVRvNotifications, txtRvNotificationsTitle, txtRvNotificationsBay, txtRvNotificationsDate, imgVRvNotificationsThreeDots);
    }
    // getResourceName gives the full package:type/entry form, for example a name ending in
    // id/txt_rv_notifications_date.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull result of bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

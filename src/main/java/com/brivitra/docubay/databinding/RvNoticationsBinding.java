/*
 * Binds the rv_notications layout, whose root is a ConstraintLayout, to nine typed child views: a
 * card, a nested ConstraintLayout, a LinearLayout, three image views and three text views. The
 * inflate overloads produce the root view and pass it to bind. bind resolves every id in
 * declaration order and throws on the first one missing. The nested ConstraintLayout is found by
 * its own id, so it is a separate view from the one getRoot returns.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brivitra.docubay.R;

import androidx.viewbinding.ViewBindings;

public final class RvNoticationsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardMainRvNotifications;

  /**
   * Distinct from rootView: this one comes from a lookup of const_rv_notifications, while rootView
   * is the view passed to bind.
   */
  @NonNull
  public final ConstraintLayout constRvNotifications;

  @NonNull
  public final ImageView imgVRvNotifications;

  /**
   * Typed as AppCompatImageView, unlike imgVRvNotifications, so the layout must declare this id
   * with that class or a subclass.
   */
  @NonNull
  public final AppCompatImageView imgVRvNotificationsThreeDots;

  @NonNull
  public final AppCompatImageView imgVRvNotificationsUnread;

  @NonNull
  public final LinearLayout linearRvNotifications;

  @NonNull
  public final AppCompatTextView txtRvNotificationsBay;

  @NonNull
  public final AppCompatTextView txtRvNotificationsDate;

  @NonNull
  public final AppCompatTextView txtRvNotificationsTitle;

  /**
   * Private; bind is the only caller, and it passes views only after all nine lookups returned
   * non-null.
   */
  private RvNoticationsBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardMainRvNotifications, @NonNull ConstraintLayout constRvNotifications,
      @NonNull ImageView imgVRvNotifications, @NonNull AppCompatImageView imgVRvNotificationsThreeDots,
      @NonNull AppCompatImageView imgVRvNotificationsUnread,
      @NonNull LinearLayout linearRvNotifications, @NonNull AppCompatTextView txtRvNotificationsBay,
      @NonNull AppCompatTextView txtRvNotificationsDate,
      @NonNull AppCompatTextView txtRvNotificationsTitle) {
    this.rootView = rootView;
    this.cardMainRvNotifications = cardMainRvNotifications;
    this.constRvNotifications = constRvNotifications;
    this.imgVRvNotifications = imgVRvNotifications;
    this.imgVRvNotificationsThreeDots = imgVRvNotificationsThreeDots;
    this.imgVRvNotificationsUnread = imgVRvNotificationsUnread;
    this.linearRvNotifications = linearRvNotifications;
    this.txtRvNotificationsBay = txtRvNotificationsBay;
    this.txtRvNotificationsDate = txtRvNotificationsDate;
    this.txtRvNotificationsTitle = txtRvNotificationsTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvNoticationsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for no parent and no attaching. The caller adds the returned root to a container
    // later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvNoticationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that root is the inflated layout, not the parent. The manual
    // addView then attaches it, and it throws NullPointerException if attachToParent is true and
    // parent is null.
    View root = inflater.inflate(R.layout.rv_notications, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvNoticationsBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id still set.
    int id;
    // The ids are checked strictly in this order. For example, if both txt_rv_notifications_date
    // and txt_rv_notifications_title are missing, the break happens at the date lookup and only
    // the date id is reported.
    missingId: {
      id = R.id.card_main_rv_notifications;
      CardView cardMainRvNotifications = ViewBindings.findChildViewById(rootView, id);
      if (cardMainRvNotifications == null) {
        break missingId;
      }

      id = R.id.const_rv_notifications;
      // findChildViewById searches the root's children, not the root itself. So this must be a
      // descendant carrying const_rv_notifications, not the root ConstraintLayout.
      ConstraintLayout constRvNotifications = ViewBindings.findChildViewById(rootView, id);
      if (constRvNotifications == null) {
        break missingId;
      }

      id = R.id.imgV_rv_notifications;
      ImageView imgVRvNotifications = ViewBindings.findChildViewById(rootView, id);
      if (imgVRvNotifications == null) {
        break missingId;
      }

      id = R.id.imgV_rv_notifications_three_dots;
      // The result is cast to the local's type. If the layout uses an unrelated class for this id,
      // a ClassCastException is thrown instead of the missing-view exception.
      AppCompatImageView imgVRvNotificationsThreeDots = ViewBindings.findChildViewById(rootView, id);
      if (imgVRvNotificationsThreeDots == null) {
        break missingId;
      }

      id = R.id.imgV_rv_notifications_unread;
      AppCompatImageView imgVRvNotificationsUnread = ViewBindings.findChildViewById(rootView, id);
      if (imgVRvNotificationsUnread == null) {
        break missingId;
      }

      id = R.id.linear_rv_notifications;
      LinearLayout linearRvNotifications = ViewBindings.findChildViewById(rootView, id);
      if (linearRvNotifications == null) {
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

      id = R.id.txt_rv_notifications_title;
      AppCompatTextView txtRvNotificationsTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtRvNotificationsTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all nine children are found; a different
      // root type throws ClassCastException here.
      return new RvNoticationsBinding((ConstraintLayout) rootView, cardMainRvNotifications,
          constRvNotifications, imgVRvNotifications, imgVRvNotificationsThreeDots,
          imgVRvNotificationsUnread, linearRvNotifications, txtRvNotificationsBay,
          txtRvNotificationsDate, txtRvNotificationsTitle);
    }
    // Turns the id of the failed lookup into its resource name so the exception shows which view
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

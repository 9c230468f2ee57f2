/*
 * Binds the fragment_clear_notifications_dialog layout, rooted at a CardView, exposing a button
 * and a text view as typed final fields. Either inflate method ends in bind, which finds both
 * children by ID in order and builds the binding, or throws a NullPointerException naming the
 * first ID that was not found.
 */
package com.brivitra.docubay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivitra.docubay.R;
import com.brivitra.docubay.utils.customView.button.NunitosansSemiBoldButton;
import com.brivitra.docubay.utils.customView.textView.NunitosansSemiBoldTextView;

@SuppressWarnings("ALL")
public final class FragmentClearNotificationsDialogBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Final and non-null once constructed, like txtClearNotification, because bind constructs only
   * when both lookups have succeeded.
   */
  @NonNull
  public final NunitosansSemiBoldButton btnClearNotificationNo;

  @NonNull
  public final NunitosansSemiBoldTextView txtClearNotification;

  private FragmentClearNotificationsDialogBinding(@NonNull CardView rootView,
      @NonNull NunitosansSemiBoldButton btnClearNotificationNo,
      @NonNull NunitosansSemiBoldTextView txtClearNotification) {
    this.rootView = rootView;
    this.btnClearNotificationNo = btnClearNotificationNo;
    this.txtClearNotification = txtClearNotification;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClearNotificationsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClearNotificationsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the layout's own CardView is returned. A true
    // attachToParent requires a non-null parent, because addView is called on it directly.
    View root = inflater.inflate(R.layout.fragment_clear_notifications_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClearNotificationsDialogBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported below.
    int id;
    // A failed lookup breaks to the throw with id holding the failing ID. For example, if
    // btn_clear_notification_no is absent, its name is reported and txt_clear_notification is not
    // searched.
    missingId: {
      id = R.id.btn_clear_notification_no;
      NunitosansSemiBoldButton btnClearNotificationNo = ViewBindings.findChildViewById(rootView, id);
      if (btnClearNotificationNo == null) {
        break missingId;
      }

      id = R.id.txt_clear_notification;
      NunitosansSemiBoldTextView txtClearNotification = ViewBindings.findChildViewById(rootView, id);
      if (txtClearNotification == null) {
        break missingId;
      }

      // The root is cast to CardView only here, so a different root type throws ClassCastException
      // after both lookups have succeeded.
      return new FragmentClearNotificationsDialogBinding((CardView) rootView,
          btnClearNotificationNo, txtClearNotification);
    }
    // Resolves the failing numeric ID to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

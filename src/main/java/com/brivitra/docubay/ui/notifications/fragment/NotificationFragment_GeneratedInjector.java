/*
 * Declares the single method that supplies dependencies to a NotificationFragment.
 */
package com.brivitra.docubay.ui.notifications.fragment;

public interface NotificationFragment_GeneratedInjector {
  void injectNotificationFragment(NotificationFragment notificationFragment);
}

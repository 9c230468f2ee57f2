/*
 * Declares the single method that supplies dependencies to a ClearNotificationsDialogFragment
 * instance.
 */
package com.brivitra.docubay.ui.notifications.fragment;

public interface ClearNotificationsDialogFragment_GeneratedInjector {
  void injectClearNotificationsDialogFragment(
      ClearNotificationsDialogFragment clearNotificationsDialogFragment);
}

/*
 * Declares the hook that supplies injected dependencies to a BuySubscriptionDialogFragment
 * instance.
 */
package com.brivitra.docubay.ui.membership.fragment;

public interface BuySubscriptionDialogFragment_GeneratedInjector {
  void injectBuySubscriptionDialogFragment(
      BuySubscriptionDialogFragment buySubscriptionDialogFragment);
}

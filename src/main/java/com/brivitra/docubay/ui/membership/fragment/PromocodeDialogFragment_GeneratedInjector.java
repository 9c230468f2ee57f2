/*
 * Declares the hook that supplies injected dependencies to a PromocodeDialogFragment.
 */
package com.brivitra.docubay.ui.membership.fragment;

public interface PromocodeDialogFragment_GeneratedInjector {
  void injectPromocodeDialogFragment(PromocodeDialogFragment promocodeDialogFragment);
}

/*
 * Declares the method that injects dependencies into a ChromeCastDialogFragment.
 */
package com.brivitra.docubay.ui.chromeCast.fragment;

public interface ChromeCastDialogFragment_GeneratedInjector {
  void injectChromeCastDialogFragment(ChromeCastDialogFragment chromeCastDialogFragment);
}

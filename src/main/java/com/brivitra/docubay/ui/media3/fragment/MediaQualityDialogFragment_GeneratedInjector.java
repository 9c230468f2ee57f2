/*
 * Declares the hook that supplies injected dependencies to a MediaQualityDialogFragment.
 */
package com.brivitra.docubay.ui.media3.fragment;

public interface MediaQualityDialogFragment_GeneratedInjector {
  void injectMediaQualityDialogFragment(MediaQualityDialogFragment mediaQualityDialogFragment);
}

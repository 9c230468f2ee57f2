/*
 * Declares the hook that supplies injected dependencies to a SubtitleDialogFragment.
 */
package com.brivitra.docubay.ui.media3.fragment;

public interface SubtitleDialogFragment_GeneratedInjector {
  void injectSubtitleDialogFragment(SubtitleDialogFragment subtitleDialogFragment);
}

/*
 * Declares the hook that supplies injected dependencies to a PlaybackSpeedDialogFragment.
 */
package com.brivitra.docubay.ui.media3.fragment;

public interface PlaybackSpeedDialogFragment_GeneratedInjector {
  void injectPlaybackSpeedDialogFragment(PlaybackSpeedDialogFragment playbackSpeedDialogFragment);
}

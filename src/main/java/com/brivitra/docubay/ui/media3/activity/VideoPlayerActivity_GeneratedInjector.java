/*
 * Declares the hook that supplies injected dependencies to a VideoPlayerActivity.
 */
package com.brivitra.docubay.ui.media3.activity;

public interface VideoPlayerActivity_GeneratedInjector {
  void injectVideoPlayerActivity(VideoPlayerActivity videoPlayerActivity);
}

/*
 * Declares the entry point through which Dagger fills in a LiveTvFragment's members.
 */
package com.brivitra.docubay.ui.liveTV.fragment;

public interface LiveTvFragment_GeneratedInjector {
  void injectLiveTvFragment(LiveTvFragment liveTvFragment);
}

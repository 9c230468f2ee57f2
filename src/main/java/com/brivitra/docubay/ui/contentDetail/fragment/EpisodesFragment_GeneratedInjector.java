/*
 * Declares the method that injects dependencies into an EpisodesFragment.
 */
package com.brivitra.docubay.ui.contentDetail.fragment;

public interface EpisodesFragment_GeneratedInjector {
  void injectEpisodesFragment(EpisodesFragment episodesFragment);
}

/*
 * Declares the method that injects dependencies into a TrailersNMoreFragment.
 */
package com.brivitra.docubay.ui.contentDetail.fragment;

public interface TrailersNMoreFragment_GeneratedInjector {
  void injectTrailersNMoreFragment(TrailersNMoreFragment trailersNMoreFragment);
}

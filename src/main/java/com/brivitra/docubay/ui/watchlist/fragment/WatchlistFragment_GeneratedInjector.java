/*
 * Declares one Dagger method that fills in a WatchlistFragment's injected members.
 */
package com.brivitra.docubay.ui.watchlist.fragment;

public interface WatchlistFragment_GeneratedInjector {
  void injectWatchlistFragment(WatchlistFragment watchlistFragment);
}

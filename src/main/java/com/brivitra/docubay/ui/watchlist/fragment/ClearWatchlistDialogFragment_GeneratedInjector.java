/*
 * Declares one Dagger method that fills in a ClearWatchlistDialogFragment's injected members.
 */
package com.brivitra.docubay.ui.watchlist.fragment;

public interface ClearWatchlistDialogFragment_GeneratedInjector {
  void injectClearWatchlistDialogFragment(ClearWatchlistDialogFragment clearWatchlistDialogFragment);
}

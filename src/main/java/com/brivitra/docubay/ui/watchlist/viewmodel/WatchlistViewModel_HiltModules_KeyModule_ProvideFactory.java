/*
 * Supplies the WatchlistViewModel key string to Dagger through one shared factory instance;
 * provide() throws rather than return a null from KeyModule.provide().
 */
package com.brivitra.docubay.ui.watchlist.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WatchlistViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static WatchlistViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(WatchlistViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class delays creating the shared factory until create() first reads INSTANCE, and
   * JVM class initialization ensures it is created only once.
   */
  private static final class InstanceHolder {
    private static final WatchlistViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WatchlistViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

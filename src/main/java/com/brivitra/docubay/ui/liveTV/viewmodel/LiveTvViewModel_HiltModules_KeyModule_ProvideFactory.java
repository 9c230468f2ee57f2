/*
 * Supplies LiveTvViewModel's string key as a Dagger Factory. get() and the static provide() both
 * return KeyModule.provide(), with a not-null check applied by Dagger's Preconditions.
 */
package com.brivitra.docubay.ui.liveTV.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LiveTvViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static LiveTvViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The factory has no fields, so create() always returns the one instance kept in the nested
    // holder class, which the JVM initialises on first use.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(LiveTvViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final LiveTvViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LiveTvViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

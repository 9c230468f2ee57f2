/*
 * Supplies LauncherViewModel's string key as a Dagger Factory. get() and the static provide() both
 * return KeyModule.provide(), after Dagger checks that the result is not null.
 */
package com.brivitra.docubay.ui.launcher.viewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LauncherViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static LauncherViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The factory holds no state, so create() always returns the single instance kept in the
    // nested holder class, which is created the first time the holder is used.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(LauncherViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final LauncherViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LauncherViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

/*
 * Registers LauncherViewModel with Dagger multibindings in two halves. KeyModule contributes the
 * view model's class name to a set of strings, while BindsModule places LauncherViewModel into a
 * map of ViewModel values keyed by that identical string.
 */
package com.brivitra.docubay.ui.launcher.viewModel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class LauncherViewModel_HiltModules {
  private LauncherViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.brivitra.docubay.ui.launcher.viewModel.LauncherViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.brivitra.docubay.ui.launcher.viewModel.LauncherViewModel")
    public abstract ViewModel binds(LauncherViewModel vm);
  }
}

/*
 * Registers GenericViewModel with Hilt's view model multibindings. BindsModule adds it to a
 * ViewModel map, and KeyModule adds the same class-name string to a String set.
 */
package com.brivitra.docubay.ui.genericDialogs.viewModel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class GenericViewModel_HiltModules {
  private GenericViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.brivitra.docubay.ui.genericDialogs.viewModel.GenericViewModel")
    public abstract ViewModel binds(GenericViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.brivitra.docubay.ui.genericDialogs.viewModel.GenericViewModel";
    }
  }
}

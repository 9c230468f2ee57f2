/*
 * Registers WatchlistViewModel with Hilt's view-model lookup. KeyModule adds the class name to a
 * set of string keys, and BindsModule maps the same name to the model, typed as ViewModel. The two
 * strings must match exactly for a key to find its binding.
 */
package com.brivitra.docubay.ui.watchlist.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class WatchlistViewModel_HiltModules {
  private WatchlistViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.brivitra.docubay.ui.watchlist.viewmodel.WatchlistViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.brivitra.docubay.ui.watchlist.viewmodel.WatchlistViewModel")
    public abstract ViewModel binds(WatchlistViewModel vm);
  }
}

/*
 * Registers SearchViewModel through two Dagger modules. One adds the instance to a ViewModel map
 * under its class name, and the other adds that name to a string set.
 */
package com.brivitra.docubay.ui.search.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SearchViewModel_HiltModules {
  private SearchViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.brivitra.docubay.ui.search.viewmodel.SearchViewModel")
    public abstract ViewModel binds(SearchViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This string matches the StringKey above, so the set entry and the map key point at one
      // class.
      return "com.brivitra.docubay.ui.search.viewmodel.SearchViewModel";
    }
  }
}

/*
 * Registers LiveTvViewModel with Dagger multibindings in two halves. KeyModule adds the view
 * model's class name to a set of strings, and BindsModule maps that same string key to
 * LiveTvViewModel in a map of ViewModel values.
 */
package com.brivitra.docubay.ui.liveTV.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class LiveTvViewModel_HiltModules {
  private LiveTvViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.brivitra.docubay.ui.liveTV.viewmodel.LiveTvViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.brivitra.docubay.ui.liveTV.viewmodel.LiveTvViewModel")
    public abstract ViewModel binds(LiveTvViewModel vm);
  }
}

/*
 * Holds two modules that register VideoPlayerViewModel: one binds it into a ViewModel map under
 * its fully qualified class name, the other adds that same name to a string set.
 */
package com.brivitra.docubay.ui.media3.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class VideoPlayerViewModel_HiltModules {
  private VideoPlayerViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.brivitra.docubay.ui.media3.viewmodel.VideoPlayerViewModel")
    public abstract ViewModel binds(VideoPlayerViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must stay identical to the map key above, or the set entry and the binding no longer
      // match.
      return "com.brivitra.docubay.ui.media3.viewmodel.VideoPlayerViewModel";
    }
  }
}

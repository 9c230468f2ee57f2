/*
 * Registers ContentDetailViewModel with Hilt's view model lookup. BindsModule adds the instance to
 * a ViewModel map under its class name, and KeyModule adds that same name to a set of keys.
 */
package com.brivitra.docubay.ui.contentDetail.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ContentDetailViewModel_HiltModules {
  private ContentDetailViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This map key must stay identical to the string KeyModule returns, since both name the same
     * view model.
     */
    @Binds
    @IntoMap
    @StringKey("com.brivitra.docubay.ui.contentDetail.viewmodel.ContentDetailViewModel")
    public abstract ViewModel binds(ContentDetailViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @SuppressWarnings("unchecked")
    public static String provide() {
      return "com.brivitra.docubay.ui.contentDetail.viewmodel.ContentDetailViewModel";
    }
  }
}

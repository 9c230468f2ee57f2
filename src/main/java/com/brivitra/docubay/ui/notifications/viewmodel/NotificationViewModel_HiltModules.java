/*
 * Registers NotificationViewModel through two Dagger modules. One puts the instance into a
 * ViewModel map under its class name, and the other adds that same name to a set of strings.
 */
package com.brivitra.docubay.ui.notifications.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class NotificationViewModel_HiltModules {
  private NotificationViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.brivitra.docubay.ui.notifications.viewmodel.NotificationViewModel")
    public abstract ViewModel binds(NotificationViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This is the same string as the StringKey above, so the set entry and the map key name the
      // same class.
      return "com.brivitra.docubay.ui.notifications.viewmodel.NotificationViewModel";
    }
  }
}

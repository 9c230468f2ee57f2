/*
 * Registers ChildLockViewModel with Hilt's view model lookup. BindsModule adds the instance to a
 * ViewModel map under its class name, and KeyModule adds the same name to a set of keys.
 */
package com.brivitra.docubay.ui.childLock.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ChildLockViewModel_HiltModules {
  private ChildLockViewModel_HiltModules() {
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
    @StringKey("com.brivitra.docubay.ui.childLock.viewmodel.ChildLockViewModel")
    public abstract ViewModel binds(ChildLockViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @SuppressWarnings("unchecked")
    public static String provide() {
      return "com.brivitra.docubay.ui.childLock.viewmodel.ChildLockViewModel";
    }
  }
}

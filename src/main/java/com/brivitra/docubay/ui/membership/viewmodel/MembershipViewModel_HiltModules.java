/*
 * Holds two modules that register MembershipViewModel: one binds it into a ViewModel map under its
 * fully qualified class name, the other adds that name to a string set.
 */
package com.brivitra.docubay.ui.membership.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MembershipViewModel_HiltModules {
  private MembershipViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.brivitra.docubay.ui.membership.viewmodel.MembershipViewModel")
    public abstract ViewModel binds(MembershipViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must match the map key above character for character, or the set entry and the binding no
      // longer line up.
      return "com.brivitra.docubay.ui.membership.viewmodel.MembershipViewModel";
    }
  }
}

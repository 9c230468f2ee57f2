/*
 * Supplies the GenericViewModel key string from KeyModule.provide to Dagger as a Factory. The
 * factory holds no state, so create() returns one shared instance.
 */
package com.brivitra.docubay.ui.genericDialogs.viewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GenericViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static GenericViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the provides method returns null, so a null key never
    // enters the set.
    return Preconditions.checkNotNullFromProvides(GenericViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final GenericViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GenericViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

/*
 * Exposes the MembershipViewModel key string as a Factory, rejecting a null result from
 * KeyModule.provide. The factory holds no state, so one shared instance is returned by create.
 */
package com.brivitra.docubay.ui.membership.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MembershipViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MembershipViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(MembershipViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The nested holder delays building INSTANCE until create first touches it, relying on class
   * initialization for thread-safe one-time setup.
   */
  private static final class InstanceHolder {
    private static final MembershipViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MembershipViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

/*
 * Supplies the DocuByteViewModel key string from KeyModule.provide to Dagger as a Factory. The
 * factory holds no state, so create() returns one shared instance.
 */
package com.brivitra.docubay.ui.docyByte.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DocuByteViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DocuByteViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the provides method returns null, so a null key never
    // enters the set.
    return Preconditions.checkNotNullFromProvides(DocuByteViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final DocuByteViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DocuByteViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

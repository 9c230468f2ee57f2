/*
 * Supplies the ContentDetailViewModel key string through one shared factory object. get and
 * provide both return KeyModule.provide, and checkNotNullFromProvides rejects a null result from
 * it.
 */
package com.brivitra.docubay.ui.contentDetail.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ContentDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ContentDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ContentDetailViewModel_HiltModules.KeyModule.provide());
  }

  // The holder class delays building INSTANCE until create first reads it, and JVM class
  // initialization makes that single creation thread-safe.
  private static final class InstanceHolder {
    private static final ContentDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ContentDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

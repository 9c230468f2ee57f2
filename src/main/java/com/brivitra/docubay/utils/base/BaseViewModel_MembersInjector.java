package com.brivitra.docubay.utils.base;

import com.brivitra.docubay.data.provider.DeviceDetailProvider;

/**
 * Sets BaseViewModel's injected member; every view model *_Factory and *_MembersInjector calls it
 * once the instance exists.
 */
public final class BaseViewModel_MembersInjector {
  /**
   * Only holds static methods, so it is never instantiated.
   */
  private BaseViewModel_MembersInjector() {
  }

  // Writes the lateinit field directly, as the field of a Kotlin lateinit property is public.
  public static void injectDeviceDetail(BaseViewModel instance, DeviceDetailProvider deviceDetail) {
    // This must run before deviceDetail is read; a read of a lateinit property before this throws
    // UninitializedPropertyAccessException.
    instance.deviceDetail = deviceDetail;
  }
}

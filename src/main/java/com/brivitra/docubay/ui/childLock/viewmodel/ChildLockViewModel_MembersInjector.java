/*
 * Fills injectable members of a ChildLockViewModel that already exists, instead of constructing
 * one. It sets the device detail member by delegating to BaseViewModel_MembersInjector, the same
 * call the factory makes after construction.
 */
package com.brivitra.docubay.ui.childLock.viewmodel;

import com.brivitra.docubay.data.provider.DeviceDetailProvider;
import com.brivitra.docubay.utils.base.BaseViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ChildLockViewModel_MembersInjector implements MembersInjector<ChildLockViewModel> {
  private final Provider<DeviceDetailProvider> deviceDetailProvider;

  public ChildLockViewModel_MembersInjector(Provider<DeviceDetailProvider> deviceDetailProvider) {
    this.deviceDetailProvider = deviceDetailProvider;
  }

  public static MembersInjector<ChildLockViewModel> create(
      Provider<DeviceDetailProvider> deviceDetailProvider) {
    return new ChildLockViewModel_MembersInjector(deviceDetailProvider);
  }

  @Override
  public void injectMembers(ChildLockViewModel instance) {
    BaseViewModel_MembersInjector.injectDeviceDetail(instance, deviceDetailProvider.get());
  }
}

/*
 * Fills in the members of a HomeViewModel that already exists, rather than building a new one.
 */
package com.brivitra.docubay.ui.home.viewmodel;

import com.brivitra.docubay.data.provider.DeviceDetailProvider;
import com.brivitra.docubay.utils.base.BaseViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeViewModel_MembersInjector implements MembersInjector<HomeViewModel> {
  private final Provider<DeviceDetailProvider> deviceDetailProvider;

  public HomeViewModel_MembersInjector(Provider<DeviceDetailProvider> deviceDetailProvider) {
    this.deviceDetailProvider = deviceDetailProvider;
  }

  public static MembersInjector<HomeViewModel> create(
      Provider<DeviceDetailProvider> deviceDetailProvider) {
    return new HomeViewModel_MembersInjector(deviceDetailProvider);
  }

  @Override
  public void injectMembers(HomeViewModel instance) {
    // Only the DeviceDetailProvider member is set, by handing off to the base view model's
    // injector. A fresh value is requested from the provider on every injectMembers call.
    BaseViewModel_MembersInjector.injectDeviceDetail(instance, deviceDetailProvider.get());
  }
}

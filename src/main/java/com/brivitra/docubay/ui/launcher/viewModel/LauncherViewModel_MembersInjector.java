/*
 * Sets the members of an already constructed LauncherViewModel instead of creating one.
 */
package com.brivitra.docubay.ui.launcher.viewModel;

import com.brivitra.docubay.data.provider.DeviceDetailProvider;
import com.brivitra.docubay.utils.base.BaseViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LauncherViewModel_MembersInjector implements MembersInjector<LauncherViewModel> {
  private final Provider<DeviceDetailProvider> deviceDetailProvider;

  public LauncherViewModel_MembersInjector(Provider<DeviceDetailProvider> deviceDetailProvider) {
    this.deviceDetailProvider = deviceDetailProvider;
  }

  public static MembersInjector<LauncherViewModel> create(
      Provider<DeviceDetailProvider> deviceDetailProvider) {
    return new LauncherViewModel_MembersInjector(deviceDetailProvider);
  }

  @Override
  public void injectMembers(LauncherViewModel instance) {
    // Only DeviceDetailProvider is injected, through the base view model's injector. The provider
    // is asked for a value each time injectMembers runs, so repeated injection may assign a
    // different object.
    BaseViewModel_MembersInjector.injectDeviceDetail(instance, deviceDetailProvider.get());
  }
}

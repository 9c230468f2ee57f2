/*
 * Sets the members of a LiveTvViewModel that already exists, without constructing it.
 */
package com.brivitra.docubay.ui.liveTV.viewmodel;

import com.brivitra.docubay.data.provider.DeviceDetailProvider;
import com.brivitra.docubay.utils.base.BaseViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LiveTvViewModel_MembersInjector implements MembersInjector<LiveTvViewModel> {
  private final Provider<DeviceDetailProvider> deviceDetailProvider;

  public LiveTvViewModel_MembersInjector(Provider<DeviceDetailProvider> deviceDetailProvider) {
    this.deviceDetailProvider = deviceDetailProvider;
  }

  public static MembersInjector<LiveTvViewModel> create(
      Provider<DeviceDetailProvider> deviceDetailProvider) {
    return new LiveTvViewModel_MembersInjector(deviceDetailProvider);
  }

  @Override
  public void injectMembers(LiveTvViewModel instance) {
    // Only the DeviceDetailProvider member is injected, by delegating to the base view model's
    // injector. The provider is consulted afresh on every injectMembers call.
    BaseViewModel_MembersInjector.injectDeviceDetail(instance, deviceDetailProvider.get());
  }
}

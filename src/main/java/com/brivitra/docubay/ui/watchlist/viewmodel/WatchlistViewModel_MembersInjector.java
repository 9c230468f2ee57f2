/*
 * Sets the DeviceDetailProvider field on a WatchlistViewModel that already exists, for cases where
 * Dagger injects members into an instance instead of building it through
 * WatchlistViewModel_Factory.
 */
package com.brivitra.docubay.ui.watchlist.viewmodel;

import com.brivitra.docubay.data.provider.DeviceDetailProvider;
import com.brivitra.docubay.utils.base.BaseViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WatchlistViewModel_MembersInjector implements MembersInjector<WatchlistViewModel> {
  private final Provider<DeviceDetailProvider> deviceDetailProvider;

  public WatchlistViewModel_MembersInjector(
      Provider<DeviceDetailProvider> deviceDetailProvider) {
    this.deviceDetailProvider = deviceDetailProvider;
  }

  public static MembersInjector<WatchlistViewModel> create(
      Provider<DeviceDetailProvider> deviceDetailProvider) {
    return new WatchlistViewModel_MembersInjector(deviceDetailProvider);
  }

  @Override
  public void injectMembers(WatchlistViewModel instance) {
    // Hands the work to the base model's injector, which sets the field; the provider is queried
    // again on each call.
    BaseViewModel_MembersInjector.injectDeviceDetail(instance, deviceDetailProvider.get());
  }
}

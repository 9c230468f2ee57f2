/*
 * Fills the DeviceDetailProvider of a GenericViewModel that has already been constructed, and
 * hands the write to BaseViewModel_MembersInjector. This is the same member-injection step that
 * GenericViewModel_Factory.get performs after construction.
 */
package com.brivitra.docubay.ui.genericDialogs.viewModel;

import com.brivitra.docubay.data.provider.DeviceDetailProvider;
import com.brivitra.docubay.utils.base.BaseViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GenericViewModel_MembersInjector implements MembersInjector<GenericViewModel> {
  private final Provider<DeviceDetailProvider> deviceDetailProvider;

  public GenericViewModel_MembersInjector(Provider<DeviceDetailProvider> deviceDetailProvider) {
    this.deviceDetailProvider = deviceDetailProvider;
  }

  public static MembersInjector<GenericViewModel> create(
      Provider<DeviceDetailProvider> deviceDetailProvider) {
    return new GenericViewModel_MembersInjector(deviceDetailProvider);
  }

  @Override
  public void injectMembers(GenericViewModel instance) {
    // The provider is queried on every call. Whether the same DeviceDetailProvider is reused
    // therefore depends on how it is bound.
    BaseViewModel_MembersInjector.injectDeviceDetail(instance, deviceDetailProvider.get());
  }
}

/*
 * Fills injected fields on a SearchViewModel that already exists. The only field set is the device
 * detail inherited from the base view model, supplied by the provider kept since construction.
 */
package com.brivitra.docubay.ui.search.viewmodel;

import com.brivitra.docubay.data.provider.DeviceDetailProvider;
import com.brivitra.docubay.utils.base.BaseViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchViewModel_MembersInjector implements MembersInjector<SearchViewModel> {
  private final Provider<DeviceDetailProvider> deviceDetailProvider;

  public SearchViewModel_MembersInjector(Provider<DeviceDetailProvider> deviceDetailProvider) {
    this.deviceDetailProvider = deviceDetailProvider;
  }

  public static MembersInjector<SearchViewModel> create(
      Provider<DeviceDetailProvider> deviceDetailProvider) {
    return new SearchViewModel_MembersInjector(deviceDetailProvider);
  }

  @Override
  public void injectMembers(SearchViewModel instance) {
    // Nothing is constructed here, so this works for view models that were built somewhere other
    // than the factory.
    BaseViewModel_MembersInjector.injectDeviceDetail(instance, deviceDetailProvider.get());
  }
}

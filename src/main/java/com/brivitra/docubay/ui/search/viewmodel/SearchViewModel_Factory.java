/*
 * Creates SearchViewModel instances for Dagger. The get method constructs one from an
 * AppDataManager, then fills its device detail via the base view model's injector. The static
 * create and newInstance helpers return the factory, or the object alone, without calling get.
 */
package com.brivitra.docubay.ui.search.viewmodel;

import com.brivitra.docubay.data.provider.DeviceDetailProvider;
import com.brivitra.docubay.data.remote.AppDataManager;
import com.brivitra.docubay.utils.base.BaseViewModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchViewModel_Factory implements Factory<SearchViewModel> {
  private final Provider<AppDataManager> appDataManagerProvider;

  private final Provider<DeviceDetailProvider> deviceDetailProvider;

  public SearchViewModel_Factory(Provider<AppDataManager> appDataManagerProvider,
      Provider<DeviceDetailProvider> deviceDetailProvider) {
    this.appDataManagerProvider = appDataManagerProvider;
    this.deviceDetailProvider = deviceDetailProvider;
  }

  @Override
  public SearchViewModel get() {
    // The view model must exist before its inherited device detail can be assigned, so it is
    // constructed first.
    SearchViewModel instance = newInstance(appDataManagerProvider.get());
    // Each get calls the provider again, so the binding's scope decides whether instances share a
    // DeviceDetailProvider.
    BaseViewModel_MembersInjector.injectDeviceDetail(instance, deviceDetailProvider.get());
    return instance;
  }

  public static SearchViewModel_Factory create(
      Provider<AppDataManager> appDataManagerProvider,
      Provider<DeviceDetailProvider> deviceDetailProvider) {
    return new SearchViewModel_Factory(appDataManagerProvider, deviceDetailProvider);
  }

  public static SearchViewModel newInstance(AppDataManager appDataManager) {
    return new SearchViewModel(appDataManager);
  }
}

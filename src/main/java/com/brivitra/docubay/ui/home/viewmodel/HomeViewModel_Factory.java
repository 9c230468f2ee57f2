/*
 * Builds HomeViewModel instances for Dagger. get() first constructs the view model from the
 * current AppDataManager, then sets its DeviceDetailProvider member through
 * BaseViewModel_MembersInjector before returning it. Construction has to come first, because the
 * member is written onto the instance that already exists.
 */
package com.brivitra.docubay.ui.home.viewmodel;

import com.brivitra.docubay.data.provider.DeviceDetailProvider;
import com.brivitra.docubay.data.remote.AppDataManager;
import com.brivitra.docubay.utils.base.BaseViewModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeViewModel_Factory implements Factory<HomeViewModel> {
  private final Provider<AppDataManager> appDataManagerProvider;

  private final Provider<DeviceDetailProvider> deviceDetailProvider;

  public HomeViewModel_Factory(Provider<AppDataManager> appDataManagerProvider,
      Provider<DeviceDetailProvider> deviceDetailProvider) {
    this.appDataManagerProvider = appDataManagerProvider;
    this.deviceDetailProvider = deviceDetailProvider;
  }

  @Override
  public HomeViewModel get() {
    // Each get() call asks both providers again and builds a new view model, so whether
    // dependencies are shared across view models depends only on what the providers return.
    HomeViewModel instance = newInstance(appDataManagerProvider.get());
    BaseViewModel_MembersInjector.injectDeviceDetail(instance, deviceDetailProvider.get());
    return instance;
  }

  public static HomeViewModel_Factory create(Provider<AppDataManager> appDataManagerProvider,
      Provider<DeviceDetailProvider> deviceDetailProvider) {
    return new HomeViewModel_Factory(appDataManagerProvider, deviceDetailProvider);
  }

  public static HomeViewModel newInstance(AppDataManager appDataManager) {
    return new HomeViewModel(appDataManager);
  }
}

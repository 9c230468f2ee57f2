/*
 * Builds WatchlistViewModel instances for Dagger: get() constructs the model from an
 * AppDataManager, then sets its DeviceDetailProvider field through BaseViewModel_MembersInjector.
 * Both providers are queried on every get() call, and each call constructs a new model.
 */
package com.brivitra.docubay.ui.watchlist.viewmodel;

import com.brivitra.docubay.data.provider.DeviceDetailProvider;
import com.brivitra.docubay.data.remote.AppDataManager;
import com.brivitra.docubay.utils.base.BaseViewModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WatchlistViewModel_Factory implements Factory<WatchlistViewModel> {
  private final Provider<AppDataManager> appDataManagerProvider;

  private final Provider<DeviceDetailProvider> deviceDetailProvider;

  public WatchlistViewModel_Factory(Provider<AppDataManager> appDataManagerProvider,
      Provider<DeviceDetailProvider> deviceDetailProvider) {
    this.appDataManagerProvider = appDataManagerProvider;
    this.deviceDetailProvider = deviceDetailProvider;
  }

  @Override
  public WatchlistViewModel get() {
    // Construction has to come first because field injection needs an existing instance, so the
    // DeviceDetailProvider field is only set after the constructor returns.
    WatchlistViewModel instance = newInstance(appDataManagerProvider.get());
    BaseViewModel_MembersInjector.injectDeviceDetail(instance, deviceDetailProvider.get());
    return instance;
  }

  public static WatchlistViewModel_Factory create(
      Provider<AppDataManager> appDataManagerProvider,
      Provider<DeviceDetailProvider> deviceDetailProvider) {
    return new WatchlistViewModel_Factory(appDataManagerProvider, deviceDetailProvider);
  }

  /**
   * Builds the model from the constructor argument alone and sets no injected fields, so a caller
   * using it directly must supply DeviceDetailProvider itself.
   */
  public static WatchlistViewModel newInstance(AppDataManager appDataManager) {
    return new WatchlistViewModel(appDataManager);
  }
}

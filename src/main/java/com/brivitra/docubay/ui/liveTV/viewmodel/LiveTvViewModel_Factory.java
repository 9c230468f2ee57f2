/*
 * Builds LiveTvViewModel instances for Dagger. get() constructs the view model from the current
 * AppDataManager, then assigns its DeviceDetailProvider member via BaseViewModel_MembersInjector
 * before returning it. Injection has to follow construction, since it writes onto the finished
 * instance.
 */
package com.brivitra.docubay.ui.liveTV.viewmodel;

import com.brivitra.docubay.data.provider.DeviceDetailProvider;
import com.brivitra.docubay.data.remote.AppDataManager;
import com.brivitra.docubay.utils.base.BaseViewModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LiveTvViewModel_Factory implements Factory<LiveTvViewModel> {
  private final Provider<AppDataManager> appDataManagerProvider;

  private final Provider<DeviceDetailProvider> deviceDetailProvider;

  public LiveTvViewModel_Factory(Provider<AppDataManager> appDataManagerProvider,
      Provider<DeviceDetailProvider> deviceDetailProvider) {
    this.appDataManagerProvider = appDataManagerProvider;
    this.deviceDetailProvider = deviceDetailProvider;
  }

  @Override
  public LiveTvViewModel get() {
    // Each get() call requests values from both providers again and yields a new view model, so
    // sharing of either dependency rests entirely on the providers' own behaviour.
    LiveTvViewModel instance = newInstance(appDataManagerProvider.get());
    BaseViewModel_MembersInjector.injectDeviceDetail(instance, deviceDetailProvider.get());
    return instance;
  }

  public static LiveTvViewModel_Factory create(Provider<AppDataManager> appDataManagerProvider,
      Provider<DeviceDetailProvider> deviceDetailProvider) {
    return new LiveTvViewModel_Factory(appDataManagerProvider, deviceDetailProvider);
  }

  public static LiveTvViewModel newInstance(AppDataManager appDataManager) {
    return new LiveTvViewModel(appDataManager);
  }
}

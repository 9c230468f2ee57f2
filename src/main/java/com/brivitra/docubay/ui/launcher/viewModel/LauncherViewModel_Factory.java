/*
 * Builds LauncherViewModel instances for Dagger. get() first constructs the view model from the
 * current AppDataManager, then sets its DeviceDetailProvider member through
 * BaseViewModel_MembersInjector and returns it. The order matters, because the member is written
 * onto the instance after construction.
 */
package com.brivitra.docubay.ui.launcher.viewModel;

import com.brivitra.docubay.data.provider.DeviceDetailProvider;
import com.brivitra.docubay.data.remote.AppDataManager;
import com.brivitra.docubay.utils.base.BaseViewModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LauncherViewModel_Factory implements Factory<LauncherViewModel> {
  private final Provider<AppDataManager> appDataManagerProvider;

  private final Provider<DeviceDetailProvider> deviceDetailProvider;

  public LauncherViewModel_Factory(Provider<AppDataManager> appDataManagerProvider,
      Provider<DeviceDetailProvider> deviceDetailProvider) {
    this.appDataManagerProvider = appDataManagerProvider;
    this.deviceDetailProvider = deviceDetailProvider;
  }

  @Override
  public LauncherViewModel get() {
    // Every get() call queries both providers again and creates a separate view model; any sharing
    // of AppDataManager or DeviceDetailProvider comes only from what those providers hand back.
    LauncherViewModel instance = newInstance(appDataManagerProvider.get());
    BaseViewModel_MembersInjector.injectDeviceDetail(instance, deviceDetailProvider.get());
    return instance;
  }

  public static LauncherViewModel_Factory create(Provider<AppDataManager> appDataManagerProvider,
      Provider<DeviceDetailProvider> deviceDetailProvider) {
    return new LauncherViewModel_Factory(appDataManagerProvider, deviceDetailProvider);
  }

  public static LauncherViewModel newInstance(AppDataManager appDataManager) {
    return new LauncherViewModel(appDataManager);
  }
}

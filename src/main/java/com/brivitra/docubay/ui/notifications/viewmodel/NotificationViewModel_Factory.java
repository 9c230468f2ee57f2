/*
 * Builds NotificationViewModel instances for Dagger. The get method constructs one from an
 * AppDataManager, then sets its device detail through the base view model's injector. The static
 * create and newInstance helpers build the factory, or the bare object, without going through get.
 */
package com.brivitra.docubay.ui.notifications.viewmodel;

import com.brivitra.docubay.data.provider.DeviceDetailProvider;
import com.brivitra.docubay.data.remote.AppDataManager;
import com.brivitra.docubay.utils.base.BaseViewModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationViewModel_Factory implements Factory<NotificationViewModel> {
  private final Provider<AppDataManager> appDataManagerProvider;

  private final Provider<DeviceDetailProvider> deviceDetailProvider;

  public NotificationViewModel_Factory(Provider<AppDataManager> appDataManagerProvider,
      Provider<DeviceDetailProvider> deviceDetailProvider) {
    this.appDataManagerProvider = appDataManagerProvider;
    this.deviceDetailProvider = deviceDetailProvider;
  }

  @Override
  public NotificationViewModel get() {
    // The constructor runs first because the device detail is set on an existing object, not
    // passed in.
    NotificationViewModel instance = newInstance(appDataManagerProvider.get());
    // Each get asks the provider again, so whether instances share one DeviceDetailProvider
    // depends on that binding's scope.
    BaseViewModel_MembersInjector.injectDeviceDetail(instance, deviceDetailProvider.get());
    return instance;
  }

  public static NotificationViewModel_Factory create(
      Provider<AppDataManager> appDataManagerProvider,
      Provider<DeviceDetailProvider> deviceDetailProvider) {
    return new NotificationViewModel_Factory(appDataManagerProvider, deviceDetailProvider);
  }

  public static NotificationViewModel newInstance(AppDataManager appDataManager) {
    return new NotificationViewModel(appDataManager);
  }
}

/*
 * Produces ProfileViewModel objects for Dagger. The get method builds one with an AppDataManager,
 * then sets its device detail through the base view model's injector. The static create and
 * newInstance helpers make the factory, or the plain object, without calling get.
 */
package com.brivitra.docubay.ui.profile.viewmodel;

import com.brivitra.docubay.data.provider.DeviceDetailProvider;
import com.brivitra.docubay.data.remote.AppDataManager;
import com.brivitra.docubay.utils.base.BaseViewModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileViewModel_Factory implements Factory<ProfileViewModel> {
  private final Provider<AppDataManager> appDataManagerProvider;

  private final Provider<DeviceDetailProvider> deviceDetailProvider;

  public ProfileViewModel_Factory(Provider<AppDataManager> appDataManagerProvider,
      Provider<DeviceDetailProvider> deviceDetailProvider) {
    this.appDataManagerProvider = appDataManagerProvider;
    this.deviceDetailProvider = deviceDetailProvider;
  }

  @Override
  public ProfileViewModel get() {
    // The object must exist before its inherited device detail field can be set, so construction
    // comes first.
    ProfileViewModel instance = newInstance(appDataManagerProvider.get());
    // The provider is queried on each get, and its scope decides whether view models share one
    // DeviceDetailProvider.
    BaseViewModel_MembersInjector.injectDeviceDetail(instance, deviceDetailProvider.get());
    return instance;
  }

  public static ProfileViewModel_Factory create(
      Provider<AppDataManager> appDataManagerProvider,
      Provider<DeviceDetailProvider> deviceDetailProvider) {
    return new ProfileViewModel_Factory(appDataManagerProvider, deviceDetailProvider);
  }

  public static ProfileViewModel newInstance(AppDataManager appDataManager) {
    return new ProfileViewModel(appDataManager);
  }
}

/*
 * Builds a ChildLockViewModel for the Dagger graph. get passes an AppDataManager to the
 * constructor and then sets the device detail member that the base view model declares. create
 * wraps the two providers. newInstance only calls the constructor.
 */
package com.brivitra.docubay.ui.childLock.viewmodel;

import com.brivitra.docubay.data.provider.DeviceDetailProvider;
import com.brivitra.docubay.data.remote.AppDataManager;
import com.brivitra.docubay.utils.base.BaseViewModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ChildLockViewModel_Factory implements Factory<ChildLockViewModel> {
  private final Provider<AppDataManager> appDataManagerProvider;

  private final Provider<DeviceDetailProvider> deviceDetailProvider;

  public ChildLockViewModel_Factory(Provider<AppDataManager> appDataManagerProvider,
      Provider<DeviceDetailProvider> deviceDetailProvider) {
    this.appDataManagerProvider = appDataManagerProvider;
    this.deviceDetailProvider = deviceDetailProvider;
  }

  @Override
  public ChildLockViewModel get() {
    // The device detail is set after construction, so the constructor cannot read it. Each call to
    // get draws fresh values from both providers.
    ChildLockViewModel instance = newInstance(appDataManagerProvider.get());
    BaseViewModel_MembersInjector.injectDeviceDetail(instance, deviceDetailProvider.get());
    return instance;
  }

  public static ChildLockViewModel_Factory create(
      Provider<AppDataManager> appDataManagerProvider,
      Provider<DeviceDetailProvider> deviceDetailProvider) {
    return new ChildLockViewModel_Factory(appDataManagerProvider, deviceDetailProvider);
  }

  // Used alone, this leaves the device detail member unset.
  public static ChildLockViewModel newInstance(AppDataManager appDataManager) {
    return new ChildLockViewModel(appDataManager);
  }
}

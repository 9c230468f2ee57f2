/*
 * Builds a ContentDetailViewModel for the Dagger graph. get passes an AppDataManager to the
 * constructor and then sets the device detail member that the base view model declares. create
 * wraps the two providers. newInstance only calls the constructor.
 */
package com.brivitra.docubay.ui.contentDetail.viewmodel;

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
public final class ContentDetailViewModel_Factory implements Factory<ContentDetailViewModel> {
  private final Provider<AppDataManager> appDataManagerProvider;

  private final Provider<DeviceDetailProvider> deviceDetailProvider;

  public ContentDetailViewModel_Factory(Provider<AppDataManager> appDataManagerProvider,
      Provider<DeviceDetailProvider> deviceDetailProvider) {
    this.appDataManagerProvider = appDataManagerProvider;
    this.deviceDetailProvider = deviceDetailProvider;
  }

  @Override
  public ContentDetailViewModel get() {
    // The device detail is set after construction, so the constructor cannot read it. Each call to
    // get draws fresh values from both providers.
    ContentDetailViewModel instance = newInstance(appDataManagerProvider.get());
    BaseViewModel_MembersInjector.injectDeviceDetail(instance, deviceDetailProvider.get());
    return instance;
  }

  public static ContentDetailViewModel_Factory create(
      Provider<AppDataManager> appDataManagerProvider,
      Provider<DeviceDetailProvider> deviceDetailProvider) {
    return new ContentDetailViewModel_Factory(appDataManagerProvider, deviceDetailProvider);
  }

  // Used alone, this returns a view model whose device detail member has not been set.
  public static ContentDetailViewModel newInstance(AppDataManager appDataManager) {
    return new ContentDetailViewModel(appDataManager);
  }
}

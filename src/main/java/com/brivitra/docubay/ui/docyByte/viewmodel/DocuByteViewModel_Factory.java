/*
 * Builds DocuByteViewModel instances for Dagger. get() constructs the view model through
 * newInstance with an AppDataManager, then sets its DeviceDetailProvider through
 * BaseViewModel_MembersInjector before returning it. Both providers are asked again on each get()
 * call, and newInstance always calls the constructor, so each call yields a new view model.
 */
package com.brivitra.docubay.ui.docyByte.viewmodel;

import com.brivitra.docubay.data.provider.DeviceDetailProvider;
import com.brivitra.docubay.data.remote.AppDataManager;
import com.brivitra.docubay.utils.base.BaseViewModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DocuByteViewModel_Factory implements Factory<DocuByteViewModel> {
  private final Provider<AppDataManager> appDataManagerProvider;

  private final Provider<DeviceDetailProvider> deviceDetailProvider;

  public DocuByteViewModel_Factory(Provider<AppDataManager> appDataManagerProvider,
      Provider<DeviceDetailProvider> deviceDetailProvider) {
    this.appDataManagerProvider = appDataManagerProvider;
    this.deviceDetailProvider = deviceDetailProvider;
  }

  @Override
  public DocuByteViewModel get() {
    // Construction must come first, because injectDeviceDetail writes into an instance that
    // already exists.
    DocuByteViewModel instance = newInstance(appDataManagerProvider.get());
    BaseViewModel_MembersInjector.injectDeviceDetail(instance, deviceDetailProvider.get());
    return instance;
  }

  public static DocuByteViewModel_Factory create(Provider<AppDataManager> appDataManagerProvider,
      Provider<DeviceDetailProvider> deviceDetailProvider) {
    return new DocuByteViewModel_Factory(appDataManagerProvider, deviceDetailProvider);
  }

  /**
   * Static, so code that already holds an AppDataManager can build the view model without a
   * factory. The DeviceDetailProvider injection that get() performs is not done here.
   */
  public static DocuByteViewModel newInstance(AppDataManager appDataManager) {
    return new DocuByteViewModel(appDataManager);
  }
}

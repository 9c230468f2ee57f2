/*
 * Creates MembershipViewModel instances by constructing one with an AppDataManager and then
 * setting the DeviceDetailProvider member inherited from BaseViewModel. Each get pulls fresh
 * values from both providers and returns a newly constructed view model.
 */
package com.brivitra.docubay.ui.membership.viewmodel;

import com.brivitra.docubay.data.provider.DeviceDetailProvider;
import com.brivitra.docubay.data.remote.AppDataManager;
import com.brivitra.docubay.utils.base.BaseViewModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MembershipViewModel_Factory implements Factory<MembershipViewModel> {
  private final Provider<AppDataManager> appDataManagerProvider;

  private final Provider<DeviceDetailProvider> deviceDetailProvider;

  public MembershipViewModel_Factory(Provider<AppDataManager> appDataManagerProvider,
      Provider<DeviceDetailProvider> deviceDetailProvider) {
    this.appDataManagerProvider = appDataManagerProvider;
    this.deviceDetailProvider = deviceDetailProvider;
  }

  @Override
  public MembershipViewModel get() {
    MembershipViewModel instance = newInstance(appDataManagerProvider.get());
    // Member injection runs after construction, so the device detail is absent while the
    // constructor executes and present once get returns.
    BaseViewModel_MembersInjector.injectDeviceDetail(instance, deviceDetailProvider.get());
    return instance;
  }

  public static MembershipViewModel_Factory create(
      Provider<AppDataManager> appDataManagerProvider,
      Provider<DeviceDetailProvider> deviceDetailProvider) {
    return new MembershipViewModel_Factory(appDataManagerProvider, deviceDetailProvider);
  }

  /**
   * Builds the view model without the device detail member; callers must inject it themselves if
   * they bypass get.
   */
  public static MembershipViewModel newInstance(AppDataManager appDataManager) {
    return new MembershipViewModel(appDataManager);
  }
}

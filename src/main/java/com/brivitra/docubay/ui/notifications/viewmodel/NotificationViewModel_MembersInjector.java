/*
 * Fills the injected fields of a NotificationViewModel that already exists. The only field handled
 * is the device detail inherited from the base view model, taken from a provider held since
 * construction.
 */
package com.brivitra.docubay.ui.notifications.viewmodel;

import com.brivitra.docubay.data.provider.DeviceDetailProvider;
import com.brivitra.docubay.utils.base.BaseViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NotificationViewModel_MembersInjector implements MembersInjector<NotificationViewModel> {
  private final Provider<DeviceDetailProvider> deviceDetailProvider;

  public NotificationViewModel_MembersInjector(
      Provider<DeviceDetailProvider> deviceDetailProvider) {
    this.deviceDetailProvider = deviceDetailProvider;
  }

  public static MembersInjector<NotificationViewModel> create(
      Provider<DeviceDetailProvider> deviceDetailProvider) {
    return new NotificationViewModel_MembersInjector(deviceDetailProvider);
  }

  @Override
  public void injectMembers(NotificationViewModel instance) {
    // Unlike the factory, this never creates the view model, so it can serve instances built some
    // other way.
    BaseViewModel_MembersInjector.injectDeviceDetail(instance, deviceDetailProvider.get());
  }
}

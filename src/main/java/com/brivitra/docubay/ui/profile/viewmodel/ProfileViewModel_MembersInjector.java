/*
 * Sets injected fields on a ProfileViewModel that has already been constructed. The only field
 * covered is the device detail inherited from the base view model, read from the provider stored
 * at construction.
 */
package com.brivitra.docubay.ui.profile.viewmodel;

import com.brivitra.docubay.data.provider.DeviceDetailProvider;
import com.brivitra.docubay.utils.base.BaseViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProfileViewModel_MembersInjector implements MembersInjector<ProfileViewModel> {
  private final Provider<DeviceDetailProvider> deviceDetailProvider;

  public ProfileViewModel_MembersInjector(Provider<DeviceDetailProvider> deviceDetailProvider) {
    this.deviceDetailProvider = deviceDetailProvider;
  }

  public static MembersInjector<ProfileViewModel> create(
      Provider<DeviceDetailProvider> deviceDetailProvider) {
    return new ProfileViewModel_MembersInjector(deviceDetailProvider);
  }

  @Override
  public void injectMembers(ProfileViewModel instance) {
    // No instance is created here, which lets this serve view models built outside the factory.
    BaseViewModel_MembersInjector.injectDeviceDetail(instance, deviceDetailProvider.get());
  }
}

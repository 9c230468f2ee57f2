/*
 * Sets the DeviceDetailProvider member on an already built MembershipViewModel through
 * BaseViewModel_MembersInjector. Each injectMembers call asks the provider for a value, mirroring
 * the step MembershipViewModel_Factory runs after construction.
 */
package com.brivitra.docubay.ui.membership.viewmodel;

import com.brivitra.docubay.data.provider.DeviceDetailProvider;
import com.brivitra.docubay.utils.base.BaseViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MembershipViewModel_MembersInjector implements MembersInjector<MembershipViewModel> {
  private final Provider<DeviceDetailProvider> deviceDetailProvider;

  public MembershipViewModel_MembersInjector(
      Provider<DeviceDetailProvider> deviceDetailProvider) {
    this.deviceDetailProvider = deviceDetailProvider;
  }

  public static MembersInjector<MembershipViewModel> create(
      Provider<DeviceDetailProvider> deviceDetailProvider) {
    return new MembershipViewModel_MembersInjector(deviceDetailProvider);
  }

  @Override
  public void injectMembers(MembershipViewModel instance) {
    // The setter belongs to BaseViewModel, so this injector reuses it rather than duplicating the
    // assignment.
    BaseViewModel_MembersInjector.injectDeviceDetail(instance, deviceDetailProvider.get());
  }
}

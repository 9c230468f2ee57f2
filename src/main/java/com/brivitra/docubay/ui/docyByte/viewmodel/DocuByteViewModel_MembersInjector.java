/*
 * Fills the DeviceDetailProvider of a DocuByteViewModel that has already been constructed, and
 * hands the write to BaseViewModel_MembersInjector. This is the same member-injection step that
 * DocuByteViewModel_Factory.get performs after construction.
 */
package com.brivitra.docubay.ui.docyByte.viewmodel;

import com.brivitra.docubay.data.provider.DeviceDetailProvider;
import com.brivitra.docubay.utils.base.BaseViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DocuByteViewModel_MembersInjector implements MembersInjector<DocuByteViewModel> {
  private final Provider<DeviceDetailProvider> deviceDetailProvider;

  public DocuByteViewModel_MembersInjector(
      Provider<DeviceDetailProvider> deviceDetailProvider) {
    this.deviceDetailProvider = deviceDetailProvider;
  }

  public static MembersInjector<DocuByteViewModel> create(
      Provider<DeviceDetailProvider> deviceDetailProvider) {
    return new DocuByteViewModel_MembersInjector(deviceDetailProvider);
  }

  @Override
  public void injectMembers(DocuByteViewModel instance) {
    // The provider is queried on every call. Whether the same DeviceDetailProvider is reused
    // therefore depends on how it is bound.
    BaseViewModel_MembersInjector.injectDeviceDetail(instance, deviceDetailProvider.get());
  }
}

/*
 * Fills injectable members of a ContentDetailViewModel that already exists, instead of
 * constructing one. It sets the device detail member by delegating to
 * BaseViewModel_MembersInjector, the same call the factory makes right after construction.
 */
package com.brivitra.docubay.ui.contentDetail.viewmodel;

import com.brivitra.docubay.data.provider.DeviceDetailProvider;
import com.brivitra.docubay.utils.base.BaseViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ContentDetailViewModel_MembersInjector implements MembersInjector<ContentDetailViewModel> {
  private final Provider<DeviceDetailProvider> deviceDetailProvider;

  public ContentDetailViewModel_MembersInjector(
      Provider<DeviceDetailProvider> deviceDetailProvider) {
    this.deviceDetailProvider = deviceDetailProvider;
  }

  public static MembersInjector<ContentDetailViewModel> create(
      Provider<DeviceDetailProvider> deviceDetailProvider) {
    return new ContentDetailViewModel_MembersInjector(deviceDetailProvider);
  }

  @Override
  public void injectMembers(ContentDetailViewModel instance) {
    BaseViewModel_MembersInjector.injectDeviceDetail(instance, deviceDetailProvider.get());
  }
}

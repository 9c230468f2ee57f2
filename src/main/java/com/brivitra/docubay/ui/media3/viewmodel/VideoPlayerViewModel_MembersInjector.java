/*
 * Sets the DeviceDetailProvider member on an already constructed VideoPlayerViewModel by
 * delegating to BaseViewModel_MembersInjector. A value is fetched from the provider on each
 * injectMembers call, the same step VideoPlayerViewModel_Factory performs right after
 * construction.
 */
package com.brivitra.docubay.ui.media3.viewmodel;

import com.brivitra.docubay.data.provider.DeviceDetailProvider;
import com.brivitra.docubay.utils.base.BaseViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideoPlayerViewModel_MembersInjector implements MembersInjector<VideoPlayerViewModel> {
  private final Provider<DeviceDetailProvider> deviceDetailProvider;

  public VideoPlayerViewModel_MembersInjector(
      Provider<DeviceDetailProvider> deviceDetailProvider) {
    this.deviceDetailProvider = deviceDetailProvider;
  }

  public static MembersInjector<VideoPlayerViewModel> create(
      Provider<DeviceDetailProvider> deviceDetailProvider) {
    return new VideoPlayerViewModel_MembersInjector(deviceDetailProvider);
  }

  @Override
  public void injectMembers(VideoPlayerViewModel instance) {
    // The member is declared on BaseViewModel, so its setter is reused here instead of being
    // repeated per view model.
    BaseViewModel_MembersInjector.injectDeviceDetail(instance, deviceDetailProvider.get());
  }
}

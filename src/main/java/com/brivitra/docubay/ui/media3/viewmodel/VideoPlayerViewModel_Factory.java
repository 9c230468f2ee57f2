/*
 * Creates VideoPlayerViewModel instances in two steps: construct one with an AppDataManager, then
 * set the DeviceDetailProvider member that BaseViewModel declares. Both providers are queried on
 * every get, and each call constructs a new view model.
 */
package com.brivitra.docubay.ui.media3.viewmodel;

import com.brivitra.docubay.data.provider.DeviceDetailProvider;
import com.brivitra.docubay.data.remote.AppDataManager;
import com.brivitra.docubay.utils.base.BaseViewModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VideoPlayerViewModel_Factory implements Factory<VideoPlayerViewModel> {
  private final Provider<AppDataManager> appDataManagerProvider;

  private final Provider<DeviceDetailProvider> deviceDetailProvider;

  public VideoPlayerViewModel_Factory(Provider<AppDataManager> appDataManagerProvider,
      Provider<DeviceDetailProvider> deviceDetailProvider) {
    this.appDataManagerProvider = appDataManagerProvider;
    this.deviceDetailProvider = deviceDetailProvider;
  }

  @Override
  public VideoPlayerViewModel get() {
    VideoPlayerViewModel instance = newInstance(appDataManagerProvider.get());
    // The device detail is set only after the constructor returns, so the constructor itself
    // cannot rely on that member being present.
    BaseViewModel_MembersInjector.injectDeviceDetail(instance, deviceDetailProvider.get());
    return instance;
  }

  public static VideoPlayerViewModel_Factory create(
      Provider<AppDataManager> appDataManagerProvider,
      Provider<DeviceDetailProvider> deviceDetailProvider) {
    return new VideoPlayerViewModel_Factory(appDataManagerProvider, deviceDetailProvider);
  }

  /**
   * Constructs without member injection; a caller using this directly has to set the device detail
   * separately.
   */
  public static VideoPlayerViewModel newInstance(AppDataManager appDataManager) {
    return new VideoPlayerViewModel(appDataManager);
  }
}

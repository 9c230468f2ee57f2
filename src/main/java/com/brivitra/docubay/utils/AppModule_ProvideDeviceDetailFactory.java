/*
 * Supplies a DeviceDetailProvider to Dagger by passing the Application from applicationProvider to
 * AppModule.INSTANCE.provideDeviceDetail. get() resolves the Application on each call, and a null
 * from the module throws instead of reaching the caller.
 */
package com.brivitra.docubay.utils;

import android.app.Application;

import com.brivitra.docubay.data.provider.DeviceDetailProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideDeviceDetailFactory implements Factory<DeviceDetailProvider> {
  private final Provider<Application> applicationProvider;

  public AppModule_ProvideDeviceDetailFactory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public DeviceDetailProvider get() {
    return provideDeviceDetail(applicationProvider.get());
  }

  public static AppModule_ProvideDeviceDetailFactory create(
      Provider<Application> applicationProvider) {
    return new AppModule_ProvideDeviceDetailFactory(applicationProvider);
  }

  /**
   * Static so that code already holding an Application can call it directly without going through
   * a provider.
   */
  public static DeviceDetailProvider provideDeviceDetail(Application application) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideDeviceDetail(application));
  }
}

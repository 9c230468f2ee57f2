package com.brivitra.docubay.utils;

import android.app.Application;

import androidx.annotation.CallSuper;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Base of the @HiltAndroidApp application: creates the application's component on first use and
 * injects MyApplication's members before its onCreate body runs.
 */
public abstract class Hilt_MyApplication extends Application {
  /**
   * volatile lets the double-checked lock hand other threads a fully built component.
   */
  private volatile AppComponent component;

  private boolean injected = false;

  public final AppComponent generatedComponent() {
    // Double-checked, so screens on other threads share the one component.
    if (component == null) {
      synchronized (this) {
        if (component == null) {
          component = new AppComponent(this);
        }
      }
    }
    return component;
  }

  @CallSuper
  @Override
  public void onCreate() {
    // Injection comes first, so MyApplication's fields are set before any of its onCreate code
    // reads them.
    hiltInternalInject();
    super.onCreate();
  }

  protected void hiltInternalInject() {
    // The flag turns later calls into no-ops, so members are injected once.
    if (!injected) {
      injected = true;
      generatedComponent().injectMyApplication(UnsafeCasts.<MyApplication>unsafeCast(this));
    }
  }
}

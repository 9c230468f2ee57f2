/*
 * Implements the TrackingWorker assisted factory by passing WorkManager's context and parameters
 * to TrackingWorker_Factory, which adds the repository and constructs the worker.
 */
package com.brivitra.docubay.ui.media3.util;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class TrackingWorker_AssistedFactory_Impl implements TrackingWorker_AssistedFactory {
  private final TrackingWorker_Factory delegateFactory;

  TrackingWorker_AssistedFactory_Impl(TrackingWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public TrackingWorker create(Context context, WorkerParameters params) {
    return delegateFactory.get(context, params);
  }

  /**
   * InstanceFactory hands back this one wrapper on every get, so a single factory object serves
   * every worker run.
   */
  public static Provider<TrackingWorker_AssistedFactory> create(
      TrackingWorker_Factory delegateFactory) {
    return InstanceFactory.create(new TrackingWorker_AssistedFactory_Impl(delegateFactory));
  }
}

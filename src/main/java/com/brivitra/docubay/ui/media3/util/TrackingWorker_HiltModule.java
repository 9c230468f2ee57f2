/*
 * Registers the TrackingWorker assisted factory in a map keyed by the worker's fully qualified
 * class name.
 */
package com.brivitra.docubay.ui.media3.util;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface TrackingWorker_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.brivitra.docubay.ui.media3.util.TrackingWorker")
  WorkerAssistedFactory<? extends ListenableWorker> bind(
      TrackingWorker_AssistedFactory factory);
}

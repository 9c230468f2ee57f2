/*
 * Marks the factory that builds TrackingWorker from WorkManager's context and worker parameters.
 */
package com.brivitra.docubay.ui.media3.util;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface TrackingWorker_AssistedFactory extends WorkerAssistedFactory<TrackingWorker> {
}

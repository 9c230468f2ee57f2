/*
 * Builds TrackingWorker objects by joining per-run context and parameters with a RemoteRepository
 * taken from a provider. The get method resolves the repository on each call, while newInstance
 * takes an explicit repository and skips the provider.
 */
package com.brivitra.docubay.ui.media3.util;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.brivitra.docubay.data.remote.RemoteRepository;

import javax.inject.Provider;

public final class TrackingWorker_Factory {
  private final Provider<RemoteRepository> repositoryProvider;

  public TrackingWorker_Factory(Provider<RemoteRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public TrackingWorker get(Context context, WorkerParameters params) {
    // The repository is requested per worker rather than at factory construction, so whether runs
    // share one repository depends on how its provider is scoped.
    return newInstance(context, params, repositoryProvider.get());
  }

  public static TrackingWorker_Factory create(Provider<RemoteRepository> repositoryProvider) {
    return new TrackingWorker_Factory(repositoryProvider);
  }

  public static TrackingWorker newInstance(Context context, WorkerParameters params,
      RemoteRepository repository) {
    return new TrackingWorker(context, params, repository);
  }
}

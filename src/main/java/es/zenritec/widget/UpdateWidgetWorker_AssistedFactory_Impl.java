package es.zenritec.widget;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import dagger.internal.DaggerGenerated;

/**
 * Dagger implementation of UpdateWidgetWorker_AssistedFactory; create takes the worker's run-time
 * Context and parameters.
 */
@DaggerGenerated
public final class UpdateWidgetWorker_AssistedFactory_Impl implements UpdateWidgetWorker_AssistedFactory {
  @Override
  public final ListenableWorker create(Context context, WorkerParameters workerParameters) {
    throw null;
  }
}

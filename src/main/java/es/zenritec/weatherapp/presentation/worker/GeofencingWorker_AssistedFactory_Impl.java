package es.zenritec.weatherapp.presentation.worker;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class GeofencingWorker_AssistedFactory_Impl implements GeofencingWorker_AssistedFactory {
  @Override
  public final GeofencingWorker create(Context appContext, WorkerParameters workerParams) {
    throw null;
  }
}

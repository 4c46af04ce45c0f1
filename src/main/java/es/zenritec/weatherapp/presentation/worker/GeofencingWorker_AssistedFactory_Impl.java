/*
 * Implements the worker's assisted factory by delegating to GeofencingWorker_Factory, which takes
 * the runtime context and parameters and then fills the injected fields.
 */
package es.zenritec.weatherapp.presentation.worker;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

@DaggerGenerated
public final class GeofencingWorker_AssistedFactory_Impl implements GeofencingWorker_AssistedFactory {
  private final GeofencingWorker_Factory delegateFactory;

  GeofencingWorker_AssistedFactory_Impl(GeofencingWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public final GeofencingWorker create(Context appContext, WorkerParameters workerParams) {
    return delegateFactory.get(appContext, workerParams);
  }

  /**
   * Both static creators wrap a single new implementation in an InstanceFactory, so the returned
   * provider hands back that same object on every get. The two creators differ only in the
   * provider type they return.
   */
  public static javax.inject.Provider<GeofencingWorker_AssistedFactory> create(GeofencingWorker_Factory delegateFactory) {
    return InstanceFactory.create(new GeofencingWorker_AssistedFactory_Impl(delegateFactory));
  }

  public static Provider<GeofencingWorker_AssistedFactory> createFactoryProvider(GeofencingWorker_Factory delegateFactory) {
    return InstanceFactory.create(new GeofencingWorker_AssistedFactory_Impl(delegateFactory));
  }
}

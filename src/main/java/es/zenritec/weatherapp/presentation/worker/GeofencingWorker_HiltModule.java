/*
 * Registers the worker's assisted factory in the WorkerAssistedFactory map of the singleton
 * component, keyed by the worker's fully qualified class name.
 */
package es.zenritec.weatherapp.presentation.worker;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;
import dagger.Binds;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
@InstallIn(SingletonComponent.class)
@OriginatingElement(topLevelClass = GeofencingWorker.class)
public interface GeofencingWorker_HiltModule {
  /**
   * The key string must stay equal to GeofencingWorker's class name; otherwise a lookup by that
   * name finds no factory.
   */
  @Binds
  @IntoMap
  @StringKey("es.zenritec.weatherapp.presentation.worker.GeofencingWorker")
  WorkerAssistedFactory<? extends ListenableWorker> bind(GeofencingWorker_AssistedFactory factory);
}

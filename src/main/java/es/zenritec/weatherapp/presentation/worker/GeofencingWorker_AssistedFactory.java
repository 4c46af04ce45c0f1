/*
 * Assisted factory through which a WorkerAssistedFactory map entry creates a GeofencingWorker from
 * runtime worker arguments.
 */
package es.zenritec.weatherapp.presentation.worker;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface GeofencingWorker_AssistedFactory extends WorkerAssistedFactory<GeofencingWorker> {
}

/*
 * Assisted factory type that Dagger implements to build UpdateWidgetWorker from runtime arguments.
 */
package es.zenritec.widget;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

@AssistedFactory
public abstract interface UpdateWidgetWorker_AssistedFactory extends WorkerAssistedFactory<UpdateWidgetWorker>
{
}

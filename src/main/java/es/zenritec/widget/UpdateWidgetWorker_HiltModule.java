/*
 * Registers the UpdateWidgetWorker assisted factory in the singleton component's map of worker
 * factories.
 */
package es.zenritec.widget;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;
import dagger.Binds;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
@InstallIn({SingletonComponent.class})
@OriginatingElement(
    topLevelClass = UpdateWidgetWorker.class
)
public abstract interface UpdateWidgetWorker_HiltModule
{
  @Binds
  @IntoMap
  @StringKey("es.zenritec.widget.UpdateWidgetWorker")
  WorkerAssistedFactory<? extends ListenableWorker> bind(UpdateWidgetWorker_AssistedFactory factory);
}

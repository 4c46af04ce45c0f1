package es.zenritec.widget;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

/**
 * Dagger module for UpdateWidgetWorker, installed in the application-wide SingletonComponent.
 */
@dagger.Module
@InstallIn({SingletonComponent.class})
@OriginatingElement(
    topLevelClass = UpdateWidgetWorker.class
)
public abstract interface UpdateWidgetWorker_HiltModule
{
}

package es.zenritec.weatherapp.presentation.view.widget;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * The activity component implements this entry point to inject WidgetConfigFiveByTwoActivity's
 * members.
 */
@InstallIn
@OriginatingElement
@GeneratedEntryPoint
public interface WidgetConfigFiveByTwoActivity_GeneratedInjector {
    void inject(WidgetConfigFiveByTwoActivity widgetConfigFiveByTwoActivity);
}

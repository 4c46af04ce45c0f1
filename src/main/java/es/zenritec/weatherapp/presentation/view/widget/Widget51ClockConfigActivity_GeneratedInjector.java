package es.zenritec.weatherapp.presentation.view.widget;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * The activity component implements this entry point to inject Widget51ClockConfigActivity's
 * members.
 */
@InstallIn
@OriginatingElement
@GeneratedEntryPoint
public interface Widget51ClockConfigActivity_GeneratedInjector {
    void inject(Widget51ClockConfigActivity widget51ClockConfigActivity);
}

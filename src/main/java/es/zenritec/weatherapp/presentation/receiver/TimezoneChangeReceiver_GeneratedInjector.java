/*
 * Singleton-component entry point. Hilt_TimezoneChangeReceiver casts the component from the
 * Context to this type and calls inject to fill a TimezoneChangeReceiver's fields.
 */
package es.zenritec.weatherapp.presentation.receiver;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({SingletonComponent.class})
@OriginatingElement(topLevelClass = TimezoneChangeReceiver.class)
@GeneratedEntryPoint
public interface TimezoneChangeReceiver_GeneratedInjector {
    void inject(TimezoneChangeReceiver timezoneChangeReceiver);
}

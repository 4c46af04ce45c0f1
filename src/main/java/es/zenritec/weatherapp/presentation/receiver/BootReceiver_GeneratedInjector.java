/*
 * Singleton-component entry point. Hilt_BootReceiver gets the component from a Context and casts
 * it to this interface, so it can inject a BootReceiver's fields.
 */
package es.zenritec.weatherapp.presentation.receiver;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({SingletonComponent.class})
@OriginatingElement(topLevelClass = BootReceiver.class)
@GeneratedEntryPoint
public interface BootReceiver_GeneratedInjector {
    void inject(BootReceiver bootReceiver);
}

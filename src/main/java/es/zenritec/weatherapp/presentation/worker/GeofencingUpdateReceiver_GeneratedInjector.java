/*
 * Singleton-component entry point. Hilt_GeofencingUpdateReceiver casts the component returned by
 * BroadcastReceiverComponentManager to this type before injecting a GeofencingUpdateReceiver on
 * its first broadcast.
 */
package es.zenritec.weatherapp.presentation.worker;

import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(SingletonComponent.class)
@GeneratedEntryPoint
@OriginatingElement(topLevelClass = GeofencingUpdateReceiver.class)
public interface GeofencingUpdateReceiver_GeneratedInjector {
  void injectGeofencingUpdateReceiver(GeofencingUpdateReceiver geofencingUpdateReceiver);
}

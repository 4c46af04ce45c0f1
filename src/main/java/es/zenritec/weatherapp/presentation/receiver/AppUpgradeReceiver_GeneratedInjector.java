/*
 * Entry point installed in the singleton component. Hilt_AppUpgradeReceiver casts that component
 * to this interface and calls inject to fill an AppUpgradeReceiver's fields.
 */
package es.zenritec.weatherapp.presentation.receiver;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({SingletonComponent.class})
@OriginatingElement(topLevelClass = AppUpgradeReceiver.class)
@GeneratedEntryPoint
public interface AppUpgradeReceiver_GeneratedInjector {
    void inject(AppUpgradeReceiver appUpgradeReceiver);
}

/*
 * Entry point in the singleton component. Hilt_LocaleChangedReceiver casts the component obtained
 * from the broadcast's Context to this interface and uses it to inject a LocaleChangedReceiver.
 */
package es.zenritec.weatherapp.presentation.receiver;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({SingletonComponent.class})
@OriginatingElement(topLevelClass = LocaleChangedReceiver.class)
@GeneratedEntryPoint
public interface LocaleChangedReceiver_GeneratedInjector {
    void inject(LocaleChangedReceiver localeChangedReceiver);
}

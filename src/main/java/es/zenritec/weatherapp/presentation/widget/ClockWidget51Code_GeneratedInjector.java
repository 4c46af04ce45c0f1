/*
 * Entry point in the singleton component: Hilt_ClockWidget51Code casts its component to this type
 * so that the one method can fill a ClockWidget51Code's injected members.
 */
package es.zenritec.weatherapp.presentation.widget;

import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(SingletonComponent.class)
@GeneratedEntryPoint
@OriginatingElement(topLevelClass = ClockWidget51Code.class)
public interface ClockWidget51Code_GeneratedInjector {
  void injectClockWidget51Code(ClockWidget51Code clockWidget51Code);
}

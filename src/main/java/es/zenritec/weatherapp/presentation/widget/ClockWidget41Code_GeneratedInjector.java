/*
 * Entry point in the singleton component: Hilt_ClockWidget41Code casts its component to this type
 * so that the one method can fill a ClockWidget41Code's injected members.
 */
package es.zenritec.weatherapp.presentation.widget;

import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(SingletonComponent.class)
@GeneratedEntryPoint
@OriginatingElement(topLevelClass = ClockWidget41Code.class)
public interface ClockWidget41Code_GeneratedInjector {
  void injectClockWidget41Code(ClockWidget41Code clockWidget41Code);
}

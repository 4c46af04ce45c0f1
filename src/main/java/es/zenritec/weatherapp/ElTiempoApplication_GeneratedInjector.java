/*
 * Hilt entry point installed in the singleton component, whose injectApplication method injects
 * ElTiempoApplication's members; @OriginatingElement ties it to that application class.
 */
package es.zenritec.weatherapp;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ElTiempoApplication.class
)
@GeneratedEntryPoint
@InstallIn(SingletonComponent.class)
public interface ElTiempoApplication_GeneratedInjector {
  void injectApplication(ElTiempoApplication application);
}

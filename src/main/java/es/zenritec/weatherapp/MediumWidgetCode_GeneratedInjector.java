/*
 * Entry point with one injection method for MediumWidgetCode, installed in the root component.
 * SingletonC implements it, which lets Hilt_MediumWidgetCode cast the component and call that
 * method.
 */
package es.zenritec.weatherapp;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MediumWidgetCode.class
)
@GeneratedEntryPoint
@InstallIn(SingletonComponent.class)
public interface MediumWidgetCode_GeneratedInjector {
  void injectMediumWidgetCode(MediumWidgetCode mediumWidgetCode);
}

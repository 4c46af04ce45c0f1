/*
 * Declares the entry point that the singleton component uses to fill the injected fields of a
 * WidgetCode instance.
 */
package es.zenritec.weatherapp;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = WidgetCode.class
)
public interface WidgetCode_GeneratedInjector {
  void injectWidgetCode(WidgetCode widgetCode);
}

/*
 * Singleton-component entry point. Hilt_WidgetMediumLightCode casts the generated component to
 * this interface to inject a WidgetMediumLightCode receiver.
 */
package es.zenritec.widget;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn({SingletonComponent.class})
@OriginatingElement(
    topLevelClass = WidgetMediumLightCode.class
)
public abstract interface WidgetMediumLightCode_GeneratedInjector
{
  public abstract void inject(WidgetMediumLightCode paramWidgetMediumLightCode);
}

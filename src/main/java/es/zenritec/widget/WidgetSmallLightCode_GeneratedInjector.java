/*
 * Singleton-component entry point. Hilt_WidgetSmallLightCode casts the generated component to this
 * interface to inject a WidgetSmallLightCode receiver.
 */
package es.zenritec.widget;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn({SingletonComponent.class})
@OriginatingElement(
    topLevelClass = WidgetSmallLightCode.class
)
public abstract interface WidgetSmallLightCode_GeneratedInjector
{
  public abstract void inject(WidgetSmallLightCode paramWidgetSmallLightCode);
}

/*
 * Entry point in the singleton component: Hilt_MiniWidgetCode casts its component to this type so
 * that the one method can fill a MiniWidgetCode's injected members.
 */
package es.zenritec.weatherapp.presentation.widget;

import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(SingletonComponent.class)
@GeneratedEntryPoint
@OriginatingElement(topLevelClass = MiniWidgetCode.class)
public interface MiniWidgetCode_GeneratedInjector {
  void injectMiniWidgetCode(MiniWidgetCode miniWidgetCode);
}

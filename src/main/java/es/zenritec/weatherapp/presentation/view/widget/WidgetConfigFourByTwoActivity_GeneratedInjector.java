/*
 * Hilt entry point installed in the activity component; casting that component to this interface
 * and calling inject fills a WidgetConfigFourByTwoActivity's injected fields.
 */
package es.zenritec.weatherapp.presentation.view.widget;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = WidgetConfigFourByTwoActivity.class)
@GeneratedEntryPoint
public interface WidgetConfigFourByTwoActivity_GeneratedInjector {
    void inject(WidgetConfigFourByTwoActivity widgetConfigFourByTwoActivity);
}

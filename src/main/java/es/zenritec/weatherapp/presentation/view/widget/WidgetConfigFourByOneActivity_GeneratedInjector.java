/*
 * Hilt entry point installed in the activity component; casting that component to this interface
 * and calling inject fills a WidgetConfigFourByOneActivity's injected fields.
 */
package es.zenritec.weatherapp.presentation.view.widget;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = WidgetConfigFourByOneActivity.class)
@GeneratedEntryPoint
public interface WidgetConfigFourByOneActivity_GeneratedInjector {
    void inject(WidgetConfigFourByOneActivity widgetConfigFourByOneActivity);
}

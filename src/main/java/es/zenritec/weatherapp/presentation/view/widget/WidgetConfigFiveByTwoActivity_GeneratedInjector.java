/*
 * Hilt entry point installed in the activity component; casting that component to this interface
 * and calling inject fills a WidgetConfigFiveByTwoActivity's injected fields.
 */
package es.zenritec.weatherapp.presentation.view.widget;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = WidgetConfigFiveByTwoActivity.class)
@GeneratedEntryPoint
public interface WidgetConfigFiveByTwoActivity_GeneratedInjector {
    void inject(WidgetConfigFiveByTwoActivity widgetConfigFiveByTwoActivity);
}

/*
 * Hilt entry point in the activity component; WidgetV3MiniConfigInjectionListener casts the
 * component to this interface and calls inject once per activity instance.
 */
package es.zenritec.weatherapp.presentation.view.widget;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = WidgetV3MiniConfigActivity.class)
@GeneratedEntryPoint
public interface WidgetV3MiniConfigActivity_GeneratedInjector {
    void inject(WidgetV3MiniConfigActivity widgetV3MiniConfigActivity);
}

/*
 * Hilt entry point installed in the fragment component; casting that component to this interface
 * and calling inject fills a WidgetConfigFragment's injected fields.
 */
package es.zenritec.weatherapp.presentation.view.widget;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = WidgetConfigFragment.class)
@GeneratedEntryPoint
public interface WidgetConfigFragment_GeneratedInjector {
    void inject(WidgetConfigFragment widgetConfigFragment);
}

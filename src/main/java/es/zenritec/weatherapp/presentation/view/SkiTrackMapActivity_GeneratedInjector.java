/*
 * A Hilt entry point installed in the activity component. Its single method lets that component
 * fill the injected fields of a given SkiTrackMapActivity.
 */
package es.zenritec.weatherapp.presentation.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = SkiTrackMapActivity.class
)
public interface SkiTrackMapActivity_GeneratedInjector {
  void injectSkiTrackMapActivity(SkiTrackMapActivity skiTrackMapActivity);
}

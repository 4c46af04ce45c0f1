/*
 * A Hilt entry point installed in the activity component. Its single method lets that component
 * fill the injected fields of a given MeteogramActivity.
 */
package es.zenritec.weatherapp.presentation.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = MeteogramActivity.class
)
public interface MeteogramActivity_GeneratedInjector {
  void injectMeteogramActivity(MeteogramActivity meteogramActivity);
}

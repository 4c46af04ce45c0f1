/*
 * Entry point Hilt installs in the activity component; Hilt_DebugActivity$1 casts the generated
 * component to it and calls injectDebugActivity once.
 */
package es.zenritec.weatherapp.presentation.debug;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = DebugActivity.class
)
@GeneratedEntryPoint
public interface DebugActivity_GeneratedInjector {
  void injectDebugActivity(DebugActivity debugActivity);
}

/*
 * Injection entry point installed in the activity component; Hilt_SplashActivity casts its
 * component to this type and calls inject once to fill SplashActivity's injected members.
 */
package es.zenritec.weatherapp.presentation.view.splash;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@GeneratedEntryPoint
@OriginatingElement(topLevelClass = SplashActivity.class)
public interface SplashActivity_GeneratedInjector {
    void inject(SplashActivity splashActivity);
}

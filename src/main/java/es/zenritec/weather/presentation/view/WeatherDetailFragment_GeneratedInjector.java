/*
 * Lets a fragment-level Hilt component inject WeatherDetailFragment; Hilt_WeatherDetailFragment
 * casts its component to this type on the first attach and calls inject once.
 */
package es.zenritec.weather.presentation.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

// Entry point that injects the members of WeatherDetailFragment.
@OriginatingElement(
    topLevelClass = WeatherDetailFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface WeatherDetailFragment_GeneratedInjector {
  void inject(WeatherDetailFragment fragment);
}

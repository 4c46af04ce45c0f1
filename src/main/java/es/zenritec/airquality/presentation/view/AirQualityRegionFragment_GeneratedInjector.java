/*
 * Hilt entry point in the fragment component. Hilt_AirQualityRegionFragment casts its generated
 * component to this type and calls inject once in onAttach.
 */
package es.zenritec.airquality.presentation.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AirQualityRegionFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AirQualityRegionFragment_GeneratedInjector {
  void inject(AirQualityRegionFragment airQualityRegionFragment);
}

/*
 * A Hilt entry point on the fragment component. Hilt_AirQualityPoiFragment casts its component to
 * this type and calls injectPoiFragment on first attach to inject the fragment.
 */
package es.zenritec.airquality.presentation.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Generated entry point.
 */
@OriginatingElement(
    topLevelClass = AirQualityPoiFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AirQualityPoiFragment_GeneratedInjector {
  void injectPoiFragment(AirQualityPoiFragment airQualityPoiFragment);
}

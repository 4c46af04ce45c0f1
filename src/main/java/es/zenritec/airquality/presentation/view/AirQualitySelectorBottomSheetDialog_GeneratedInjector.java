/*
 * A Hilt entry point on the fragment component. Hilt_AirQualitySelectorBottomSheetDialog casts its
 * component to this type and calls injectSelectorBottomSheetDialog on first attach, so injection
 * runs once per dialog instance.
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
    topLevelClass = AirQualitySelectorBottomSheetDialog.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AirQualitySelectorBottomSheetDialog_GeneratedInjector {
  void injectSelectorBottomSheetDialog(
      AirQualitySelectorBottomSheetDialog airQualitySelectorBottomSheetDialog);
}

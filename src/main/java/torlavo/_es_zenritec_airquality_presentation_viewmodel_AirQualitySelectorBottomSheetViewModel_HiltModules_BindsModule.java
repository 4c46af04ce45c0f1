package torlavo;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Marker Hilt collects to register AirQualitySelectorBottomSheetViewModel's binds module; holds no
 * code.
 */
@AggregatedDeps
public class _es_zenritec_airquality_presentation_viewmodel_AirQualitySelectorBottomSheetViewModel_HiltModules_BindsModule {}

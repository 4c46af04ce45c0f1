/*
 * Records for Hilt's aggregation that AirQualitySelectorBottomSheetViewModel's KeyModule is
 * installed in the activity-retained component, read at build time.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
        components = "dagger.hilt.android.components.ActivityRetainedComponent",
        modules = "es.zenritec.airquality.presentation.viewmodel.AirQualitySelectorBottomSheetViewModel_HiltModules.KeyModule"
)
public class _es_zenritec_airquality_presentation_viewmodel_AirQualitySelectorBottomSheetViewModel_HiltModules_KeyModule {}

/*
 * Records for Hilt's aggregation that AirQualityPoiViewModel's BindsModule is installed in the
 * view model component, read at build time.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
        components = "dagger.hilt.android.components.ViewModelComponent",
        modules = "es.zenritec.airquality.presentation.viewmodel.AirQualityPoiViewModel_HiltModules.BindsModule"
)
public class _es_zenritec_airquality_presentation_viewmodel_AirQualityPoiViewModel_HiltModules_BindsModule {}

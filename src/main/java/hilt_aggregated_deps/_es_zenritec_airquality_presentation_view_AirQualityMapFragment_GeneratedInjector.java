/*
 * Records for Hilt's aggregation that the AirQualityMapFragment generated injector is an entry
 * point of the fragment component.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
        components = "dagger.hilt.android.components.FragmentComponent",
        entryPoints = "es.zenritec.airquality.presentation.view.AirQualityMapFragment_GeneratedInjector"
)
public class _es_zenritec_airquality_presentation_view_AirQualityMapFragment_GeneratedInjector {}

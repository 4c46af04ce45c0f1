/*
 * Records for Hilt's aggregation that the NavigationFragment generated injector is an entry point
 * of the fragment component.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
        components = "dagger.hilt.android.components.FragmentComponent",
        entryPoints = "es.zenritec.coretemp.presentation.view.NavigationFragment_GeneratedInjector"
)
public class _es_zenritec_coretemp_presentation_view_NavigationFragment_GeneratedInjector {}

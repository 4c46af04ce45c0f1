/*
 * Records for Hilt's aggregation that the CoastListFragment generated injector is an entry point
 * of the fragment component, read at build time.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
        components = "dagger.hilt.android.components.FragmentComponent",
        entryPoints = "es.zenritec.coasts.presentation.feature.list.CoastListFragment_GeneratedInjector"
)
public class _es_zenritec_coasts_presentation_feature_list_CoastListFragment_GeneratedInjector {}

/*
 * Records for Hilt's aggregation that the BeachesFragment generated injector is an entry point of
 * the fragment component.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
        components = "dagger.hilt.android.components.FragmentComponent",
        entryPoints = "es.zenritec.beaches.presentation.BeachesFragment_GeneratedInjector"
)
public class _es_zenritec_beaches_presentation_BeachesFragment_GeneratedInjector {}

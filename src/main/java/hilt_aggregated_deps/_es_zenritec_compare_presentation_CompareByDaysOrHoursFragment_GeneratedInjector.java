/*
 * Records for Hilt's aggregation that the CompareByDaysOrHoursFragment generated injector is an
 * entry point of the fragment component at build time.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
        components = "dagger.hilt.android.components.FragmentComponent",
        entryPoints = "es.zenritec.compare.presentation.CompareByDaysOrHoursFragment_GeneratedInjector"
)
public class _es_zenritec_compare_presentation_CompareByDaysOrHoursFragment_GeneratedInjector {}

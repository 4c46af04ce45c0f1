/*
 * Records for Hilt's aggregation that CompareSelectorViewModel's KeyModule is installed in the
 * activity-retained component, read at build time.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
        components = "dagger.hilt.android.components.ActivityRetainedComponent",
        modules = "es.zenritec.compare.presentation.CompareSelectorViewModel_HiltModules.KeyModule"
)
public class _es_zenritec_compare_presentation_CompareSelectorViewModel_HiltModules_KeyModule {}

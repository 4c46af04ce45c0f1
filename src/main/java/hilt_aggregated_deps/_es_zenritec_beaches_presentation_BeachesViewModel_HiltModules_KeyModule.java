/*
 * Records for Hilt's aggregation that BeachesViewModel's KeyModule is installed in the
 * activity-retained component at build time.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
        components = "dagger.hilt.android.components.ActivityRetainedComponent",
        modules = "es.zenritec.beaches.presentation.BeachesViewModel_HiltModules.KeyModule"
)
public class _es_zenritec_beaches_presentation_BeachesViewModel_HiltModules_KeyModule {}

/*
 * Records for Hilt's aggregation that CoastListViewModel's KeyModule is installed in the
 * activity-retained component, read at build time.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
        components = "dagger.hilt.android.components.ActivityRetainedComponent",
        modules = "es.zenritec.coasts.presentation.feature.list.CoastListViewModel_HiltModules.KeyModule"
)
public class _es_zenritec_coasts_presentation_feature_list_CoastListViewModel_HiltModules_KeyModule {}

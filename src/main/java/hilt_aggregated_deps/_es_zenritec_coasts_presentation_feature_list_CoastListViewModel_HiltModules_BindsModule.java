/*
 * Records for Hilt's aggregation that CoastListViewModel's BindsModule is installed in the view
 * model component, read at build time.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
        components = "dagger.hilt.android.components.ViewModelComponent",
        modules = "es.zenritec.coasts.presentation.feature.list.CoastListViewModel_HiltModules.BindsModule"
)
public class _es_zenritec_coasts_presentation_feature_list_CoastListViewModel_HiltModules_BindsModule {}

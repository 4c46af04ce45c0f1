/*
 * Records for Hilt's aggregation that BeachInfoViewModel's BindsModule is installed in the view
 * model component at build time.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
        components = "dagger.hilt.android.components.ViewModelComponent",
        modules = "es.zenritec.beaches.presentation.BeachInfoViewModel_HiltModules.BindsModule"
)
public class _es_zenritec_beaches_presentation_BeachInfoViewModel_HiltModules_BindsModule {}

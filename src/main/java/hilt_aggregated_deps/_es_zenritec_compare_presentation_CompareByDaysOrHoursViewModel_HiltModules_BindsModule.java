/*
 * Records for Hilt's aggregation that CompareByDaysOrHoursViewModel's BindsModule is installed in
 * the view model component, read at build time.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
        components = "dagger.hilt.android.components.ViewModelComponent",
        modules = "es.zenritec.compare.presentation.CompareByDaysOrHoursViewModel_HiltModules.BindsModule"
)
public class _es_zenritec_compare_presentation_CompareByDaysOrHoursViewModel_HiltModules_BindsModule {}

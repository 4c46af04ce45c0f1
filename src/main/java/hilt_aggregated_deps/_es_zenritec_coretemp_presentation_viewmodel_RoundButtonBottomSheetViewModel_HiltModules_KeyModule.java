/*
 * Records for Hilt's aggregation that RoundButtonBottomSheetViewModel's KeyModule is installed in
 * the activity-retained component, read at build time.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
        components = "dagger.hilt.android.components.ActivityRetainedComponent",
        modules = "es.zenritec.coretemp.presentation.viewmodel.RoundButtonBottomSheetViewModel_HiltModules.KeyModule"
)
public class _es_zenritec_coretemp_presentation_viewmodel_RoundButtonBottomSheetViewModel_HiltModules_KeyModule {}

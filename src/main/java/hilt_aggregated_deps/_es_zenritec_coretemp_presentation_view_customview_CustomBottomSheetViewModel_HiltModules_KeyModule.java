/*
 * Records for Hilt's aggregation that CustomBottomSheetViewModel's KeyModule is installed in the
 * activity-retained component, read at build time.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
        components = "dagger.hilt.android.components.ActivityRetainedComponent",
        modules = "es.zenritec.coretemp.presentation.view.customview.CustomBottomSheetViewModel_HiltModules.KeyModule"
)
public class _es_zenritec_coretemp_presentation_view_customview_CustomBottomSheetViewModel_HiltModules_KeyModule {}

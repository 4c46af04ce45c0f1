/*
 * Records for Hilt's aggregation that CustomBottomSheetViewModel's BindsModule is installed in the
 * view model component, read at build time.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
        components = "dagger.hilt.android.components.ViewModelComponent",
        modules = "es.zenritec.coretemp.presentation.view.customview.CustomBottomSheetViewModel_HiltModules.BindsModule"
)
public class _es_zenritec_coretemp_presentation_view_customview_CustomBottomSheetViewModel_HiltModules_BindsModule {}

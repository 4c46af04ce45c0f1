/*
 * Records for Hilt's aggregation that LegendViewModel's BindsModule is installed in the view model
 * component, read at build time.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
        components = "dagger.hilt.android.components.ViewModelComponent",
        modules = "es.zenritec.coretemp.presentation.viewmodel.feature.legend.LegendViewModel_HiltModules.BindsModule"
)
public class _es_zenritec_coretemp_presentation_viewmodel_feature_legend_LegendViewModel_HiltModules_BindsModule {}

/*
 * Records for Hilt's aggregation that the RoundButtonBottomSheetDialog generated injector is an
 * entry point of the fragment component, read at build time.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
        components = "dagger.hilt.android.components.FragmentComponent",
        entryPoints = "es.zenritec.coretemp.presentation.view.feature.sortdialog.RoundButtonBottomSheetDialog_GeneratedInjector"
)
public class _es_zenritec_coretemp_presentation_view_feature_sortdialog_RoundButtonBottomSheetDialog_GeneratedInjector {}

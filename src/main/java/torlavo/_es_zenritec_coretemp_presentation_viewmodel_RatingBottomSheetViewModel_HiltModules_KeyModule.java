package torlavo;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Marker Hilt collects to register RatingBottomSheetViewModel's key module; holds no code.
 */
@AggregatedDeps
public class _es_zenritec_coretemp_presentation_viewmodel_RatingBottomSheetViewModel_HiltModules_KeyModule {}

package torlavo;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Marker Hilt collects to register CoastListViewModel's key module; holds no code.
 */
@AggregatedDeps
public class _es_zenritec_coasts_presentation_feature_list_CoastListViewModel_HiltModules_KeyModule {}

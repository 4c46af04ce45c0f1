package torlavo;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Marker Hilt collects to register BeachInfoViewModel's key module; holds no code.
 */
@AggregatedDeps
public class _es_zenritec_beaches_presentation_BeachInfoViewModel_HiltModules_KeyModule {}

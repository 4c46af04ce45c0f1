package torlavo;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Marker Hilt collects to register CompareByDaysOrHoursViewModel's binds module; holds no code.
 */
@AggregatedDeps
public class _es_zenritec_compare_presentation_CompareByDaysOrHoursViewModel_HiltModules_BindsModule {}

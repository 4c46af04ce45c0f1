package torlavo;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Marker Hilt collects to register NavigationFragment's injector; holds no code.
 */
@AggregatedDeps
public class _es_zenritec_coretemp_presentation_view_NavigationFragment_GeneratedInjector {}

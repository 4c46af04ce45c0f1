/*
 * Records for Hilt's aggregation that TTSManagerEntryPoint is an entry point of the singleton
 * component.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
        components = "dagger.hilt.components.SingletonComponent",
        entryPoints = "es.zenritec.coretemp.di.TTSManagerEntryPoint"
)
public class _es_zenritec_coretemp_di_TTSManagerEntryPoint {}

package es.zenritec.weather.data.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger-generated factory through which WeatherSegmentRepository is requested from the graph.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WeatherSegmentRepository_Factory implements Factory<WeatherSegmentRepository> {
  @Override
  public WeatherSegmentRepository get() {
    throw null;
  }
}

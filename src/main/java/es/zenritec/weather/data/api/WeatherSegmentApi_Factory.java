package es.zenritec.weather.data.api;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger-generated factory through which WeatherSegmentApi is requested from the graph.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WeatherSegmentApi_Factory implements Factory<WeatherSegmentApi> {
  @Override
  public WeatherSegmentApi get() {
    throw null;
  }
}

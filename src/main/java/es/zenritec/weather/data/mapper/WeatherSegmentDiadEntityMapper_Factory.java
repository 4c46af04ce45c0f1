/*
 * Supplies WeatherSegmentDiadEntityMapper to Dagger without dependencies; since no scope is
 * declared, every get() returns a new mapper from the no-argument constructor.
 */
package es.zenritec.weather.data.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WeatherSegmentDiadEntityMapper_Factory implements Factory<WeatherSegmentDiadEntityMapper> {
  @Override
  public WeatherSegmentDiadEntityMapper get() {
    return new WeatherSegmentDiadEntityMapper();
  }

  public static final class InstanceHolder {
  }
}

/*
 * Supplies WeatherSegmentEntityMapper to Dagger. get() takes no dependencies and constructs a new
 * mapper on every call, so no instance is cached here.
 */
package es.zenritec.weather.data.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WeatherSegmentEntityMapper_Factory implements Factory<WeatherSegmentEntityMapper> {
  @Override
  public WeatherSegmentEntityMapper get() {
    return new WeatherSegmentEntityMapper();
  }

  public static final class InstanceHolder {
  }
}

/*
 * Supplies WeatherSegmentDbMapper to Dagger with no dependencies; because no scope is declared,
 * every get() builds a new mapper with the no-argument constructor.
 */
package es.zenritec.storage.data.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WeatherSegmentDbMapper_Factory implements Factory<WeatherSegmentDbMapper> {
  @Override
  public WeatherSegmentDbMapper get() {
    return new WeatherSegmentDbMapper();
  }

  public static final class InstanceHolder {
  }
}

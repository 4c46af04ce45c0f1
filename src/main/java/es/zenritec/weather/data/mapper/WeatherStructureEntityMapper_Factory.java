/*
 * Supplies WeatherStructureEntityMapper to Dagger without dependencies; with no scope declared,
 * each get() returns a fresh mapper from the no-argument constructor.
 */
package es.zenritec.weather.data.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WeatherStructureEntityMapper_Factory implements Factory<WeatherStructureEntityMapper> {
  @Override
  public WeatherStructureEntityMapper get() {
    return new WeatherStructureEntityMapper();
  }

  public static final class InstanceHolder {
  }
}

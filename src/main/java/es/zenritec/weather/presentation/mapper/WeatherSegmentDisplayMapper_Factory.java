/*
 * Supplies WeatherSegmentDisplayMapper objects to Dagger; each get() call constructs a new mapper
 * directly, so no mapper instance is ever shared between callers.
 */
package es.zenritec.weather.presentation.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WeatherSegmentDisplayMapper_Factory implements Factory<WeatherSegmentDisplayMapper> {
  @Override
  public final WeatherSegmentDisplayMapper get() {
    return new WeatherSegmentDisplayMapper();
  }

  public static final class InstanceHolder {
  }
}

package es.zenritec.airquality.data.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for AirQualityHourlyEntityMapper; the mapper's constructor takes no dependencies.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AirQualityHourlyEntityMapper_Factory implements Factory<AirQualityHourlyEntityMapper> {
  /**
   * Each call builds a new mapper, so no instance is cached or shared.
   */
  @Override
  public AirQualityHourlyEntityMapper get() {
    return new AirQualityHourlyEntityMapper();
  }

  public static final class InstanceHolder {
  }
}

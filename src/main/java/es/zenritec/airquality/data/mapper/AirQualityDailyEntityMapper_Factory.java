package es.zenritec.airquality.data.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for AirQualityDailyEntityMapper; the mapper's constructor takes no dependencies.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AirQualityDailyEntityMapper_Factory implements Factory<AirQualityDailyEntityMapper> {
  /**
   * Each call builds a new mapper, so no instance is cached or shared.
   */
  @Override
  public AirQualityDailyEntityMapper get() {
    return new AirQualityDailyEntityMapper();
  }

  public static final class InstanceHolder {
  }
}

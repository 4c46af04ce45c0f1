package es.zenritec.airquality.presentation.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for AirQualityDailyDisplayMapper.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AirQualityDailyDisplayMapper_Factory implements Factory<AirQualityDailyDisplayMapper> {
  /**
   * Each call builds a new mapper, so no instance is shared between callers.
   */
  @Override
  public AirQualityDailyDisplayMapper get() {
    return new AirQualityDailyDisplayMapper(0);
  }

  public static final class InstanceHolder {
  }
}

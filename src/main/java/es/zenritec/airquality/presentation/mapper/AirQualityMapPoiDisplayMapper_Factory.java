package es.zenritec.airquality.presentation.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for AirQualityMapPoiDisplayMapper.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AirQualityMapPoiDisplayMapper_Factory implements Factory<AirQualityMapPoiDisplayMapper> {
  /**
   * Each call builds a new mapper, so no instance is shared between callers.
   */
  @Override
  public AirQualityMapPoiDisplayMapper get() {
    return new AirQualityMapPoiDisplayMapper(0);
  }

  public static final class InstanceHolder {
  }
}

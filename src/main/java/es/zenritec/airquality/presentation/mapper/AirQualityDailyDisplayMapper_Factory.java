/*
 * Supplies AirQualityDailyDisplayMapper objects for Dagger; the mapper takes no dependencies, so
 * the factory holds no state.
 */
package es.zenritec.airquality.presentation.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AirQualityDailyDisplayMapper_Factory implements Factory<AirQualityDailyDisplayMapper> {
  @Override
  public AirQualityDailyDisplayMapper get() {
    return newInstance();
  }

  public static AirQualityDailyDisplayMapper_Factory create() {
    // The factory is one shared instance, created lazily when InstanceHolder is first loaded, yet
    // get() still makes a new mapper on each call.
    return InstanceHolder.INSTANCE;
  }

  public static AirQualityDailyDisplayMapper newInstance() {
    return new AirQualityDailyDisplayMapper();
  }

  public static final class InstanceHolder {
    static final AirQualityDailyDisplayMapper_Factory INSTANCE = new AirQualityDailyDisplayMapper_Factory();
  }
}

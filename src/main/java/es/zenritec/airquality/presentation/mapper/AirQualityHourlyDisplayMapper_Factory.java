/*
 * Supplies AirQualityHourlyDisplayMapper objects for Dagger; the mapper takes no dependencies, so
 * the factory itself holds no state.
 */
package es.zenritec.airquality.presentation.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AirQualityHourlyDisplayMapper_Factory implements Factory<AirQualityHourlyDisplayMapper> {
  @Override
  public AirQualityHourlyDisplayMapper get() {
    return newInstance();
  }

  public static AirQualityHourlyDisplayMapper_Factory create() {
    // The factory is one shared instance, created lazily when InstanceHolder is first loaded, yet
    // get() still makes a new mapper on each call.
    return InstanceHolder.INSTANCE;
  }

  public static AirQualityHourlyDisplayMapper newInstance() {
    return new AirQualityHourlyDisplayMapper();
  }

  public static final class InstanceHolder {
    static final AirQualityHourlyDisplayMapper_Factory INSTANCE = new AirQualityHourlyDisplayMapper_Factory();
  }
}

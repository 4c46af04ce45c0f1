/*
 * Supplies AirQualityHourlyEntityMapper objects for Dagger; the mapper takes no dependencies, so
 * the factory holds no state.
 */
package es.zenritec.airquality.data.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AirQualityHourlyEntityMapper_Factory implements Factory<AirQualityHourlyEntityMapper> {
  @Override
  public AirQualityHourlyEntityMapper get() {
    return newInstance();
  }

  public static AirQualityHourlyEntityMapper_Factory create() {
    // The factory is one shared instance, built lazily when InstanceHolder is first loaded, yet
    // get() still makes a new mapper on each call.
    return InstanceHolder.INSTANCE;
  }

  public static AirQualityHourlyEntityMapper newInstance() {
    return new AirQualityHourlyEntityMapper();
  }

  public static final class InstanceHolder {
    static final AirQualityHourlyEntityMapper_Factory INSTANCE = new AirQualityHourlyEntityMapper_Factory();
  }
}

/*
 * Supplies AirQualityDailyEntityMapper objects for Dagger; the mapper takes no dependencies, so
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
public final class AirQualityDailyEntityMapper_Factory implements Factory<AirQualityDailyEntityMapper> {
  @Override
  public AirQualityDailyEntityMapper get() {
    return newInstance();
  }

  public static AirQualityDailyEntityMapper_Factory create() {
    // The factory is one shared instance, built lazily when InstanceHolder is first loaded, yet
    // get() still makes a new mapper on each call.
    return InstanceHolder.INSTANCE;
  }

  public static AirQualityDailyEntityMapper newInstance() {
    return new AirQualityDailyEntityMapper();
  }

  public static final class InstanceHolder {
    static final AirQualityDailyEntityMapper_Factory INSTANCE = new AirQualityDailyEntityMapper_Factory();
  }
}

/*
 * Supplies AirQualityMapPoiDisplayMapper objects for Dagger; the mapper takes no dependencies, so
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
public final class AirQualityMapPoiDisplayMapper_Factory implements Factory<AirQualityMapPoiDisplayMapper> {
  @Override
  public AirQualityMapPoiDisplayMapper get() {
    return newInstance();
  }

  public static AirQualityMapPoiDisplayMapper_Factory create() {
    // The factory is one shared instance, created lazily when InstanceHolder is first loaded, yet
    // get() still makes a new mapper on each call.
    return InstanceHolder.INSTANCE;
  }

  public static AirQualityMapPoiDisplayMapper newInstance() {
    return new AirQualityMapPoiDisplayMapper();
  }

  public static final class InstanceHolder {
    static final AirQualityMapPoiDisplayMapper_Factory INSTANCE = new AirQualityMapPoiDisplayMapper_Factory();
  }
}

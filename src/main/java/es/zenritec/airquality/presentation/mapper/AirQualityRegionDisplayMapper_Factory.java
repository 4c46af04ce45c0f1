/*
 * Dagger-generated factory whose get() returns a new AirQualityRegionDisplayMapper on every call,
 * built with no constructor arguments and no provider lookups.
 */
package es.zenritec.airquality.presentation.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AirQualityRegionDisplayMapper_Factory implements Factory<AirQualityRegionDisplayMapper> {
  @Override
  public AirQualityRegionDisplayMapper get() {
    return new AirQualityRegionDisplayMapper();
  }

  public static final class InstanceHolder {
  }
}

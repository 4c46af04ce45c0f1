/*
 * Dagger-generated factory whose get() builds a new AirQualityDetailsEntityMapper on each call,
 * with no constructor arguments and no provider lookups.
 */
package es.zenritec.airquality.data.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AirQualityDetailsEntityMapper_Factory implements Factory<AirQualityDetailsEntityMapper> {
  @Override
  public AirQualityDetailsEntityMapper get() {
    return new AirQualityDetailsEntityMapper();
  }

  public static final class InstanceHolder {
  }
}

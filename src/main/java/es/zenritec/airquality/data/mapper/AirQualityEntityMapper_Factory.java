/*
 * Dagger-generated factory whose get() builds a new AirQualityEntityMapper on each call, with no
 * constructor arguments and no provider lookups.
 */
package es.zenritec.airquality.data.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AirQualityEntityMapper_Factory implements Factory<AirQualityEntityMapper> {
  @Override
  public AirQualityEntityMapper get() {
    return new AirQualityEntityMapper();
  }

  public static final class InstanceHolder {
  }
}

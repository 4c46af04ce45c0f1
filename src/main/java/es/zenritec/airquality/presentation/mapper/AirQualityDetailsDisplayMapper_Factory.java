/*
 * Dagger-generated factory whose get() returns a new AirQualityDetailsDisplayMapper on every call,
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
public final class AirQualityDetailsDisplayMapper_Factory implements Factory<AirQualityDetailsDisplayMapper> {
  @Override
  public AirQualityDetailsDisplayMapper get() {
    return new AirQualityDetailsDisplayMapper();
  }

  public static final class InstanceHolder {
  }
}

package es.zenritec.airquality.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for this use case; get() is its only means of supplying one.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetAirQualityRegionUseCase_Factory implements Factory<GetAirQualityRegionUseCase> {
  @Override
  public GetAirQualityRegionUseCase get() {
    throw null;
  }
}

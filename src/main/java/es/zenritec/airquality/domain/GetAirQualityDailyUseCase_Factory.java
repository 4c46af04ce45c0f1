package es.zenritec.airquality.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory that hands GetAirQualityDailyUseCase instances to the dependency graph.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetAirQualityDailyUseCase_Factory implements Factory<GetAirQualityDailyUseCase> {
  @Override
  public GetAirQualityDailyUseCase get() {
    throw null;
  }
}

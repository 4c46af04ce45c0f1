package es.zenritec.airquality.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory that hands GetAirQualityHourlyUseCase instances to the dependency graph.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetAirQualityHourlyUseCase_Factory implements Factory<GetAirQualityHourlyUseCase> {
  @Override
  public GetAirQualityHourlyUseCase get() {
    throw null;
  }
}

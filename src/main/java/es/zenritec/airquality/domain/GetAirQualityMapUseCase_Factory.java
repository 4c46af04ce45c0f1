package es.zenritec.airquality.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory that hands GetAirQualityMapUseCase instances to the dependency graph.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetAirQualityMapUseCase_Factory implements Factory<GetAirQualityMapUseCase> {
  @Override
  public GetAirQualityMapUseCase get() {
    throw null;
  }
}

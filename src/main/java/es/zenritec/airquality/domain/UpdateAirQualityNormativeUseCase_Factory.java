package es.zenritec.airquality.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory that hands UpdateAirQualityNormativeUseCase instances to the dependency graph.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UpdateAirQualityNormativeUseCase_Factory implements Factory<UpdateAirQualityNormativeUseCase> {
  @Override
  public UpdateAirQualityNormativeUseCase get() {
    throw null;
  }
}

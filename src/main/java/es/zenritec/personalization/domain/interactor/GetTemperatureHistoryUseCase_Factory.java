package es.zenritec.personalization.domain.interactor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for GetTemperatureHistoryUseCase; the empty scope and qualifier metadata mean
 * neither applies here.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetTemperatureHistoryUseCase_Factory implements Factory<GetTemperatureHistoryUseCase> {
  @Override
  public GetTemperatureHistoryUseCase get() {
    throw null;
  }
}

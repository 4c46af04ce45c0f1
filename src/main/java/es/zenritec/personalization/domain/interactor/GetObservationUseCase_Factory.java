package es.zenritec.personalization.domain.interactor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for GetObservationUseCase; the empty scope and qualifier metadata mean neither
 * applies here.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetObservationUseCase_Factory implements Factory<GetObservationUseCase> {
  @Override
  public GetObservationUseCase get() {
    throw null;
  }
}

package es.zenritec.personalization.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for GetPersonalizationUseCase; the empty scope and qualifier metadata mean
 * neither applies here.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetPersonalizationUseCase_Factory implements Factory<GetPersonalizationUseCase> {
  @Override
  public GetPersonalizationUseCase get() {
    throw null;
  }
}

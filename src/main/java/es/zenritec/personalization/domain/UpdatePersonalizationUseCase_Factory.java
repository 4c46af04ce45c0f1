package es.zenritec.personalization.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for UpdatePersonalizationUseCase; the empty scope and qualifier metadata mean
 * neither applies here.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UpdatePersonalizationUseCase_Factory implements Factory<UpdatePersonalizationUseCase> {
  @Override
  public UpdatePersonalizationUseCase get() {
    throw null;
  }
}

package es.zenritec.personalization.data.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for PersonalizationRepository; the empty scope and qualifier metadata mean
 * neither applies here.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PersonalizationRepository_Factory implements Factory<PersonalizationRepository> {
  @Override
  public PersonalizationRepository get() {
    throw null;
  }
}

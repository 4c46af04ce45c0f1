package es.zenritec.personalization.data.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for ObservationRepository; the empty scope and qualifier metadata mean neither
 * applies.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ObservationRepository_Factory implements Factory<ObservationRepository> {
  @Override
  public ObservationRepository get() {
    throw null;
  }
}

package es.zenritec.core.data.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger Factory contract: get() is the method through which a WarningsRepository is provided.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WarningsRepository_Factory implements Factory<WarningsRepository> {
  @Override
  public WarningsRepository get() {
    throw null;
  }
}

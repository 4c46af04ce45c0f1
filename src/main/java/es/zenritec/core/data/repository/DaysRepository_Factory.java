package es.zenritec.core.data.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger Factory contract: get() is the method through which a DaysRepository is provided.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DaysRepository_Factory implements Factory<DaysRepository> {
  @Override
  public DaysRepository get() {
    throw null;
  }
}

package es.zenritec.core.data.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger Factory contract: get() is the method through which a MoonRepository is provided.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MoonRepository_Factory implements Factory<MoonRepository> {
  @Override
  public MoonRepository get() {
    throw null;
  }
}

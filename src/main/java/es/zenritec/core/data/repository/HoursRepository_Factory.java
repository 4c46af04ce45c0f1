package es.zenritec.core.data.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger Factory contract: get() is the method through which a HoursRepository is provided.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HoursRepository_Factory implements Factory<HoursRepository> {
  @Override
  public HoursRepository get() {
    throw null;
  }
}

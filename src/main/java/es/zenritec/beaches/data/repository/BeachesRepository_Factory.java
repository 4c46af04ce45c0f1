package es.zenritec.beaches.data.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory the generated graph calls whenever it needs a BeachesRepository.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BeachesRepository_Factory implements Factory<BeachesRepository> {
  @Override
  public BeachesRepository get() {
    throw null;
  }
}

package es.zenritec.moon.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger-generated provider of MoonRepository; its annotations carry no scope or qualifier.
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

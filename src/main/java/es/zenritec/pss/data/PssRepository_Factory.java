package es.zenritec.pss.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Factory binding for PssRepository; no scope or qualifier is recorded.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PssRepository_Factory implements Factory<PssRepository> {
  @Override
  public PssRepository get() {
    throw null;
  }
}

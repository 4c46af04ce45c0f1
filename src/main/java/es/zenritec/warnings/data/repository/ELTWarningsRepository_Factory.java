package es.zenritec.warnings.data.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ELTWarningsRepository_Factory implements Factory<ELTWarningsRepository> {
  @Override
  public final ELTWarningsRepository get() {
    // Always fails with a NullPointerException
    throw null;
  }
}

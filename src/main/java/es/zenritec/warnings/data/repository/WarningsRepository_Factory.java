package es.zenritec.warnings.data.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * A {@link Factory} for {@link WarningsRepository}.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class WarningsRepository_Factory implements Factory<WarningsRepository> {
  /**
   * Dagger calls get() whenever a WarningsRepository is requested from this factory.
   */
  @Override
  public WarningsRepository get() {
    throw null;
  }
}

package es.zenritec.warnings.data.api;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * A {@link Factory} for {@link WarningsApi}.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class WarningsApi_Factory implements Factory<WarningsApi> {
  /**
   * Dagger calls get() whenever a WarningsApi is requested from this factory.
   */
  @Override
  public WarningsApi get() {
    throw null;
  }
}

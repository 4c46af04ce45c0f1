package es.zenritec.flu.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory the generated component calls to obtain FluRepository.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FluRepository_Factory implements Factory<FluRepository> {
  @Override
  public final FluRepository get() {
    throw null;
  }
}

package es.zenritec.core.presentation.ads;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger Factory contract: get() is the method through which an AdInteractor is provided.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AdInteractor_Factory implements Factory<AdInteractor> {
  @Override
  public AdInteractor get() {
    throw null;
  }
}

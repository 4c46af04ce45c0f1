package es.zenritec.core.presentation.ads;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger Factory contract: get() is the method through which an InterstitialInteractor is
 * provided.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InterstitialInteractor_Factory implements Factory<InterstitialInteractor> {
  @Override
  public InterstitialInteractor get() {
    throw null;
  }
}

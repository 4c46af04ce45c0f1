package es.zenritec.personalization.presentation.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * This is the Dagger binding used whenever a FeelsLikeViewModel is requested.
 */
@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class FeelsLikeViewModel_Factory implements Factory<FeelsLikeViewModel> {
  @Override
  public FeelsLikeViewModel get() {
    // Always fails with a NullPointerException.
    throw null;
  }
}

package es.zenritec.personalization.presentation.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory type for WindBoxViewModel; it takes no dependencies, so it has no fields or
 * constructor.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class WindBoxViewModel_Factory implements Factory<WindBoxViewModel> {

  // Always fails with a NullPointerException.
  @Override
  public WindBoxViewModel get() {
    throw null;
  }
}

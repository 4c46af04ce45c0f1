package es.zenritec.personalization.presentation.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * This is the Dagger binding used whenever a CeilingBoxViewModel is requested.
 */
@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class CeilingBoxViewModel_Factory implements Factory<CeilingBoxViewModel> {
  @Override
  public CeilingBoxViewModel get() {
    // Always fails with a NullPointerException.
    throw null;
  }
}

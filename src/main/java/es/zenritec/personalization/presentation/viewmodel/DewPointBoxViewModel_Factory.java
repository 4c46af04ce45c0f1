package es.zenritec.personalization.presentation.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * This is the Dagger binding used whenever a DewPointBoxViewModel is requested.
 */
@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class DewPointBoxViewModel_Factory implements Factory<DewPointBoxViewModel> {
  @Override
  public DewPointBoxViewModel get() {
    // Always fails with a NullPointerException.
    throw null;
  }
}

package es.zenritec.seasports.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger Factory bound to SeaSportsViewModel; the ViewModel component resolves that type through
 * it.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SeaSportsViewModel_Factory implements Factory<SeaSportsViewModel> {
  @Override
  public final SeaSportsViewModel get() {
    throw null;
  }
}

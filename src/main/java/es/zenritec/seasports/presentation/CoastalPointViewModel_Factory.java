package es.zenritec.seasports.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger Factory bound to CoastalPointViewModel; the ViewModel component resolves that type
 * through it.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CoastalPointViewModel_Factory implements Factory<CoastalPointViewModel> {
  @Override
  public final CoastalPointViewModel get() {
    throw null;
  }
}

package es.zenritec.seasports.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger Factory bound to CoastalPointInfoViewModel; the ViewModel component resolves that type
 * through this class.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CoastalPointInfoViewModel_Factory implements Factory<CoastalPointInfoViewModel> {
  @Override
  public final CoastalPointInfoViewModel get() {
    throw null;
  }
}

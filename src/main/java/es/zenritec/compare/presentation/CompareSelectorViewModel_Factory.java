package es.zenritec.compare.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Factory Dagger uses to supply CompareSelectorViewModel for the Hilt view model map.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CompareSelectorViewModel_Factory implements Factory<CompareSelectorViewModel> {
  @Override
  public final CompareSelectorViewModel get() {
    throw null;
  }
}

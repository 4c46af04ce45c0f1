package es.zenritec.core.presentation.viewmodel.feature.filter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for FilterViewModel, carrying the scope and qualifier metadata that Dagger reads.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FilterViewModel_Factory implements Factory<FilterViewModel> {
  @Override
  public final FilterViewModel get() {
    throw null;
  }
}

package es.zenritec.core.presentation.viewmodel.feature.filter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for FilterRegionViewModel, carrying the scope and qualifier metadata that Dagger
 * reads.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FilterRegionViewModel_Factory implements Factory<FilterRegionViewModel> {
  @Override
  public final FilterRegionViewModel get() {
    throw null;
  }
}

package es.zenritec.filters.presentation.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory typed to FilterRegionViewModel through its generic parameter.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FilterRegionViewModel_Factory implements Factory<FilterRegionViewModel> {
  @Override
  public FilterRegionViewModel get() {
    throw null;
  }
}

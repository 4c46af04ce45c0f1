package es.zenritec.weatherapp.presentation.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for PoiDetailsViewModel.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PoiDetailsViewModel_Factory implements Factory<PoiDetailsViewModel> {
  @Override
  public final PoiDetailsViewModel get() {
    throw null;
  }
}

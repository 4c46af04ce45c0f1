package es.zenritec.weatherapp.presentation.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for HomePagerViewModel.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HomePagerViewModel_Factory implements Factory<HomePagerViewModel> {
  @Override
  public final HomePagerViewModel get() {
    throw null;
  }
}

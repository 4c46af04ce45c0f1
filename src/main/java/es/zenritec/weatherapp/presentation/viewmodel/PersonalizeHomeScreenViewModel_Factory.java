package es.zenritec.weatherapp.presentation.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for PersonalizeHomeScreenViewModel.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PersonalizeHomeScreenViewModel_Factory implements Factory<PersonalizeHomeScreenViewModel> {
  @Override
  public final PersonalizeHomeScreenViewModel get() {
    throw null;
  }
}

package es.zenritec.personalization.presentation.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * This is the Dagger binding used whenever a HumidityBoxViewModel is requested.
 */
@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class HumidityBoxViewModel_Factory implements Factory<HumidityBoxViewModel> {
  @Override
  public HumidityBoxViewModel get() {
    // Always fails with a NullPointerException.
    throw null;
  }
}

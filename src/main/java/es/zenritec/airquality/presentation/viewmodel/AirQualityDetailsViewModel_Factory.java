package es.zenritec.airquality.presentation.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory registered for AirQualityDetailsViewModel. It holds no provider fields, so
 * nothing is injected through it.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AirQualityDetailsViewModel_Factory implements Factory<AirQualityDetailsViewModel> {
  @Override
  public AirQualityDetailsViewModel get() {
    throw null;
  }
}

package es.zenritec.weather.presentation.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for SkiTrackMapViewModel; get() takes no arguments and reads no fields.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SkiTrackMapViewModel_Factory implements Factory<SkiTrackMapViewModel> {
  @Override
  public SkiTrackMapViewModel get() {
    throw null;
  }
}

package es.zenritec.seasports.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger Factory bound to PoiSeaSportsViewModel; the ViewModel component resolves that type
 * through it.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PoiSeaSportsViewModel_Factory implements Factory<PoiSeaSportsViewModel> {
  @Override
  public final PoiSeaSportsViewModel get() {
    throw null;
  }
}

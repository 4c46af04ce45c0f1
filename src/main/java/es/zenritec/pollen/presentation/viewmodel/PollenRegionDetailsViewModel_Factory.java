package es.zenritec.pollen.presentation.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PollenRegionDetailsViewModel_Factory implements Factory<PollenRegionDetailsViewModel> {
  @Override
  public final PollenRegionDetailsViewModel get() {
    throw null;
  }
}

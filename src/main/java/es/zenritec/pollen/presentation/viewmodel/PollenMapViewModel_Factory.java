package es.zenritec.pollen.presentation.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PollenMapViewModel_Factory implements Factory<PollenMapViewModel> {
  @Override
  public final PollenMapViewModel get() {
    throw null;
  }
}

package es.zenritec.tide.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class TidesViewModel_Factory implements Factory<TidesViewModel> {
  @Override
  public final TidesViewModel get() {
    throw null;
  }
}

package es.zenritec.pss.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PssRainGraphViewModel_Factory implements Factory<PssRainGraphViewModel> {
  @Override
  public final PssRainGraphViewModel get() {
    throw null;
  }
}

package es.zenritec.ski.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SkiViewModel_Factory implements Factory<SkiViewModel> {
  @Override
  public SkiViewModel get() {
    throw null;
  }
}

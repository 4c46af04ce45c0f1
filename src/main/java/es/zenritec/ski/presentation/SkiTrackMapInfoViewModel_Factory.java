package es.zenritec.ski.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SkiTrackMapInfoViewModel_Factory implements Factory<SkiTrackMapInfoViewModel> {
  @Override
  public SkiTrackMapInfoViewModel get() {
    throw null;
  }
}

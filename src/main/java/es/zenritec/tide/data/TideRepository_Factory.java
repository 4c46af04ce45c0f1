package es.zenritec.tide.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class TideRepository_Factory implements Factory<TideRepository> {
  @Override
  public final TideRepository get() {
    throw null;
  }
}

package es.zenritec.tide.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class TideApi_Factory implements Factory<TideApi> {
  @Override
  public final TideApi get() {
    throw null;
  }
}

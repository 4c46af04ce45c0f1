package es.zenritec.storage.data.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class PoiRepository_Factory implements Factory<PoiRepository> {
  @Override
  public final PoiRepository get() {
    throw null;
  }
}

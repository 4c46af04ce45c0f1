package es.zenritec.maps.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Factory binding for LayersRepository; no scope or qualifier is recorded.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LayersRepository_Factory implements Factory<LayersRepository> {
  @Override
  public LayersRepository get() {
    throw null;
  }
}

package es.zenritec.maps.data.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LayerDbMapper_Factory implements Factory<LayerDbMapper> {
  @Override
  public LayerDbMapper get() {
    throw null;
  }
}

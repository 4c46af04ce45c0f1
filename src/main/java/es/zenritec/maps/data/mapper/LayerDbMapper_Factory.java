/*
 * Builds LayerDbMapper objects for Dagger around a Gson instance: each get() pulls Gson from the
 * stored provider and passes it to newInstance(), which constructs a new mapper.
 */
package es.zenritec.maps.data.mapper;

import com.google.gson.Gson;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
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
  // This mapper needs Gson, so the factory keeps a provider and, unlike the argument-free mapper
  // factories, no shared holder.
  private final Provider<Gson> gsonProvider;

  private LayerDbMapper_Factory(Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  @Override
  public LayerDbMapper get() {
    return newInstance(gsonProvider.get());
  }

  public static LayerDbMapper_Factory create(Provider<Gson> gsonProvider) {
    return new LayerDbMapper_Factory(gsonProvider);
  }

  public static LayerDbMapper newInstance(Gson gson) {
    return new LayerDbMapper(gson);
  }
}

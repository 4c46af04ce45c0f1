/*
 * Produces TideRepository objects for Dagger from a TideApi provider and a TideEntityMapper
 * provider. The private constructor is reached only through create. On each get both providers are
 * resolved, and newInstance passes them, API first and mapper second, to the repository
 * constructor.
 */
package es.zenritec.tide.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import es.zenritec.tide.data.mapper.TideEntityMapper;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TideRepository_Factory implements Factory<TideRepository> {
  private final Provider<TideApi> tideApiProvider;
  private final Provider<TideEntityMapper> tideEntityMapperProvider;

  private TideRepository_Factory(Provider<TideApi> tideApiProvider, Provider<TideEntityMapper> tideEntityMapperProvider) {
    this.tideApiProvider = tideApiProvider;
    this.tideEntityMapperProvider = tideEntityMapperProvider;
  }

  @Override
  public TideRepository get() {
    // Yields a new repository per call; this factory keeps no instance, so any reuse must come
    // from scoping applied to the binding.
    return newInstance(tideApiProvider.get(), tideEntityMapperProvider.get());
  }

  public static TideRepository_Factory create(Provider<TideApi> tideApiProvider, Provider<TideEntityMapper> tideEntityMapperProvider) {
    return new TideRepository_Factory(tideApiProvider, tideEntityMapperProvider);
  }

  public static TideRepository newInstance(TideApi tideApi, TideEntityMapper tideEntityMapper) {
    return new TideRepository(tideApi, tideEntityMapper);
  }
}

/*
 * Builds ReservoirRepository objects for Dagger from three providers: a ReservoirApi, a
 * ReservoirEntityMapper and a ReservoirStatsEntityMapper. create stores the providers, get
 * resolves all three on each call, and newInstance passes them to the repository constructor in
 * that same order.
 */
package es.zenritec.reservoir.data.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import es.zenritec.reservoir.data.api.ReservoirApi;
import es.zenritec.reservoir.data.mapper.ReservoirEntityMapper;
import es.zenritec.reservoir.data.mapper.ReservoirStatsEntityMapper;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ReservoirRepository_Factory implements Factory<ReservoirRepository> {
  private final Provider<ReservoirApi> apiProvider;

  private final Provider<ReservoirEntityMapper> entityMapperProvider;

  private final Provider<ReservoirStatsEntityMapper> statsEntityMapperProvider;

  // Private, so create is the only entry point. Storing the providers without calling them defers
  // building the API and mappers until get.
  private ReservoirRepository_Factory(Provider<ReservoirApi> apiProvider, Provider<ReservoirEntityMapper> entityMapperProvider, Provider<ReservoirStatsEntityMapper> statsEntityMapperProvider) {
    this.apiProvider = apiProvider;
    this.entityMapperProvider = entityMapperProvider;
    this.statsEntityMapperProvider = statsEntityMapperProvider;
  }

  @Override
  public ReservoirRepository get() {
    // Each call asks all three providers in turn and returns a new repository; the factory keeps
    // no instance.
    return newInstance(apiProvider.get(), entityMapperProvider.get(), statsEntityMapperProvider.get());
  }

  public static ReservoirRepository_Factory create(Provider<ReservoirApi> apiProvider, Provider<ReservoirEntityMapper> entityMapperProvider, Provider<ReservoirStatsEntityMapper> statsEntityMapperProvider) {
    return new ReservoirRepository_Factory(apiProvider, entityMapperProvider, statsEntityMapperProvider);
  }

  // Takes already built dependencies directly, skipping the providers.
  public static ReservoirRepository newInstance(ReservoirApi api, ReservoirEntityMapper entityMapper, ReservoirStatsEntityMapper statsEntityMapper) {
    return new ReservoirRepository(api, entityMapper, statsEntityMapper);
  }
}

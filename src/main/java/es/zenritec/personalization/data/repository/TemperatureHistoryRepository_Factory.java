/*
 * Builds TemperatureHistoryRepository for Dagger by combining a HistoricalApi and a
 * TemperatureHistoryEntityMapper. get() resolves both providers, api first, and passes them to
 * newInstance, yielding a fresh repository per call.
 */
package es.zenritec.personalization.data.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import es.zenritec.personalization.data.api.HistoricalApi;
import es.zenritec.personalization.data.mapper.TemperatureHistoryEntityMapper;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TemperatureHistoryRepository_Factory implements Factory<TemperatureHistoryRepository> {
  /**
   * Resolved on each get() and never at construction, so creating the factory does not build the
   * api.
   */
  private final Provider<HistoricalApi> apiProvider;

  private final Provider<TemperatureHistoryEntityMapper> mapperProvider;

  private TemperatureHistoryRepository_Factory(Provider<HistoricalApi> apiProvider, Provider<TemperatureHistoryEntityMapper> mapperProvider) {
    this.apiProvider = apiProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public TemperatureHistoryRepository get() {
    return newInstance(apiProvider.get(), mapperProvider.get());
  }

  /**
   * Returns a new factory per call; nothing is cached between factories.
   */
  public static TemperatureHistoryRepository_Factory create(Provider<HistoricalApi> apiProvider, Provider<TemperatureHistoryEntityMapper> mapperProvider) {
    return new TemperatureHistoryRepository_Factory(apiProvider, mapperProvider);
  }

  /**
   * Arguments are positional: api then mapper, as the repository constructor expects.
   */
  public static TemperatureHistoryRepository newInstance(HistoricalApi api, TemperatureHistoryEntityMapper mapper) {
    return new TemperatureHistoryRepository(api, mapper);
  }
}

/*
 * Builds HistoricRepository objects for Dagger from four providers: create() wraps them in a new
 * factory, and each get() resolves every provider once and hands the results to newInstance(),
 * which passes them straight to the constructor. The factory keeps no built repository, so two
 * get() calls yield two repositories, each holding whatever its providers returned at that moment.
 */
package es.zenritec.historic.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import es.zenritec.historic.data.mapper.ObrivoDataEntityMapper;
import es.zenritec.storage.data.api.ConfigurationApi;
import es.zenritec.storage.data.mapper.ConfigurationEntityMapper;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HistoricRepository_Factory implements Factory<HistoricRepository> {
  private final Provider<HistoricApi> apiProvider;
  private final Provider<ObrivoDataEntityMapper> obrivoMapperProvider;
  private final Provider<ConfigurationApi> configurationApiProvider;
  private final Provider<ConfigurationEntityMapper> mapperProvider;

  private HistoricRepository_Factory(Provider<HistoricApi> apiProvider, Provider<ObrivoDataEntityMapper> obrivoMapperProvider, Provider<ConfigurationApi> configurationApiProvider, Provider<ConfigurationEntityMapper> mapperProvider) {
    this.apiProvider = apiProvider;
    this.obrivoMapperProvider = obrivoMapperProvider;
    this.configurationApiProvider = configurationApiProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public HistoricRepository get() {
    // Argument order must match the HistoricRepository constructor: API, Obrivo mapper,
    // configuration API, then configuration mapper.
    return newInstance(apiProvider.get(), obrivoMapperProvider.get(), configurationApiProvider.get(), mapperProvider.get());
  }

  public static HistoricRepository_Factory create(Provider<HistoricApi> apiProvider, Provider<ObrivoDataEntityMapper> obrivoMapperProvider, Provider<ConfigurationApi> configurationApiProvider, Provider<ConfigurationEntityMapper> mapperProvider) {
    return new HistoricRepository_Factory(apiProvider, obrivoMapperProvider, configurationApiProvider, mapperProvider);
  }

  // Takes already resolved dependencies, so a test or caller outside Dagger can build the
  // repository directly.
  public static HistoricRepository newInstance(HistoricApi api, ObrivoDataEntityMapper obrivoMapper, ConfigurationApi configurationApi, ConfigurationEntityMapper mapper) {
    return new HistoricRepository(api, obrivoMapper, configurationApi, mapper);
  }
}

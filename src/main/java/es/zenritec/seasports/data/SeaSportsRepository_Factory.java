/*
 * Dagger factory for SeaSportsRepository, which needs an API, a configuration API and four
 * mappers. create stores six providers without resolving them; each get resolves all six and
 * passes them to newInstance, which calls the repository constructor. The factory caches nothing,
 * so whether instances are shared depends only on what the providers return.
 */
package es.zenritec.seasports.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import dagger.internal.Provider;
import es.zenritec.seasports.data.mapper.PoiSeaSportEntityMapper;
import es.zenritec.seasports.data.mapper.SeaSportEntityMapper;
import es.zenritec.seasports.data.mapper.SeaSpotLocationEntityMapper;
import es.zenritec.storage.data.api.ConfigurationApi;
import es.zenritec.storage.data.mapper.ConfigurationEntityMapper;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SeaSportsRepository_Factory implements Factory<SeaSportsRepository> {
  /**
   * One provider per constructor argument, left unresolved until get runs.
   */
  private final Provider<SeaSportsApi> seaSportsApiProvider;
  private final Provider<SeaSportEntityMapper> seaSportEntityMapperProvider;
  private final Provider<ConfigurationApi> configurationApiProvider;
  private final Provider<ConfigurationEntityMapper> configurationEntityMapperProvider;
  private final Provider<PoiSeaSportEntityMapper> poiSeaSportEntityMapperProvider;
  private final Provider<SeaSpotLocationEntityMapper> seaSpotLocationEntityMapperProvider;

  /**
   * Only stores the providers; nothing is resolved while the factory is built.
   */
  private SeaSportsRepository_Factory(Provider<SeaSportsApi> seaSportsApiProvider, Provider<SeaSportEntityMapper> seaSportEntityMapperProvider, Provider<ConfigurationApi> configurationApiProvider, Provider<ConfigurationEntityMapper> configurationEntityMapperProvider, Provider<PoiSeaSportEntityMapper> poiSeaSportEntityMapperProvider, Provider<SeaSpotLocationEntityMapper> seaSpotLocationEntityMapperProvider) {
    this.seaSportsApiProvider = seaSportsApiProvider;
    this.seaSportEntityMapperProvider = seaSportEntityMapperProvider;
    this.configurationApiProvider = configurationApiProvider;
    this.configurationEntityMapperProvider = configurationEntityMapperProvider;
    this.poiSeaSportEntityMapperProvider = poiSeaSportEntityMapperProvider;
    this.seaSpotLocationEntityMapperProvider = seaSpotLocationEntityMapperProvider;
  }

  @Override
  public SeaSportsRepository get() {
    // Resolves the providers in the constructor's argument order on every call, so each call
    // yields a new repository.
    return newInstance(seaSportsApiProvider.get(), seaSportEntityMapperProvider.get(), configurationApiProvider.get(), configurationEntityMapperProvider.get(), poiSeaSportEntityMapperProvider.get(), seaSpotLocationEntityMapperProvider.get());
  }

  /**
   * The constructor is private, so this is the way to obtain the factory.
   */
  public static SeaSportsRepository_Factory create(Provider<SeaSportsApi> seaSportsApiProvider, Provider<SeaSportEntityMapper> seaSportEntityMapperProvider, Provider<ConfigurationApi> configurationApiProvider, Provider<ConfigurationEntityMapper> configurationEntityMapperProvider, Provider<PoiSeaSportEntityMapper> poiSeaSportEntityMapperProvider, Provider<SeaSpotLocationEntityMapper> seaSpotLocationEntityMapperProvider) {
    return new SeaSportsRepository_Factory(seaSportsApiProvider, seaSportEntityMapperProvider, configurationApiProvider, configurationEntityMapperProvider, poiSeaSportEntityMapperProvider, seaSpotLocationEntityMapperProvider);
  }

  /**
   * Builds the repository from ready instances, with no providers involved.
   */
  public static SeaSportsRepository newInstance(SeaSportsApi seaSportsApi, SeaSportEntityMapper seaSportEntityMapper, ConfigurationApi configurationApi, ConfigurationEntityMapper configurationEntityMapper, PoiSeaSportEntityMapper poiSeaSportEntityMapper, SeaSpotLocationEntityMapper seaSpotLocationEntityMapper) {
    // Parameter order mirrors the SeaSportsRepository constructor; since the six types all differ,
    // a swapped argument fails to compile.
    return new SeaSportsRepository(seaSportsApi, seaSportEntityMapper, configurationApi, configurationEntityMapper, poiSeaSportEntityMapper, seaSpotLocationEntityMapper);
  }
}

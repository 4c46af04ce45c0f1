/*
 * Dagger factory for SkiRepository, which depends on the ski API, three entity mappers, the
 * configuration API and the configuration entity mapper. The component calls create with one
 * provider per dependency and keeps the factory. Each get then resolves every provider and hands
 * the six values to newInstance, which calls the repository constructor. newInstance is also a
 * static route for building the repository from objects that already exist.
 */
package es.zenritec.ski.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import dagger.internal.Provider;
import es.zenritec.ski.data.mapper.SkiCamsEntityMapper;
import es.zenritec.ski.data.mapper.SkiInfoEntityMapper;
import es.zenritec.ski.data.mapper.SkiStationEntityMapper;
import es.zenritec.storage.data.api.ConfigurationApi;
import es.zenritec.storage.data.mapper.ConfigurationEntityMapper;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SkiRepository_Factory implements Factory<SkiRepository> {
  /**
   * Providers are stored rather than resolved values, so no dependency is built until get runs.
   */
  private final Provider<SkiApi> apiProvider;
  private final Provider<SkiInfoEntityMapper> skiInfoEntityMapperProvider;
  private final Provider<SkiCamsEntityMapper> skiCamsEntityMapperProvider;
  private final Provider<SkiStationEntityMapper> stationMapperProvider;
  private final Provider<ConfigurationApi> configurationApiProvider;
  private final Provider<ConfigurationEntityMapper> configurationEntityMapperProvider;

  /**
   * Private, so instances are made only through create.
   */
  private SkiRepository_Factory(Provider<SkiApi> apiProvider, Provider<SkiInfoEntityMapper> skiInfoEntityMapperProvider, Provider<SkiCamsEntityMapper> skiCamsEntityMapperProvider, Provider<SkiStationEntityMapper> stationMapperProvider, Provider<ConfigurationApi> configurationApiProvider, Provider<ConfigurationEntityMapper> configurationEntityMapperProvider) {
    this.apiProvider = apiProvider;
    this.skiInfoEntityMapperProvider = skiInfoEntityMapperProvider;
    this.skiCamsEntityMapperProvider = skiCamsEntityMapperProvider;
    this.stationMapperProvider = stationMapperProvider;
    this.configurationApiProvider = configurationApiProvider;
    this.configurationEntityMapperProvider = configurationEntityMapperProvider;
  }

  @Override
  public SkiRepository get() {
    // Providers are resolved left to right in constructor order. If one of them throws, the
    // repository is not built. Each call returns a new SkiRepository even when the providers hand
    // back shared instances.
    return newInstance(apiProvider.get(), skiInfoEntityMapperProvider.get(), skiCamsEntityMapperProvider.get(), stationMapperProvider.get(), configurationApiProvider.get(), configurationEntityMapperProvider.get());
  }

  public static SkiRepository_Factory create(Provider<SkiApi> apiProvider, Provider<SkiInfoEntityMapper> skiInfoEntityMapperProvider, Provider<SkiCamsEntityMapper> skiCamsEntityMapperProvider, Provider<SkiStationEntityMapper> stationMapperProvider, Provider<ConfigurationApi> configurationApiProvider, Provider<ConfigurationEntityMapper> configurationEntityMapperProvider) {
    return new SkiRepository_Factory(apiProvider, skiInfoEntityMapperProvider, skiCamsEntityMapperProvider, stationMapperProvider, configurationApiProvider, configurationEntityMapperProvider);
  }

  /**
   * Skips the providers entirely and passes the given objects straight to the constructor.
   */
  public static SkiRepository newInstance(SkiApi api, SkiInfoEntityMapper skiInfoEntityMapper, SkiCamsEntityMapper skiCamsEntityMapper, SkiStationEntityMapper stationMapper, ConfigurationApi configurationApi, ConfigurationEntityMapper configurationEntityMapper) {
    return new SkiRepository(api, skiInfoEntityMapper, skiCamsEntityMapper, stationMapper, configurationApi, configurationEntityMapper);
  }
}

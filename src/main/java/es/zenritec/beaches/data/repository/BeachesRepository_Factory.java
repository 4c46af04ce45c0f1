/*
 * Dagger factory for BeachesRepository, which depends on eight collaborators: the beaches and
 * beach-info APIs, the configuration API, a beach map DAO and four mappers. create captures one
 * provider per collaborator. get asks every provider for a value on each call, and newInstance
 * passes those values to the repository constructor in a fixed order.
 */
package es.zenritec.beaches.data.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import dagger.internal.Provider;
import es.zenritec.beaches.data.mapper.BeachEntityMapper;
import es.zenritec.beaches.data.mapper.BeachInfoEntityMapper;
import es.zenritec.beaches.data.mapper.BeachMapDbMapper;
import es.zenritec.core.data.api.BeachInfoApi;
import es.zenritec.storage.data.api.ConfigurationApi;
import es.zenritec.storage.data.dao.BeachMapDao;
import es.zenritec.storage.data.mapper.ConfigurationEntityMapper;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BeachesRepository_Factory implements Factory<BeachesRepository> {
  /**
   * There is one final provider per constructor parameter, so the sources are fixed once create
   * has run.
   */
  private final Provider<BeachesApi> beachesApiProvider;
  private final Provider<BeachInfoApi> beachInfoApiProvider;
  private final Provider<BeachEntityMapper> beachEntityMapperProvider;
  private final Provider<BeachMapDao> beachMapDaoProvider;
  private final Provider<BeachMapDbMapper> beachMapDbMapperProvider;
  private final Provider<ConfigurationApi> configurationApiProvider;
  private final Provider<ConfigurationEntityMapper> configurationEntityMapperProvider;
  private final Provider<BeachInfoEntityMapper> beachInfoEntityMapperProvider;

  /**
   * Private, so instances come only from create.
   */
  private BeachesRepository_Factory(Provider<BeachesApi> beachesApiProvider, Provider<BeachInfoApi> beachInfoApiProvider, Provider<BeachEntityMapper> beachEntityMapperProvider, Provider<BeachMapDao> beachMapDaoProvider, Provider<BeachMapDbMapper> beachMapDbMapperProvider, Provider<ConfigurationApi> configurationApiProvider, Provider<ConfigurationEntityMapper> configurationEntityMapperProvider, Provider<BeachInfoEntityMapper> beachInfoEntityMapperProvider) {
    this.beachesApiProvider = beachesApiProvider;
    this.beachInfoApiProvider = beachInfoApiProvider;
    this.beachEntityMapperProvider = beachEntityMapperProvider;
    this.beachMapDaoProvider = beachMapDaoProvider;
    this.beachMapDbMapperProvider = beachMapDbMapperProvider;
    this.configurationApiProvider = configurationApiProvider;
    this.configurationEntityMapperProvider = configurationEntityMapperProvider;
    this.beachInfoEntityMapperProvider = beachInfoEntityMapperProvider;
  }

  @Override
  public BeachesRepository get() {
    // Every get resolves all eight providers again, left to right. Whether the repository shares
    // its collaborators with other objects depends on how each provider is scoped, not on this
    // factory.
    return newInstance(beachesApiProvider.get(), beachInfoApiProvider.get(), beachEntityMapperProvider.get(), beachMapDaoProvider.get(), beachMapDbMapperProvider.get(), configurationApiProvider.get(), configurationEntityMapperProvider.get(), beachInfoEntityMapperProvider.get());
  }

  /**
   * Every parameter has a distinct type, so passing arguments in the wrong order fails to compile
   * rather than wiring the wrong dependency.
   */
  public static BeachesRepository_Factory create(Provider<BeachesApi> beachesApiProvider, Provider<BeachInfoApi> beachInfoApiProvider, Provider<BeachEntityMapper> beachEntityMapperProvider, Provider<BeachMapDao> beachMapDaoProvider, Provider<BeachMapDbMapper> beachMapDbMapperProvider, Provider<ConfigurationApi> configurationApiProvider, Provider<ConfigurationEntityMapper> configurationEntityMapperProvider, Provider<BeachInfoEntityMapper> beachInfoEntityMapperProvider) {
    return new BeachesRepository_Factory(beachesApiProvider, beachInfoApiProvider, beachEntityMapperProvider, beachMapDaoProvider, beachMapDbMapperProvider, configurationApiProvider, configurationEntityMapperProvider, beachInfoEntityMapperProvider);
  }

  /**
   * Arguments follow the repository constructor's order. A change to that constructor has to be
   * mirrored here, in get, in create and in the private constructor.
   */
  public static BeachesRepository newInstance(BeachesApi beachesApi, BeachInfoApi beachInfoApi, BeachEntityMapper beachEntityMapper, BeachMapDao beachMapDao, BeachMapDbMapper beachMapDbMapper, ConfigurationApi configurationApi, ConfigurationEntityMapper configurationEntityMapper, BeachInfoEntityMapper beachInfoEntityMapper) {
    return new BeachesRepository(beachesApi, beachInfoApi, beachEntityMapper, beachMapDao, beachMapDbMapper, configurationApi, configurationEntityMapper, beachInfoEntityMapper);
  }
}

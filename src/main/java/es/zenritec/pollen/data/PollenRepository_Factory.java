/*
 * Dagger factory that assembles a PollenRepository from three providers: the PollenApi and the
 * entity mappers for details and hourly data. create stores the providers, and the private
 * constructor keeps create as the only way in. Each get resolves all three and passes them to
 * newInstance, which always calls the PollenRepository constructor. Every get therefore yields a
 * new repository, while whether its API and mappers are shared depends on what the providers
 * return.
 */
package es.zenritec.pollen.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import es.zenritec.pollen.data.mapper.PollenDetailsEntityMapper;
import es.zenritec.pollen.data.mapper.PollenHourlyEntityMapper;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PollenRepository_Factory implements Factory<PollenRepository> {
  private final Provider<PollenApi> apiProvider;

  private final Provider<PollenDetailsEntityMapper> pollenDetailsEntityMapperProvider;

  private final Provider<PollenHourlyEntityMapper> pollenHourlyEntityMapperProvider;

  private PollenRepository_Factory(Provider<PollenApi> apiProvider, Provider<PollenDetailsEntityMapper> pollenDetailsEntityMapperProvider, Provider<PollenHourlyEntityMapper> pollenHourlyEntityMapperProvider) {
    this.apiProvider = apiProvider;
    this.pollenDetailsEntityMapperProvider = pollenDetailsEntityMapperProvider;
    this.pollenHourlyEntityMapperProvider = pollenHourlyEntityMapperProvider;
  }

  @Override
  public PollenRepository get() {
    // Java evaluates the arguments left to right, so the API provider is queried before the
    // details mapper and then the hourly mapper; their order matches the newInstance parameters.
    return newInstance(apiProvider.get(), pollenDetailsEntityMapperProvider.get(), pollenHourlyEntityMapperProvider.get());
  }

  public static PollenRepository_Factory create(Provider<PollenApi> apiProvider, Provider<PollenDetailsEntityMapper> pollenDetailsEntityMapperProvider, Provider<PollenHourlyEntityMapper> pollenHourlyEntityMapperProvider) {
    return new PollenRepository_Factory(apiProvider, pollenDetailsEntityMapperProvider, pollenHourlyEntityMapperProvider);
  }

  /**
   * Static, so a repository can be built from dependencies resolved elsewhere without a factory
   * object.
   */
  public static PollenRepository newInstance(PollenApi api, PollenDetailsEntityMapper pollenDetailsEntityMapper, PollenHourlyEntityMapper pollenHourlyEntityMapper) {
    return new PollenRepository(api, pollenDetailsEntityMapper, pollenHourlyEntityMapper);
  }
}

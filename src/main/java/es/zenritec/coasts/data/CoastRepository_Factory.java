/*
 * Dagger factory that builds a CoastRepository from a CoastApi and a CoastEntityMapper. create()
 * stores one provider for each dependency. get() pulls a value from both and passes them to
 * newInstance, which calls the constructor directly.
 */
package es.zenritec.coasts.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import dagger.internal.Provider;
import es.zenritec.coasts.data.mapper.CoastEntityMapper;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class CoastRepository_Factory implements Factory<CoastRepository> {
  private final Provider<CoastApi> coastApiProvider;
  private final Provider<CoastEntityMapper> entityMapperProvider;

  private CoastRepository_Factory(Provider<CoastApi> coastApiProvider, Provider<CoastEntityMapper> entityMapperProvider) {
    this.coastApiProvider = coastApiProvider;
    this.entityMapperProvider = entityMapperProvider;
  }

  @Override
  public CoastRepository get() {
    // Both providers are queried on each call, API first and mapper second. The factory does no
    // caching of its own, so each get() returns a new repository.
    return newInstance(coastApiProvider.get(), entityMapperProvider.get());
  }

  public static CoastRepository_Factory create(Provider<CoastApi> coastApiProvider, Provider<CoastEntityMapper> entityMapperProvider) {
    return new CoastRepository_Factory(coastApiProvider, entityMapperProvider);
  }

  /**
   * Can be called without providers when both dependencies are already in hand.
   */
  public static CoastRepository newInstance(CoastApi coastApi, CoastEntityMapper entityMapper) {
    return new CoastRepository(coastApi, entityMapper);
  }
}

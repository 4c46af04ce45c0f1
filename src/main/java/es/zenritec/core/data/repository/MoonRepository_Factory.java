/*
 * Supplies MoonRepository instances to Dagger from just two providers, the moon API and its entity
 * mapper. create stores them, and every get resolves both and builds a new repository through
 * newInstance.
 */
package es.zenritec.core.data.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import es.zenritec.core.data.api.MoonApi;
import es.zenritec.core.data.mapper.MoonEntityMapper;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MoonRepository_Factory implements Factory<MoonRepository> {
  private final Provider<MoonApi> apiProvider;
  private final Provider<MoonEntityMapper> mapperProvider;

  private MoonRepository_Factory(Provider<MoonApi> apiProvider, Provider<MoonEntityMapper> mapperProvider) {
    this.apiProvider = apiProvider;
    this.mapperProvider = mapperProvider;
  }

  /**
   * Asks the API provider first and the mapper provider second, matching the MoonRepository
   * constructor order.
   */
  @Override
  public MoonRepository get() {
    return newInstance(apiProvider.get(), mapperProvider.get());
  }

  public static MoonRepository_Factory create(Provider<MoonApi> apiProvider, Provider<MoonEntityMapper> mapperProvider) {
    return new MoonRepository_Factory(apiProvider, mapperProvider);
  }

  public static MoonRepository newInstance(MoonApi api, MoonEntityMapper mapper) {
    return new MoonRepository(api, mapper);
  }
}

/*
 * Dagger factory for FluRepository that keeps providers for the API and the entity mapper. On each
 * get() it takes one instance from each provider and hands both to the constructor through
 * newInstance.
 */
package es.zenritec.flu.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import es.zenritec.flu.data.repository.mapper.FluDataEntityMapper;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FluRepository_Factory implements Factory<FluRepository> {
  private final Provider<FluApi> apiProvider;

  private final Provider<FluDataEntityMapper> mapperProvider;

  private FluRepository_Factory(Provider<FluApi> apiProvider, Provider<FluDataEntityMapper> mapperProvider) {
    this.apiProvider = apiProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public FluRepository get() {
    // Both providers are read on every call, so whether the API and mapper are shared between
    // repositories depends on how those providers are scoped, not on this factory.
    return newInstance(apiProvider.get(), mapperProvider.get());
  }

  public static FluRepository_Factory create(Provider<FluApi> apiProvider, Provider<FluDataEntityMapper> mapperProvider) {
    return new FluRepository_Factory(apiProvider, mapperProvider);
  }

  public static FluRepository newInstance(FluApi api, FluDataEntityMapper mapper) {
    return new FluRepository(api, mapper);
  }
}

/*
 * Supplies SearchService objects. Each get call resolves Retrofit from the stored provider, passes
 * it to the module's providesSearchService and null-checks the result. Nothing is cached between
 * calls.
 */
package es.zenritec.weatherapp.di.module.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.Preconditions;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import es.zenritec.search.data.service.SearchService;

import retrofit2.Retrofit;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ApiModule_ProvidesSearchServiceFactory implements Factory<SearchService> {
  private final ApiModule module;
  private final Provider<Retrofit> retrofitProvider;

  private ApiModule_ProvidesSearchServiceFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public final SearchService get() {
    // An exception thrown by the Retrofit provider propagates out of get before the module is ever
    // called.
    return providesSearchService(module, retrofitProvider.get());
  }

  public static ApiModule_ProvidesSearchServiceFactory create(ApiModule module, Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvidesSearchServiceFactory(module, retrofitProvider);
  }

  public static SearchService providesSearchService(ApiModule instance, Retrofit retrofit) {
    // checkNotNullFromProvides raises NullPointerException if the module yields null, so callers
    // never receive a null service.
    return Preconditions.checkNotNullFromProvides(instance.providesSearchService(retrofit));
  }
}

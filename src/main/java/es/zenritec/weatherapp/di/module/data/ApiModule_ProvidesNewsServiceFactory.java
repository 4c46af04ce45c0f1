/*
 * Supplies an EditorialContentService by handing a Retrofit from its provider to
 * ApiModule.providesNewsService whenever get() runs. Nothing is cached, so repeated requests call
 * the module again, and each returned service is null-checked.
 */
package es.zenritec.weatherapp.di.module.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.Preconditions;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import es.zenritec.editorialcontent.data.EditorialContentService;

import retrofit2.Retrofit;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class ApiModule_ProvidesNewsServiceFactory implements Factory<EditorialContentService> {
  private final ApiModule module;
  /**
   * The Retrofit is kept as a provider, so each get() resolves it anew.
   */
  private final Provider<Retrofit> retrofitProvider;

  private ApiModule_ProvidesNewsServiceFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public final EditorialContentService get() {
    return providesNewsService(module, retrofitProvider.get());
  }

  public static ApiModule_ProvidesNewsServiceFactory create(ApiModule module, Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvidesNewsServiceFactory(module, retrofitProvider);
  }

  public static EditorialContentService providesNewsService(ApiModule instance, Retrofit retrofit) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
    // consumers never get null through this factory.
    return Preconditions.checkNotNullFromProvides(instance.providesNewsService(retrofit));
  }
}

/*
 * Produces a BookMarksService by passing a Retrofit, read from a provider at each get(), to
 * ApiModule.providesBookMarksService. The factory stores only the module and that provider and
 * caches nothing. Every result is null-checked, so a null service fails at injection.
 */
package es.zenritec.weatherapp.di.module.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.Preconditions;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import es.zenritec.coretemp.data.service.BookMarksService;

import retrofit2.Retrofit;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class ApiModule_ProvidesBookMarksServiceFactory implements Factory<BookMarksService> {
  private final ApiModule module;
  /**
   * Held as a provider, not a Retrofit value, so the instance is looked up lazily on each get().
   */
  private final Provider<Retrofit> retrofitProvider;

  private ApiModule_ProvidesBookMarksServiceFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public final BookMarksService get() {
    return providesBookMarksService(module, retrofitProvider.get());
  }

  public static ApiModule_ProvidesBookMarksServiceFactory create(ApiModule module, Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvidesBookMarksServiceFactory(module, retrofitProvider);
  }

  public static BookMarksService providesBookMarksService(ApiModule instance, Retrofit retrofit) {
    // When the module returns null, checkNotNullFromProvides throws a NullPointerException instead
    // of handing null to the consumer.
    return Preconditions.checkNotNullFromProvides(instance.providesBookMarksService(retrofit));
  }
}

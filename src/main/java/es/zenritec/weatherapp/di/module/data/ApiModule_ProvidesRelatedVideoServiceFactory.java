/*
 * Supplies RelatedVideoService objects. get pulls a Retrofit from the stored provider and hands it
 * to the module's providesRelatedVideoService, then rejects a null result before returning it.
 * Each get call repeats the whole path, since this class holds no instance.
 */
package es.zenritec.weatherapp.di.module.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.Preconditions;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import es.zenritec.video.data.RelatedVideoService;

import retrofit2.Retrofit;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class ApiModule_ProvidesRelatedVideoServiceFactory implements Factory<RelatedVideoService> {
  private final ApiModule module;
  private final Provider<Retrofit> retrofitProvider;

  private ApiModule_ProvidesRelatedVideoServiceFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public final RelatedVideoService get() {
    return providesRelatedVideoService(module, retrofitProvider.get());
  }

  public static ApiModule_ProvidesRelatedVideoServiceFactory create(ApiModule module, Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvidesRelatedVideoServiceFactory(module, retrofitProvider);
  }

  public static RelatedVideoService providesRelatedVideoService(ApiModule instance, Retrofit retrofit) {
    // If the module method returns null, a NullPointerException is thrown here rather than a null
    // being injected.
    return Preconditions.checkNotNullFromProvides(instance.providesRelatedVideoService(retrofit));
  }
}

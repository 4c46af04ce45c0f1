/*
 * Obtains a NotificationsService from ApiModule.providesNotificationsService, giving it a Retrofit
 * read from the provider on each get(). The factory keeps only the module and that provider, holds
 * no result between calls, and rejects a null service with a NullPointerException.
 */
package es.zenritec.weatherapp.di.module.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.Preconditions;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import es.zenritec.notifications.data.NotificationsService;

import retrofit2.Retrofit;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class ApiModule_ProvidesNotificationsServiceFactory implements Factory<NotificationsService> {
  private final ApiModule module;
  /**
   * As a provider, the Retrofit is resolved only at get() time, never when the factory is created.
   */
  private final Provider<Retrofit> retrofitProvider;

  private ApiModule_ProvidesNotificationsServiceFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public final NotificationsService get() {
    return providesNotificationsService(module, retrofitProvider.get());
  }

  public static ApiModule_ProvidesNotificationsServiceFactory create(ApiModule module, Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvidesNotificationsServiceFactory(module, retrofitProvider);
  }

  public static NotificationsService providesNotificationsService(ApiModule instance, Retrofit retrofit) {
    // A null service from the module throws a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providesNotificationsService(retrofit));
  }
}

/*
 * Supplies a PermissionsTraceService, bound under a javax.inject.Named qualifier, by passing a
 * Retrofit from its provider to ApiModule.providesPermissionsTraceService on each get(). Nothing
 * is cached between calls, and every result is null-checked before it is returned.
 */
package es.zenritec.weatherapp.di.module.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.Preconditions;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import es.zenritec.permissions.data.PermissionsTraceService;

import retrofit2.Retrofit;

/**
 * Because of the Named qualifier, consumers must request this service with the matching name.
 */
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@ScopeMetadata
public final class ApiModule_ProvidesPermissionsTraceServiceFactory implements Factory<PermissionsTraceService> {
  private final ApiModule module;
  private final Provider<Retrofit> retrofitProvider;

  private ApiModule_ProvidesPermissionsTraceServiceFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public final PermissionsTraceService get() {
    // Each call reads the Retrofit provider again and calls the module again.
    return providesPermissionsTraceService(module, retrofitProvider.get());
  }

  public static ApiModule_ProvidesPermissionsTraceServiceFactory create(ApiModule module, Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvidesPermissionsTraceServiceFactory(module, retrofitProvider);
  }

  public static PermissionsTraceService providesPermissionsTraceService(ApiModule instance, Retrofit retrofit) {
    // If the module returns null, checkNotNullFromProvides throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesPermissionsTraceService(retrofit));
  }
}

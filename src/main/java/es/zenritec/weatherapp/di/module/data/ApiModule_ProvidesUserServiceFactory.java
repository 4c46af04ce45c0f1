/*
 * Supplies UserService objects to the dependency graph. Each get call fetches a Retrofit from the
 * stored provider and delegates to the module's providesUserService; nothing is cached, so the
 * module runs on every call. provideUserService builds the service through the AirQualityViewUtils
 * helper instead.
 */
package es.zenritec.weatherapp.di.module.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import es.zenritec.airquality.presentation.view.AirQualityViewUtils;
import es.zenritec.user.data.UserService;

import retrofit2.Retrofit;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ApiModule_ProvidesUserServiceFactory implements Factory<UserService> {
  private final ApiModule module;
  private final Provider<Retrofit> retrofitProvider;

  private ApiModule_ProvidesUserServiceFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static UserService provideUserService(ApiModule module, Retrofit retrofit) {
    // A helper result that does not implement UserService makes this cast throw
    // ClassCastException.
    return (UserService) AirQualityViewUtils.INSTANCE.createApiService(module, retrofit, "retrofit", UserService.class, "create(...)");
  }

  @Override
  public final UserService get() {
    return providesUserService(module, retrofitProvider.get());
  }

  public static ApiModule_ProvidesUserServiceFactory create(ApiModule module, Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvidesUserServiceFactory(module, retrofitProvider);
  }

  public static UserService providesUserService(ApiModule instance, Retrofit retrofit) {
    // No null check is made, so a null from providesUserService is returned as is.
    return instance.providesUserService(retrofit);
  }
}

package es.zenritec.weatherapp.di.module.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import es.zenritec.airquality.presentation.view.AirQualityViewUtils;
import es.zenritec.user.data.UserService;

import retrofit2.Retrofit;

/**
 * Dagger Factory for the UserService binding of ApiModule.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ApiModule_ProvidesUserServiceFactory implements Factory<UserService> {
  /**
   * Builds the service from the given Retrofit through the shared helper. The cast throws
   * ClassCastException if the helper's result does not implement UserService.
   */
  public static UserService provideUserService(ApiModule module, Retrofit retrofit) {
    return (UserService) AirQualityViewUtils.createApiService(module, retrofit, "retrofit", UserService.class, "create(...)");
  }

  @Override
  public final UserService get() {
    throw null;
  }
}

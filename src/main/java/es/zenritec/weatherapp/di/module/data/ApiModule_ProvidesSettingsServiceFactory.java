/*
 * Supplies SettingsService objects to the dependency graph. Each get call takes a Retrofit from
 * the stored provider and forwards it to the module's providesSettingsService, with nothing cached
 * between calls. provideSettingsService is another static entry that builds the service through
 * the AirQualityViewUtils helper and casts the result.
 */
package es.zenritec.weatherapp.di.module.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import es.zenritec.airquality.presentation.view.AirQualityViewUtils;
import es.zenritec.core.data.service.SettingsService;

import retrofit2.Retrofit;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ApiModule_ProvidesSettingsServiceFactory implements Factory<SettingsService> {
  private final ApiModule module;
  private final Provider<Retrofit> retrofitProvider;

  private ApiModule_ProvidesSettingsServiceFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static SettingsService provideSettingsService(ApiModule module, Retrofit retrofit) {
    // The explicit cast fails with ClassCastException if the helper returns an object that is not
    // a SettingsService.
    return (SettingsService) AirQualityViewUtils.INSTANCE.createApiService(module, retrofit, "retrofit", SettingsService.class, "create(...)");
  }

  @Override
  public final SettingsService get() {
    return providesSettingsService(module, retrofitProvider.get());
  }

  public static ApiModule_ProvidesSettingsServiceFactory create(ApiModule module, Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvidesSettingsServiceFactory(module, retrofitProvider);
  }

  public static SettingsService providesSettingsService(ApiModule instance, Retrofit retrofit) {
    // The module's value is passed through with no null check, so a null result is returned as
    // null.
    return instance.providesSettingsService(retrofit);
  }
}

package es.zenritec.weatherapp.di.module.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import es.zenritec.airquality.presentation.view.AirQualityViewUtils;
import es.zenritec.layoutcurrentconditions.data.ObservationService;

import retrofit2.Retrofit;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class ApiModule_ProvidesObservationServiceFactory implements Factory<ObservationService> {
  /**
   * Module and Retrofit are passed in explicitly. The ObservationService cast must match the class
   * handed to createService; otherwise the call fails at runtime with ClassCastException.
   */
  public static ObservationService providesObservationService(ApiModule module, Retrofit retrofit) {
    return (ObservationService) AirQualityViewUtils.createService(module, retrofit, "retrofit", ObservationService.class, "create(...)");
  }

  @Override
  public final ObservationService get() {
    throw null;
  }
}

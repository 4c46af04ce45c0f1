package es.zenritec.weatherapp.di.module.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import es.zenritec.compare.presentation.RetrofitServiceCreator;
import es.zenritec.weather.data.service.WeatherSegmentsService;

import retrofit2.Retrofit;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ApiModule_ProvidesWeatherSegmentsServiceFactory implements Factory<WeatherSegmentsService> {
    @Override
    public WeatherSegmentsService get() {
        throw null;
    }

    /**
     * The result passes through Preconditions.b before it is returned. A returned object of any
     * other type throws ClassCastException at the cast.
     */
    public static WeatherSegmentsService provideWeatherSegmentsService(ApiModule apiModule, Retrofit retrofit) {
        WeatherSegmentsService service = (WeatherSegmentsService) RetrofitServiceCreator.createService(apiModule, retrofit, "retrofit", WeatherSegmentsService.class, "create(...)");
        Preconditions.b(service);
        return service;
    }
}

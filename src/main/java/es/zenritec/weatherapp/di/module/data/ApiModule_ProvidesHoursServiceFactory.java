package es.zenritec.weatherapp.di.module.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import es.zenritec.compare.presentation.RetrofitServiceCreator;
import es.zenritec.core.data.service.HoursService;

import retrofit2.Retrofit;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ApiModule_ProvidesHoursServiceFactory implements Factory<HoursService> {
    @Override
    public HoursService get() {
        throw null;
    }

    /**
     * Same pattern as the other ApiModule providers. The string arguments go straight to
     * RetrofitServiceCreator, and a result that is not an HoursService fails at the cast.
     */
    public static HoursService provideHoursService(ApiModule apiModule, Retrofit retrofit) {
        HoursService service = (HoursService) RetrofitServiceCreator.createService(apiModule, retrofit, "retrofit", HoursService.class, "create(...)");
        Preconditions.b(service);
        return service;
    }
}

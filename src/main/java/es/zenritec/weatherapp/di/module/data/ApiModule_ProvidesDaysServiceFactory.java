package es.zenritec.weatherapp.di.module.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import es.zenritec.compare.presentation.RetrofitServiceCreator;
import es.zenritec.core.data.service.DaysService;

import retrofit2.Retrofit;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ApiModule_ProvidesDaysServiceFactory implements Factory<DaysService> {
    @Override
    public DaysService get() {
        throw null;
    }

    /**
     * Builds the service from the injected Retrofit instance. The cast is unchecked at compile
     * time, so any other returned type throws ClassCastException here.
     */
    public static DaysService provideDaysService(ApiModule apiModule, Retrofit retrofit) {
        DaysService service = (DaysService) RetrofitServiceCreator.createService(apiModule, retrofit, "retrofit", DaysService.class, "create(...)");
        Preconditions.b(service);
        return service;
    }
}

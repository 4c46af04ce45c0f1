package es.zenritec.weatherapp.domain.interactor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory through which the graph obtains RemoveWeatherLocalDataUseCase instances on
 * request.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RemoveWeatherLocalDataUseCase_Factory implements Factory<RemoveWeatherLocalDataUseCase> {

    @Override
    public final RemoveWeatherLocalDataUseCase get() {
        throw null;
    }
}

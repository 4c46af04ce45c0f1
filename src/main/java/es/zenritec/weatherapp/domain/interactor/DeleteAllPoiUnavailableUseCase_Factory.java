package es.zenritec.weatherapp.domain.interactor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory through which the graph obtains DeleteAllPoiUnavailableUseCase instances on
 * request.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DeleteAllPoiUnavailableUseCase_Factory implements Factory<DeleteAllPoiUnavailableUseCase> {

    @Override
    public final DeleteAllPoiUnavailableUseCase get() {
        throw null;
    }
}

package es.zenritec.weatherapp.domain.interactor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory through which the graph obtains DeleteAllBeachMapPoiUnavailableUseCase instances
 * on request.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DeleteAllBeachMapPoiUnavailableUseCase_Factory implements Factory<DeleteAllBeachMapPoiUnavailableUseCase> {

    @Override
    public final DeleteAllBeachMapPoiUnavailableUseCase get() {
        throw null;
    }
}

package es.zenritec.ski.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger provider registered for GetSkiStationsUseCase; the graph calls get() on each request.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class GetSkiStationsUseCase_Factory implements Factory<GetSkiStationsUseCase> {

    @Override
    public final GetSkiStationsUseCase get() {
        throw null;
    }
}

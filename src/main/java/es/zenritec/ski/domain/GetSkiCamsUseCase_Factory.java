package es.zenritec.ski.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger provider registered for GetSkiCamsUseCase; the graph calls get() on each request.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class GetSkiCamsUseCase_Factory implements Factory<GetSkiCamsUseCase> {

    @Override
    public final GetSkiCamsUseCase get() {
        throw null;
    }
}

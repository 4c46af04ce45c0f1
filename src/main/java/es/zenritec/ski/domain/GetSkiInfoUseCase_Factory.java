package es.zenritec.ski.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger provider registered for GetSkiInfoUseCase; the graph calls get() on each request.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class GetSkiInfoUseCase_Factory implements Factory<GetSkiInfoUseCase> {

    @Override
    public final GetSkiInfoUseCase get() {
        throw null;
    }
}

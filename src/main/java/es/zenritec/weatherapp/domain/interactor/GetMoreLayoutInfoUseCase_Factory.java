package es.zenritec.weatherapp.domain.interactor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory that hands GetMoreLayoutInfoUseCase instances to the dependency graph on request.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetMoreLayoutInfoUseCase_Factory implements Factory<GetMoreLayoutInfoUseCase> {

    @Override
    public final GetMoreLayoutInfoUseCase get() {
        throw null;
    }
}

package es.zenritec.weatherapp.domain.interactor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory that hands UpdateUserUnitUseCase instances to the dependency graph on request.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UpdateUserUnitUseCase_Factory implements Factory<UpdateUserUnitUseCase> {

    @Override
    public final UpdateUserUnitUseCase get() {
        throw null;
    }
}

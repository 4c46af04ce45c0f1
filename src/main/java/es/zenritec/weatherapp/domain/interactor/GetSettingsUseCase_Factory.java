package es.zenritec.weatherapp.domain.interactor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory that hands GetSettingsUseCase instances to the dependency graph on request.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetSettingsUseCase_Factory implements Factory<GetSettingsUseCase> {

    @Override
    public final GetSettingsUseCase get() {
        throw null;
    }
}

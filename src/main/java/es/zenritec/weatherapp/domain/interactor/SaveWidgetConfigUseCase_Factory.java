package es.zenritec.weatherapp.domain.interactor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory that hands SaveWidgetConfigUseCase instances to the dependency graph on request.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SaveWidgetConfigUseCase_Factory implements Factory<SaveWidgetConfigUseCase> {

    @Override
    public final SaveWidgetConfigUseCase get() {
        throw null;
    }
}

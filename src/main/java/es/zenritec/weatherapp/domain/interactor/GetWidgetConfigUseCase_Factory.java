package es.zenritec.weatherapp.domain.interactor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory that hands GetWidgetConfigUseCase instances to the dependency graph on request.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetWidgetConfigUseCase_Factory implements Factory<GetWidgetConfigUseCase> {

    @Override
    public final GetWidgetConfigUseCase get() {
        throw null;
    }
}

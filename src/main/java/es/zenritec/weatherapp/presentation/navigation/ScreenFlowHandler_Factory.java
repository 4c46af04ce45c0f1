package es.zenritec.weatherapp.presentation.navigation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory bound to the ScreenFlowHandler type.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ScreenFlowHandler_Factory implements Factory<ScreenFlowHandler> {
    @Override
    public final Object get() {
        throw null;
    }
}

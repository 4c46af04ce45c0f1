package es.zenritec.ski.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SkiInfoViewModel_Factory implements Factory<SkiInfoViewModel> {

    /**
     * Dagger provider registered for SkiInfoViewModel; get() runs on each ViewModel request.
     */
    @Override
    public final SkiInfoViewModel get() {
        throw null;
    }
}

package es.zenritec.ski.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SkiCamsViewModel_Factory implements Factory<SkiCamsViewModel> {

    /**
     * Dagger provider registered for SkiCamsViewModel; get() runs on each ViewModel request.
     */
    @Override
    public final SkiCamsViewModel get() {
        throw null;
    }
}

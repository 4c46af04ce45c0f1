package es.zenritec.coasts.presentation.feature.list;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger Factory through which the CoastListViewModel binding is requested.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class CoastListViewModel_Factory implements Factory<CoastListViewModel> {

    @Override
    public final CoastListViewModel get() {
        throw null;
    }
}

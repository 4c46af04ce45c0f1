package es.zenritec.search.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory binding for SearchViewModel.
 */
@ScopeMetadata
@DaggerGenerated
@QualifierMetadata
public final class SearchViewModel_Factory implements Factory<SearchViewModel> {

    @Override
    public final SearchViewModel get() {
        throw null;
    }
}

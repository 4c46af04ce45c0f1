package es.zenritec.search.data.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory binding for SearchRepository.
 */
@ScopeMetadata
@DaggerGenerated
@QualifierMetadata
public final class SearchRepository_Factory implements Factory<SearchRepository> {

    @Override
    public final SearchRepository get() {
        throw null;
    }
}

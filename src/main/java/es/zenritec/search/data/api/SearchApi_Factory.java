package es.zenritec.search.data.api;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory binding for SearchApi.
 */
@ScopeMetadata
@DaggerGenerated
@QualifierMetadata
public final class SearchApi_Factory implements Factory<SearchApi> {

    @Override
    public final SearchApi get() {
        throw null;
    }
}

package es.zenritec.search.domain.interactor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory binding for SearchUseCase.
 */
@ScopeMetadata
@DaggerGenerated
@QualifierMetadata
public final class SearchUseCase_Factory implements Factory<SearchUseCase> {

    @Override
    public final SearchUseCase get() {
        throw null;
    }
}

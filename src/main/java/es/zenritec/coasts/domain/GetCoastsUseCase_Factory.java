package es.zenritec.coasts.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger Factory through which the GetCoastsUseCase binding is requested.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class GetCoastsUseCase_Factory implements Factory<GetCoastsUseCase> {

    @Override
    public final GetCoastsUseCase get() {
        throw null;
    }
}

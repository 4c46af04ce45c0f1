package es.zenritec.moon.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory binding GetMoonDataUseCase, with no qualifier or scope declared.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class GetMoonDataUseCase_Factory implements Factory<GetMoonDataUseCase> {
    @Override
    public GetMoonDataUseCase get() {
        throw null;
    }
}

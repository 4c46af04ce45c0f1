package es.zenritec.pollen.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory the generated component calls to obtain a GetPollenMapUseCase.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetPollenMapUseCase_Factory
        implements Factory<GetPollenMapUseCase> {

    @Override
    public GetPollenMapUseCase get() { throw null; }
}

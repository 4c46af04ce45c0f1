package es.zenritec.pollen.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory the generated component calls to obtain a GetPollenByRegionUseCase.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetPollenByRegionUseCase_Factory
        implements Factory<GetPollenByRegionUseCase> {

    @Override
    public GetPollenByRegionUseCase get() { throw null; }
}

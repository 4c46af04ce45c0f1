package es.zenritec.pollen.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory the generated component calls to obtain a GetPollenDailyByCoordinatesUseCase.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetPollenDailyByCoordinatesUseCase_Factory
        implements Factory<GetPollenDailyByCoordinatesUseCase> {

    @Override
    public GetPollenDailyByCoordinatesUseCase get() { throw null; }
}

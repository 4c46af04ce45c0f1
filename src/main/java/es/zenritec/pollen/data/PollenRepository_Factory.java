package es.zenritec.pollen.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory the generated component calls to obtain a PollenRepository.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PollenRepository_Factory
        implements Factory<PollenRepository> {

    @Override
    public PollenRepository get() { throw null; }
}

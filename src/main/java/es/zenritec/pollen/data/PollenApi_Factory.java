package es.zenritec.pollen.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory the generated component calls to obtain a PollenApi.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class PollenApi_Factory implements Factory<PollenApi> {
    @Override
    public PollenApi get() { throw null; }
}

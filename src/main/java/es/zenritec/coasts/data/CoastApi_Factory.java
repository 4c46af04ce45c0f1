package es.zenritec.coasts.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger Factory through which the CoastApi binding is requested.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class CoastApi_Factory implements Factory<CoastApi> {

    @Override
    public final CoastApi get() {
        throw null;
    }
}

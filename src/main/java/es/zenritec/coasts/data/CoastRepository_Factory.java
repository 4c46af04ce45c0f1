package es.zenritec.coasts.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger Factory through which the CoastRepository binding is requested.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class CoastRepository_Factory implements Factory<CoastRepository> {

    @Override
    public final CoastRepository get() {
        throw null;
    }
}

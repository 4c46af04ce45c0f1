package es.zenritec.ski.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger provider registered for SkiApi; the graph calls get() whenever SkiApi is requested.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SkiApi_Factory implements Factory<SkiApi> {

    @Override
    public final SkiApi get() {
        throw null;
    }
}

package es.zenritec.ski.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger provider registered for SkiRepository; the graph calls get() whenever a repository is
 * requested.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SkiRepository_Factory implements Factory<SkiRepository> {

    @Override
    public final SkiRepository get() {
        throw null;
    }
}

/*
 * Dagger factory for SkiCamsEntityMapper; the mapper has no dependencies, so get simply constructs
 * and returns a new one each time.
 */
package es.zenritec.ski.data.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SkiCamsEntityMapper_Factory implements Factory<SkiCamsEntityMapper> {

    public static final class InstanceHolder {
    }

    @Override
    public final SkiCamsEntityMapper get() {
        return new SkiCamsEntityMapper();
    }
}

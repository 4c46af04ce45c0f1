/*
 * Dagger factory for CoastEntityMapper, which has no dependencies. Each get() call constructs and
 * returns a new mapper instance.
 */
package es.zenritec.coasts.data.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class CoastEntityMapper_Factory implements Factory<CoastEntityMapper> {

    public static final class InstanceHolder {}

    @Override
    public final CoastEntityMapper get() {
        return new CoastEntityMapper();
    }
}

/*
 * Dagger factory for BeachInfoDisplayMapper, which needs no dependencies. Each get() call builds
 * and returns a new mapper, so the factory itself shares no instance between callers.
 */
package es.zenritec.beaches.presentation.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class BeachInfoDisplayMapper_Factory implements Factory<BeachInfoDisplayMapper> {

    public static final class InstanceHolder {}

    @Override
    public final BeachInfoDisplayMapper get() {
        return new BeachInfoDisplayMapper();
    }
}

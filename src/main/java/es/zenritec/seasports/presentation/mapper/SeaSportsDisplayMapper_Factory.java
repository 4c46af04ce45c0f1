/*
 * Dagger factory for SeaSportsDisplayMapper, which takes no dependencies, so get only calls the
 * no-argument constructor and returns a new mapper on every call.
 */
package es.zenritec.seasports.presentation.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SeaSportsDisplayMapper_Factory implements Factory<SeaSportsDisplayMapper> {

    public static final class InstanceHolder {
    }

    @Override
    public final SeaSportsDisplayMapper get() {
        return new SeaSportsDisplayMapper();
    }
}

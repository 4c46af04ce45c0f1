/*
 * A Dagger factory that builds a fresh ReservoirDisplayMapper on every get call, with no
 * dependencies and no cached instance.
 */
package es.zenritec.reservoir.presentation.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@DaggerGenerated
@QualifierMetadata
public final class ReservoirDisplayMapper_Factory implements Factory<ReservoirDisplayMapper> {

    @Override
    public final ReservoirDisplayMapper get() {
        return new ReservoirDisplayMapper();
    }

    /**
     * Empty; it stores no shared instance.
     */
    public static final class InstanceHolder {
    }
}

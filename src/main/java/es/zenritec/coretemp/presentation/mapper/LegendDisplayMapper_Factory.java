/*
 * Builds LegendDisplayMapper for Dagger without dependencies, reusing one factory from
 * InstanceHolder across create() calls while get() delegates to newInstance for a new mapper every
 * time.
 */
package es.zenritec.coretemp.presentation.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LegendDisplayMapper_Factory implements Factory<LegendDisplayMapper> {
    @Override
    public LegendDisplayMapper get() {
        return newInstance();
    }

    public static LegendDisplayMapper_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static LegendDisplayMapper newInstance() {
        return new LegendDisplayMapper();
    }

    /**
     * The holder defers building the shared factory until create() first touches it, and then
     * keeps that one object.
     */
    public static final class InstanceHolder {
        static final LegendDisplayMapper_Factory INSTANCE = new LegendDisplayMapper_Factory();
    }
}

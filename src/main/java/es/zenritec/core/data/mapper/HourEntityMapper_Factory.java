/*
 * Dagger factory for HourEntityMapper, which needs no dependencies.
 */
package es.zenritec.core.data.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class HourEntityMapper_Factory implements Factory<HourEntityMapper> {

    /**
     * Built lazily when create() first touches the holder, and class initialization makes that
     * happen only once.
     */
    public static final class InstanceHolder {
        static final HourEntityMapper_Factory INSTANCE = new HourEntityMapper_Factory();
    }

    @Override // javax.inject.Provider
    public final HourEntityMapper get() {
        // The factory is shared, but each get() still returns a new mapper.
        return newInstance();
    }

    public static HourEntityMapper_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static HourEntityMapper newInstance() {
        return new HourEntityMapper();
    }
}

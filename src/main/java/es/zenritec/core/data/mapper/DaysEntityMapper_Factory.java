/*
 * Dagger factory for DaysEntityMapper, which needs no dependencies.
 */
package es.zenritec.core.data.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class DaysEntityMapper_Factory implements Factory<DaysEntityMapper> {

    /**
     * Built lazily when create() first touches the holder, and class initialization makes that
     * happen only once.
     */
    public static final class InstanceHolder {
        static final DaysEntityMapper_Factory INSTANCE = new DaysEntityMapper_Factory();
    }

    @Override // javax.inject.Provider
    public final DaysEntityMapper get() {
        // The factory is shared, but get() still returns a new mapper on each call.
        return newInstance();
    }

    public static DaysEntityMapper_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static DaysEntityMapper newInstance() {
        return new DaysEntityMapper();
    }
}

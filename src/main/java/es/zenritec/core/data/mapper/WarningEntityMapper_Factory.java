/*
 * Dagger factory for WarningEntityMapper that needs no inputs and is handed out as one shared
 * instance.
 */
package es.zenritec.core.data.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class WarningEntityMapper_Factory implements Factory<WarningEntityMapper> {

    public static WarningEntityMapper_Factory create() {
        // Returns the single factory held by the holder, which is built when InstanceHolder is
        // first initialized.
        return InstanceHolder.INSTANCE;
    }

    public static WarningEntityMapper newInstance() {
        return new WarningEntityMapper();
    }

    public static final class InstanceHolder {
        static final WarningEntityMapper_Factory INSTANCE = new WarningEntityMapper_Factory();
    }

    @Override // javax.inject.Provider
    public final WarningEntityMapper get() {
        // Every call yields a new mapper, even though the factory itself is shared.
        return newInstance();
    }
}

/*
 * Dagger factory for WarningExtremeAlertEntityMapper; it needs no dependencies and is handed out
 * as one shared instance.
 */
package es.zenritec.core.data.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class WarningExtremeAlertEntityMapper_Factory implements Factory<WarningExtremeAlertEntityMapper> {

    public static WarningExtremeAlertEntityMapper_Factory create() {
        // Hands back the holder's single factory, which is built once, on first access to
        // InstanceHolder.
        return InstanceHolder.INSTANCE;
    }

    public static WarningExtremeAlertEntityMapper newInstance() {
        return new WarningExtremeAlertEntityMapper();
    }

    public static final class InstanceHolder {
        static final WarningExtremeAlertEntityMapper_Factory INSTANCE = new WarningExtremeAlertEntityMapper_Factory();
    }

    @Override // javax.inject.Provider
    public final WarningExtremeAlertEntityMapper get() {
        // Delegates to newInstance, so every call gives a new mapper even though the factory is
        // shared.
        return newInstance();
    }
}

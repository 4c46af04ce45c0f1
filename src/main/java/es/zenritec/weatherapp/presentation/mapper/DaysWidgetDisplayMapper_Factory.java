/*
 * Creates DaysWidgetDisplayMapper objects for Dagger. get() or newInstance() builds the
 * dependency-free mapper anew each time, and create() returns the single lazily built factory.
 */
package es.zenritec.weatherapp.presentation.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class DaysWidgetDisplayMapper_Factory implements Factory<DaysWidgetDisplayMapper> {
    @Override
    public DaysWidgetDisplayMapper get() {
        return newInstance();
    }

    public static DaysWidgetDisplayMapper_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static DaysWidgetDisplayMapper newInstance() {
        return new DaysWidgetDisplayMapper();
    }

    /**
     * Class initialization runs once, so INSTANCE is built exactly once even when the first calls
     * are concurrent.
     */
    private static final class InstanceHolder {
        static final DaysWidgetDisplayMapper_Factory INSTANCE = new DaysWidgetDisplayMapper_Factory();
    }
}

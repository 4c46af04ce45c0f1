/*
 * Provides CurrentGeofencingDisplayMapper objects for dependency injection. create() always hands
 * back the same factory, while get() and newInstance() build a new mapper on every call, since the
 * mapper takes no dependencies.
 */
package es.zenritec.weatherapp.presentation.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class CurrentGeofencingDisplayMapper_Factory implements Factory<CurrentGeofencingDisplayMapper> {
    @Override
    public final CurrentGeofencingDisplayMapper get() {
        // Returns a new mapper each time; nothing is cached.
        return newInstance();
    }

    public static CurrentGeofencingDisplayMapper_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static CurrentGeofencingDisplayMapper newInstance() {
        return new CurrentGeofencingDisplayMapper();
    }

    /**
     * Keeping the instance in a nested class defers its creation until create() first touches it.
     */
    public static final class InstanceHolder {
        static final CurrentGeofencingDisplayMapper_Factory INSTANCE = new CurrentGeofencingDisplayMapper_Factory();
    }
}

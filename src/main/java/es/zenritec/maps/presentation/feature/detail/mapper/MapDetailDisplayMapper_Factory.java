/*
 * Dagger factory for MapDetailDisplayMapper; because the mapper takes no dependencies, one shared
 * factory instance serves every caller.
 */
package es.zenritec.maps.presentation.feature.detail.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class MapDetailDisplayMapper_Factory implements Factory<MapDetailDisplayMapper> {

    @Override
    public final MapDetailDisplayMapper get() {
        // Each call makes a new mapper; only the factory is shared, not the mapper.
        return newInstance();
    }

    public static MapDetailDisplayMapper_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static MapDetailDisplayMapper newInstance() {
        return new MapDetailDisplayMapper();
    }

    /**
     * The holder defers creating the shared factory until create first touches it, and the JVM
     * initialises the holder only once even under concurrent calls.
     */
    public static final class InstanceHolder {
        static final MapDetailDisplayMapper_Factory INSTANCE = new MapDetailDisplayMapper_Factory();
    }
}

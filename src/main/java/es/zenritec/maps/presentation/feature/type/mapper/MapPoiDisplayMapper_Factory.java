/*
 * Builds MapPoiDisplayMapper objects for Dagger without dependencies, through one lazily created
 * factory instance whose get returns a new mapper per call.
 */
package es.zenritec.maps.presentation.feature.type.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class MapPoiDisplayMapper_Factory implements Factory<MapPoiDisplayMapper> {
    /**
     * Initialised when first touched, once per class loader, so concurrent create calls all see
     * the same factory.
     */
    public static final class InstanceHolder {
        static final MapPoiDisplayMapper_Factory INSTANCE = new MapPoiDisplayMapper_Factory();
    }

    @Override
    public MapPoiDisplayMapper get() {
        return newInstance();
    }

    public static MapPoiDisplayMapper_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static MapPoiDisplayMapper newInstance() {
        return new MapPoiDisplayMapper();
    }
}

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
        // Builds a new mapper on every call and caches no instance.
        return new MapDetailDisplayMapper();
    }

    public static final class InstanceHolder {
    }
}

package es.zenritec.notifications.data.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for PoiNotificationDbMapper. The scope metadata is empty, so no instance is
 * shared.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class PoiNotificationDbMapper_Factory implements Factory<PoiNotificationDbMapper> {
    public static final class InstanceHolder {
    }

    @Override
    public PoiNotificationDbMapper get() {
        // Every get() call builds a fresh mapper, and no instance is cached here.
        return new PoiNotificationDbMapper();
    }
}

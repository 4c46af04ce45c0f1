package es.zenritec.notifications.presentation.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Unscoped factory: every get() builds a new PoiNotificationDisplayMapper, because the mapper
 * takes no constructor dependencies.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PoiNotificationDisplayMapper_Factory implements Factory<PoiNotificationDisplayMapper> {


    @Override
    public PoiNotificationDisplayMapper get() {
        return new PoiNotificationDisplayMapper();
    }

    public static final class InstanceHolder {
    }
}

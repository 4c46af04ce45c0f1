package es.zenritec.notifications.presentation.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Unscoped factory: every get() builds a new NotificationHistoryDisplayMapper, because the mapper
 * takes no constructor dependencies.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NotificationHistoryDisplayMapper_Factory implements Factory<NotificationHistoryDisplayMapper> {


    @Override
    public NotificationHistoryDisplayMapper get() {
        return new NotificationHistoryDisplayMapper();
    }

    public static final class InstanceHolder {
    }
}

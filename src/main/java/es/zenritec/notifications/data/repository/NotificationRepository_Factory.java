package es.zenritec.notifications.data.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory binding NotificationRepository, with no qualifier or scope declared.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class NotificationRepository_Factory implements Factory<NotificationRepository> {
    @Override
    public NotificationRepository get() {
        throw null;
    }
}

package es.zenritec.notifications.data.api;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory binding NotificationsApi, with no qualifier or scope declared.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class NotificationsApi_Factory implements Factory<NotificationsApi> {
    @Override
    public NotificationsApi get() {
        throw null;
    }
}

package es.zenritec.notifications.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger Factory bound to the NotificationsHistoryViewModel type.
 */
@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class NotificationsHistoryViewModel_Factory implements Factory<NotificationsHistoryViewModel> {
    @Override
    public final NotificationsHistoryViewModel get() {
        throw null;
    }
}

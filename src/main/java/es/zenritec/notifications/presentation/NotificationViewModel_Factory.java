package es.zenritec.notifications.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger Factory bound to the NotificationViewModel type.
 */
@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class NotificationViewModel_Factory implements Factory<NotificationViewModel> {
    @Override
    public final NotificationViewModel get() {
        throw null;
    }
}

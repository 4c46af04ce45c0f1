package es.zenritec.notifications.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger Factory bound to the NotificationExtraLocationsViewModel type.
 */
@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class NotificationExtraLocationsViewModel_Factory implements Factory<NotificationExtraLocationsViewModel> {
    @Override
    public final NotificationExtraLocationsViewModel get() {
        throw null;
    }
}

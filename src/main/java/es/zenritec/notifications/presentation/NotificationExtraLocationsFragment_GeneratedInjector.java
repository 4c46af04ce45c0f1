/*
 * Entry point the fragment component implements for NotificationExtraLocationsFragment.
 * Hilt_NotificationExtraLocationsFragment casts its component to this type and calls inject once,
 * on first attach.
 */
package es.zenritec.notifications.presentation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = NotificationExtraLocationsFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface NotificationExtraLocationsFragment_GeneratedInjector {
    void inject(NotificationExtraLocationsFragment notificationExtraLocationsFragment);
}

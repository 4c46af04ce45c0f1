package es.zenritec.notifications.presentation;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

/**
 * Holds the binds and key modules tied to NotificationsHistoryViewModel.
 */
@OriginatingElement(topLevelClass = NotificationsHistoryViewModel.class)
public final class NotificationsHistoryViewModel_HiltModules {

    @InstallIn
    @Module
    public static abstract class BindsModule {
    }

    @InstallIn
    @Module
    public static final class KeyModule {
    }
}

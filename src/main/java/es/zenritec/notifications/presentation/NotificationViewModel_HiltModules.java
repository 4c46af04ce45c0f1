package es.zenritec.notifications.presentation;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

/**
 * Holds the binds and key modules tied to NotificationViewModel.
 */
@OriginatingElement(topLevelClass = NotificationViewModel.class)
public final class NotificationViewModel_HiltModules {

    @InstallIn
    @Module
    public static abstract class BindsModule {
    }

    @InstallIn
    @Module
    public static final class KeyModule {
    }
}

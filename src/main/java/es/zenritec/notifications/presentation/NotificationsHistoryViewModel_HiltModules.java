package es.zenritec.notifications.presentation;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

/**
 * Holds the binds and key modules tied to NotificationsHistoryViewModel.
 */
@OriginatingElement(topLevelClass = NotificationsHistoryViewModel.class)
public final class NotificationsHistoryViewModel_HiltModules {

    @InstallIn(ViewModelComponent.class)
    @Module
    public static abstract class BindsModule {
    }

    @InstallIn(ActivityRetainedComponent.class)
    @Module
    public static final class KeyModule {
    }
}

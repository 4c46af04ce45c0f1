/*
 * Registers NotificationsHistoryViewModel with Hilt's view model lookup in two modules installed
 * in different components, both keyed by the same lazy class key.
 */
package es.zenritec.notifications.presentation;

import androidx.lifecycle.ViewModel;
import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(topLevelClass = NotificationsHistoryViewModel.class)
public final class NotificationsHistoryViewModel_HiltModules {

    /**
     * In ViewModelComponent, places the view model into the ViewModel map, so Hilt's factory can
     * build it by class.
     */
    @InstallIn(ViewModelComponent.class)
    @Module
    public static abstract class BindsModule {
        @Binds
        @IntoMap
        @LazyClassKey(NotificationsHistoryViewModel.class)
        @HiltViewModelMap
        public abstract ViewModel binds(NotificationsHistoryViewModel vm);
    }

    /**
     * In ActivityRetainedComponent, contributes only the class key. The value true carries no
     * further meaning.
     */
    @InstallIn(ActivityRetainedComponent.class)
    @Module
    public static final class KeyModule {
        @Provides
        @IntoMap
        @LazyClassKey(NotificationsHistoryViewModel.class)
        @HiltViewModelMap.KeySet
        public static boolean provide() {
            return true;
        }
    }
}

/*
 * Registers NotificationViewModel with Hilt's view model lookup through two modules that share one
 * lazy class key but live in different components.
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

@OriginatingElement(topLevelClass = NotificationViewModel.class)
public final class NotificationViewModel_HiltModules {

    /**
     * In ViewModelComponent, binds the view model into the ViewModel map, so Hilt's factory can
     * create it by class.
     */
    @InstallIn(ViewModelComponent.class)
    @Module
    public static abstract class BindsModule {
        @Binds
        @IntoMap
        @LazyClassKey(NotificationViewModel.class)
        @HiltViewModelMap
        public abstract ViewModel binds(NotificationViewModel vm);
    }

    /**
     * In ActivityRetainedComponent, adds only the class key. The true value marks presence and
     * nothing more.
     */
    @InstallIn(ActivityRetainedComponent.class)
    @Module
    public static final class KeyModule {
        @Provides
        @IntoMap
        @LazyClassKey(NotificationViewModel.class)
        @HiltViewModelMap.KeySet
        public static boolean provide() {
            return true;
        }
    }
}

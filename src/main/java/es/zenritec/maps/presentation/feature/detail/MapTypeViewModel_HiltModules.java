/*
 * Registers MapTypeViewModel with Hilt's view-model lookup through two map multibindings, both
 * keyed by the view-model class name.
 */
package es.zenritec.maps.presentation.feature.detail;

import androidx.lifecycle.ViewModel;
import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(topLevelClass = es.zenritec.maps.presentation.feature.detail.MapTypeViewModel.class)
public final class MapTypeViewModel_HiltModules {

    /**
     * Adds a true entry to the singleton-level key set so that the Hilt factory treats
     * MapTypeViewModel as one it must build.
     */
    @dagger.Module
    @InstallIn(SingletonComponent.class)
    public static final class KeyModule {
        @Provides
        @IntoMap
        @LazyClassKey(MapTypeViewModel.class)
        @HiltViewModelMap.KeySet
        public static boolean provide() {
            return true;
        }
    }

    @dagger.Module
    @InstallIn(ViewModelComponent.class)
    public static abstract class BindsModule {
        @Binds
        @IntoMap
        @LazyClassKey(MapTypeViewModel.class)
        @HiltViewModelMap
        public abstract ViewModel binds(MapTypeViewModel vm);
    }
}

/*
 * Registers MapViewModel with Hilt's view-model lookup through two map multibindings keyed by the
 * view-model class name.
 */
package es.zenritec.maps.presentation.feature.type;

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

@OriginatingElement(topLevelClass = es.zenritec.maps.presentation.feature.type.MapViewModel.class)
public final class MapViewModel_HiltModules {

    /**
     * Adds a true entry to the singleton-level key set, marking MapViewModel as a class the Hilt
     * factory must build.
     */
    @dagger.Module
    @InstallIn(SingletonComponent.class)
    public static final class KeyModule {
        @Provides
        @IntoMap
        @LazyClassKey(MapViewModel.class)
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
        @LazyClassKey(MapViewModel.class)
        @HiltViewModelMap
        public abstract ViewModel binds(MapViewModel vm);
    }
}

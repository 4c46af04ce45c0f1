/*
 * Registers SkiInfoViewModel with Hilt's view model lookup through two modules. BindsModule adds
 * the instance to a class-keyed ViewModel map in the view model component. KeyModule adds the
 * class key to a key set in the activity-retained component, marking the class as Hilt-provided
 * without constructing it.
 */
package es.zenritec.ski.presentation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(topLevelClass = SkiInfoViewModel.class)
public final class SkiInfoViewModel_HiltModules {

    @dagger.Module
    @InstallIn({ViewModelComponent.class})
    public static abstract class BindsModule {
        // Declared abstract because Binds only tells Dagger to put the constructed
        // SkiInfoViewModel into the map.
        @dagger.Binds
        @dagger.multibindings.IntoMap
        @dagger.multibindings.LazyClassKey(SkiInfoViewModel.class)
        @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
        public abstract androidx.lifecycle.ViewModel binds(SkiInfoViewModel vm);
    }

    @dagger.Module
    @InstallIn({ActivityRetainedComponent.class})
    public static final class KeyModule {
        @dagger.Provides
        @dagger.multibindings.IntoMap
        @dagger.multibindings.LazyClassKey(SkiInfoViewModel.class)
        @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
        public static boolean provide() {
            // The entry's presence under the key is what counts; true is simply its value.
            return true;
        }
    }
}

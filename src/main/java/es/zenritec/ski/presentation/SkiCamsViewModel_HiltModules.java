/*
 * Registers SkiCamsViewModel with Hilt's view model lookup through two modules. BindsModule puts
 * the instance into a class-keyed ViewModel map in the view model component. KeyModule adds the
 * same class key to a key set in the activity-retained component, so the class can be recognised
 * without building it.
 */
package es.zenritec.ski.presentation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(topLevelClass = SkiCamsViewModel.class)
public final class SkiCamsViewModel_HiltModules {

    @dagger.Module
    @InstallIn({ViewModelComponent.class})
    public static abstract class BindsModule {
        // Binds has no body: Dagger maps the constructed SkiCamsViewModel into the map under its
        // class key.
        @dagger.Binds
        @dagger.multibindings.IntoMap
        @dagger.multibindings.LazyClassKey(SkiCamsViewModel.class)
        @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
        public abstract androidx.lifecycle.ViewModel binds(SkiCamsViewModel vm);
    }

    @dagger.Module
    @InstallIn({ActivityRetainedComponent.class})
    public static final class KeyModule {
        @dagger.Provides
        @dagger.multibindings.IntoMap
        @dagger.multibindings.LazyClassKey(SkiCamsViewModel.class)
        @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
        public static boolean provide() {
            // Only the key matters here; true just fills the map entry.
            return true;
        }
    }
}

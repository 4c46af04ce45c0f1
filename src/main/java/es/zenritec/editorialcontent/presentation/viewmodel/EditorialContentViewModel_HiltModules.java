/*
 * Registers EditorialContentViewModel with Hilt's view model support. BindsModule, installed in
 * the ViewModel component, adds the view model to Hilt's view model map under its class key.
 * KeyModule, installed in the singleton component, adds the same class key to the key set that
 * lists the view models Hilt can create.
 */
package es.zenritec.editorialcontent.presentation.viewmodel;

import androidx.lifecycle.ViewModel;
import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(topLevelClass = EditorialContentViewModel.class)
public final class EditorialContentViewModel_HiltModules {

    @Module
    @InstallIn({ViewModelComponent.class})
    public abstract static class BindsModule {
        // Binds the concrete view model as ViewModel in the map, keyed lazily by its class.
        @Binds
        @IntoMap
        @LazyClassKey(EditorialContentViewModel.class)
        @HiltViewModelMap
        public abstract ViewModel binds(EditorialContentViewModel vm);
    }

    @Module
    @InstallIn({SingletonComponent.class})
    public static final class KeyModule {
        @Provides
        @IntoMap
        @LazyClassKey(EditorialContentViewModel.class)
        @HiltViewModelMap.KeySet
        public static boolean provide() {
            // Only the presence of the key matters, and the value is always true.
            return true;
        }
    }
}

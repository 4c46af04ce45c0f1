package es.zenritec.editorialcontent.presentation.viewmodel;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

/**
 * Hilt modules: the binds module lives in the view model component and the key module in the
 * singleton component.
 */
@OriginatingElement(topLevelClass = EditorialContentViewModel.class)
public final class EditorialContentViewModel_HiltModules {

    @Module
    @InstallIn({ViewModelComponent.class})
    public abstract static class BindsModule {
    }

    @Module
    @InstallIn({SingletonComponent.class})
    public static final class KeyModule {
    }
}

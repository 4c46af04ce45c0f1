package es.zenritec.warnings.presentation.viewmodel;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

/**
 * Holds the Hilt modules for this view model. Both are installed in the singleton component and
 * declare nothing.
 */
@OriginatingElement(topLevelClass = WarningOldDetailViewModel.class)
public final class WarningOldDetailViewModel_HiltModules {

    @InstallIn({SingletonComponent.class})
    @Module
    public static abstract class BindsModule {
    }

    @InstallIn({SingletonComponent.class})
    @Module
    public static final class KeyModule {
    }
}

package es.zenritec.ski.presentation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

/**
 * Groups the two Hilt modules for SkiInfoViewModel, one in ViewModelComponent and one in
 * ActivityRetainedComponent.
 */
@OriginatingElement(topLevelClass = SkiInfoViewModel.class)
public final class SkiInfoViewModel_HiltModules {

    @dagger.Module
    @InstallIn({ViewModelComponent.class})
    public static abstract class BindsModule {
    }

    @dagger.Module
    @InstallIn({ActivityRetainedComponent.class})
    public static final class KeyModule {
    }
}

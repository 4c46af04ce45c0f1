package es.zenritec.maps.presentation.feature.type;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

/**
 * Registers MapViewModel with Hilt: KeyModule is installed in the singleton component and
 * BindsModule in the view model component.
 */
@OriginatingElement(topLevelClass = es.zenritec.maps.presentation.feature.type.MapViewModel.class)
public final class MapViewModel_HiltModules {

    @dagger.Module
    @InstallIn(SingletonComponent.class)
    public static final class KeyModule {
    }

    @dagger.Module
    @InstallIn(ViewModelComponent.class)
    public static abstract class BindsModule {
    }
}

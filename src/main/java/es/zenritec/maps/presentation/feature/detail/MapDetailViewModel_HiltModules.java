package es.zenritec.maps.presentation.feature.detail;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

/**
 * Registers MapDetailViewModel with Hilt: KeyModule is installed in the singleton component and
 * BindsModule in the view model component.
 */
@OriginatingElement(topLevelClass = es.zenritec.maps.presentation.feature.detail.MapDetailViewModel.class)
public final class MapDetailViewModel_HiltModules {

    @dagger.Module
    @InstallIn(SingletonComponent.class)
    public static final class KeyModule {
    }

    @dagger.Module
    @InstallIn(ViewModelComponent.class)
    public static abstract class BindsModule {
    }
}

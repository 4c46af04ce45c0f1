package es.zenritec.maps.presentation.feature.detail;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(topLevelClass = es.zenritec.maps.presentation.feature.detail.MapTypeViewModel.class)
public final class MapTypeViewModel_HiltModules {

    @dagger.Module
    @InstallIn(SingletonComponent.class)
    public static final class KeyModule {
    }

    @dagger.Module
    @InstallIn(ViewModelComponent.class)
    public static abstract class BindsModule {
    }
}

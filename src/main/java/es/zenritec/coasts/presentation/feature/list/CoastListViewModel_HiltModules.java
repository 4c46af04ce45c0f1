package es.zenritec.coasts.presentation.feature.list;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.codegen.OriginatingElement;

/**
 * Groups the binds module and the key module for CoastListViewModel.
 */
@OriginatingElement(topLevelClass = CoastListViewModel.class)
public final class CoastListViewModel_HiltModules {

    @dagger.Module
    @InstallIn(ViewModelComponent.class)
    public abstract static class BindsModule {}

    @dagger.Module
    @InstallIn(ActivityRetainedComponent.class)
    public static final class KeyModule {}
}

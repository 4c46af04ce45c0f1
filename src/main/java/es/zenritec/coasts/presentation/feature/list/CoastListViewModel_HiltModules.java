package es.zenritec.coasts.presentation.feature.list;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

/**
 * Groups the binds module and the key module for CoastListViewModel.
 */
@OriginatingElement
public final class CoastListViewModel_HiltModules {

    @dagger.Module
    @InstallIn
    public abstract static class BindsModule {}

    @dagger.Module
    @InstallIn
    public static final class KeyModule {}
}

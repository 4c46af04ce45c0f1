package es.zenritec.airquality.presentation.viewmodel;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

/**
 * Groups the Hilt key and binds modules for AirQualityMapViewModel. Neither module declares any
 * member.
 */
@OriginatingElement(topLevelClass = AirQualityMapViewModel.class)
public final class AirQualityMapViewModel_HiltModules {

    @dagger.Module
    @InstallIn
    public static final class KeyModule {
    }

    @dagger.Module
    @InstallIn
    public static abstract class BindsModule {
    }
}

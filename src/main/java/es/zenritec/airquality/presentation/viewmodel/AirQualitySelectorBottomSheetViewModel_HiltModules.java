package es.zenritec.airquality.presentation.viewmodel;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

/**
 * Groups the Hilt key and binds modules for AirQualitySelectorBottomSheetViewModel. Neither module
 * declares any member.
 */
@OriginatingElement(topLevelClass = AirQualitySelectorBottomSheetViewModel.class)
public final class AirQualitySelectorBottomSheetViewModel_HiltModules {

    @dagger.Module
    @InstallIn
    public static final class KeyModule {
    }

    @dagger.Module
    @InstallIn
    public static abstract class BindsModule {
    }
}

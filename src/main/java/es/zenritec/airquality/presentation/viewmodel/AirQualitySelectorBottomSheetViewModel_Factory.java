package es.zenritec.airquality.presentation.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for AirQualitySelectorBottomSheetViewModel. It is marked as Dagger-generated and
 * takes no dependencies.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AirQualitySelectorBottomSheetViewModel_Factory implements Factory<AirQualitySelectorBottomSheetViewModel> {
    @Override // javax.inject.Provider
    public final AirQualitySelectorBottomSheetViewModel get() {
        throw null;
    }
}

package es.zenritec.airquality.presentation.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for AirQualityMapViewModel. It is marked as Dagger-generated and takes no
 * dependencies.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AirQualityMapViewModel_Factory implements Factory<AirQualityMapViewModel> {
    @Override // javax.inject.Provider
    public final AirQualityMapViewModel get() {
        throw null;
    }
}

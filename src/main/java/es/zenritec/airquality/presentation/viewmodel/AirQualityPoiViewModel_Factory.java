package es.zenritec.airquality.presentation.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for AirQualityPoiViewModel. It is marked as Dagger-generated and takes no
 * dependencies.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AirQualityPoiViewModel_Factory implements Factory<AirQualityPoiViewModel> {
    @Override // javax.inject.Provider
    public final AirQualityPoiViewModel get() {
        throw null;
    }
}

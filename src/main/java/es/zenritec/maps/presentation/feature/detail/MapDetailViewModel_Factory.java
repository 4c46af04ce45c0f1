package es.zenritec.maps.presentation.feature.detail;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class MapDetailViewModel_Factory implements Factory<MapDetailViewModel> {

    @Override
    public final MapDetailViewModel get() {
        throw null;
    }
}

package es.zenritec.maps.presentation.feature.type;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class MapViewModel_Factory implements Factory<MapViewModel> {

    @Override
    public final MapViewModel get() {
        throw null;
    }
}

package es.zenritec.maps.presentation.feature.detail;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class MapTypeViewModel_Factory implements Factory<MapTypeViewModel> {

    @Override
    public final MapTypeViewModel get() {
        throw null;
    }
}

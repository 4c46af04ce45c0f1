/*
 * Factory for the MapViewModel key-set entry; get always returns Boolean.TRUE, since only the
 * key's presence is checked.
 */
package es.zenritec.maps.presentation.feature.type;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class MapViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {

    @Override
    public final Boolean get() {
        return Boolean.TRUE;
    }

    public static final class InstanceHolder {
    }
}

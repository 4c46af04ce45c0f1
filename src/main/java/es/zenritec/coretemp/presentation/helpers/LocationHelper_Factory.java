package es.zenritec.coretemp.presentation.helpers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for LocationHelper, called through get() by the component.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LocationHelper_Factory implements Factory<LocationHelper> {
    @Override
    public LocationHelper get() {
        throw null;
    }
}

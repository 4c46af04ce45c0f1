package es.zenritec.coretemp.presentation.helpers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for AppFlavorConfigHelper. The component calls get() whenever it needs an
 * instance.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppFlavorConfigHelper_Factory implements Factory<AppFlavorConfigHelper> {
    @Override
    public AppFlavorConfigHelper get() {
        throw null;
    }
}

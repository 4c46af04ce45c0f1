package es.zenritec.coretemp.presentation.helpers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for BroadcastHelper, called through get() by the component.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BroadcastHelper_Factory implements Factory<BroadcastHelper> {
    @Override
    public BroadcastHelper get() {
        throw null;
    }
}

package es.zenritec.coretemp.presentation.helpers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for PermissionHelper, called through get() by the component.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PermissionHelper_Factory implements Factory<PermissionHelper> {
    @Override
    public PermissionHelper get() {
        throw null;
    }
}

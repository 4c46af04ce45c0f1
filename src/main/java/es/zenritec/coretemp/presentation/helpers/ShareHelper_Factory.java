package es.zenritec.coretemp.presentation.helpers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for ShareHelper, called through get() by the component.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ShareHelper_Factory implements Factory<ShareHelper> {
    @Override
    public ShareHelper get() {
        throw null;
    }
}

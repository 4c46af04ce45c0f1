package es.zenritec.warnings.presentation.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory type for WarningDetailFilterViewModel, carrying generated, qualifier and scope
 * markers.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class WarningDetailFilterViewModel_Factory implements Factory<WarningDetailFilterViewModel> {
    @Override
    public final WarningDetailFilterViewModel get() {
        throw null;
    }
}

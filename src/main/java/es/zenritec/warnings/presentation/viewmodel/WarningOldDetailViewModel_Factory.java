package es.zenritec.warnings.presentation.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory type for WarningOldDetailViewModel, carrying generated, qualifier and scope
 * markers.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class WarningOldDetailViewModel_Factory implements Factory<WarningOldDetailViewModel> {
    @Override
    public final WarningOldDetailViewModel get() {
        throw null;
    }
}

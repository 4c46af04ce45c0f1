package es.zenritec.warnings.presentation.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory type for WarningDetailViewModel, carrying generated, qualifier and scope markers.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class WarningDetailViewModel_Factory implements Factory<WarningDetailViewModel> {
    @Override
    public final WarningDetailViewModel get() {
        throw null;
    }
}

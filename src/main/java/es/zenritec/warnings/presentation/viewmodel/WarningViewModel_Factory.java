package es.zenritec.warnings.presentation.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory type for WarningViewModel, carrying generated, qualifier and scope markers.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class WarningViewModel_Factory implements Factory<WarningViewModel> {
    @Override
    public final WarningViewModel get() {
        throw null;
    }
}

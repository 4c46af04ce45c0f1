package es.zenritec.warnings.presentation.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory type for RedWarningBottomSheetViewModel, marked as generated with qualifier and
 * scope metadata.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class RedWarningBottomSheetViewModel_Factory implements Factory<RedWarningBottomSheetViewModel> {
    @Override
    public final RedWarningBottomSheetViewModel get() {
        throw null;
    }
}

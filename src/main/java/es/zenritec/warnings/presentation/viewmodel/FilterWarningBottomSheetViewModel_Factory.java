package es.zenritec.warnings.presentation.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FilterWarningBottomSheetViewModel_Factory implements Factory<FilterWarningBottomSheetViewModel> {
  @Override
  public FilterWarningBottomSheetViewModel get() {
    throw null;
  }
}

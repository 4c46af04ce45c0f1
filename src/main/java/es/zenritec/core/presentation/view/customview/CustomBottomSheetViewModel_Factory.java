package es.zenritec.core.presentation.view.customview;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Has no provider fields, so get() depends on no other binding.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CustomBottomSheetViewModel_Factory implements Factory<CustomBottomSheetViewModel> {
  @Override
  public final CustomBottomSheetViewModel get() {
    throw null;
  }

}

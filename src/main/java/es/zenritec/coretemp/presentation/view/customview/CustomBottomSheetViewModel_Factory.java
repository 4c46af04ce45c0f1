/*
 * Implements Dagger's Factory for CustomBottomSheetViewModel, with empty scope and qualifier
 * metadata. get is its only member.
 */
package es.zenritec.coretemp.presentation.view.customview;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class CustomBottomSheetViewModel_Factory implements Factory<CustomBottomSheetViewModel> {
  @Override
  public final CustomBottomSheetViewModel get() {
    throw null;
  }
}

/*
 * Dagger factory type for SortBottomSheetViewModel. It implements the Factory contract with one
 * get() override and stores no providers.
 */
package es.zenritec.coretemp.presentation.view.feature.sortdialog;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SortBottomSheetViewModel_Factory implements Factory<SortBottomSheetViewModel> {
  @Override
  public SortBottomSheetViewModel get() {
    throw null;
  }
}

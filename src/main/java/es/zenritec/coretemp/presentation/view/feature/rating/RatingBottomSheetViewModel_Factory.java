/*
 * Dagger factory type for RatingBottomSheetViewModel. It implements the Factory contract with one
 * get() override and stores no providers.
 */
package es.zenritec.coretemp.presentation.view.feature.rating;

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
public final class RatingBottomSheetViewModel_Factory implements Factory<RatingBottomSheetViewModel> {
  @Override
  public RatingBottomSheetViewModel get() {
    throw null;
  }
}

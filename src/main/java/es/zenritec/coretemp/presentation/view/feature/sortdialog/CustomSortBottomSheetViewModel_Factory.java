/*
 * Registers a Dagger Factory for CustomSortBottomSheetViewModel; it holds no providers, so its
 * get() draws on no other object in the graph.
 */
package es.zenritec.coretemp.presentation.view.feature.sortdialog;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CustomSortBottomSheetViewModel_Factory implements Factory<CustomSortBottomSheetViewModel> {
  @Override
  public CustomSortBottomSheetViewModel get() {
    throw null;
  }
}

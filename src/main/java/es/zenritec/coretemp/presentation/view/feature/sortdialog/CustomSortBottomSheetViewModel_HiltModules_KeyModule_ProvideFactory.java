/*
 * Supplies a Boolean under the HiltViewModelMap.KeySet qualifier, which places
 * CustomSortBottomSheetViewModel among the keys of Hilt view models.
 */
package es.zenritec.coretemp.presentation.view.feature.sortdialog;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class CustomSortBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  /**
   * Returns the same constant on every call, so nothing is built per request.
   */
  @Override
  public Boolean get() {
    return Boolean.TRUE;
  }

  public static final class InstanceHolder {
  }
}

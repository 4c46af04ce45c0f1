/*
 * Supplies the key-set entry for FilterRegionViewModel under the HiltViewModelMap.KeySet
 * qualifier. get returns Boolean.TRUE on every call, the same fixed value that KeyModule.provide
 * returns.
 */
package es.zenritec.filters.presentation.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class FilterRegionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return Boolean.TRUE;
  }

  public static final class InstanceHolder {
  }
}

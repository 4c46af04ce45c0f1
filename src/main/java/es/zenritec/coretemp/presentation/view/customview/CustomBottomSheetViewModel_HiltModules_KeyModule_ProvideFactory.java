/*
 * Factory whose get always returns Boolean.TRUE, the same shared object on every call. It is
 * tagged with the HiltViewModelMap.KeySet qualifier metadata, and its nested InstanceHolder is
 * empty.
 */
package es.zenritec.coretemp.presentation.view.customview;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
@DaggerGenerated
public final class CustomBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public final Boolean get() {
    return Boolean.TRUE;
  }

  public static final class InstanceHolder {
  }
}

/*
 * Dagger factory behind KeyModule.provide for IncentiveViewModel, qualified as a
 * HiltViewModelMap.KeySet binding. It has no dependencies and no state.
 */
package es.zenritec.coretemp.presentation.view.feature.incentive;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class IncentiveViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Returns the shared Boolean.TRUE constant, matching the value the module's provide method
    // gives.
    return Boolean.TRUE;
  }

  public static final class InstanceHolder {
  }
}
